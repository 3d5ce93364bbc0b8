/*
 * Form for adding a bank card, where the user enters the holder name, card number, phone and bank,
 * and ticks the agreement. submitCard checks these in turn and shows a toast for the first one
 * that fails; if all pass, it posts them with the base API parameters. The reply arrives in
 * onResult, which on a valid response shows the server's message, closes the screen and posts an
 * update event on the default EventBus for other subscribers. The title bar's left button closes
 * the screen without submitting.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class AddCardActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @Bind(R.id.agree_image)
    CheckBox agreeImage;

    @Bind(R.id.agree_layout)
    LinearLayout agreeLayout;

    @Bind(R.id.add_card_btn)
    Button addCardBtn;

    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.card_name)              //持卡人姓名
    EditText cardName;
    @Bind(R.id.card_number)            // 16/19位卡号
    EditText cardNumber;
    @Bind(R.id.card_type_text)
    TextView cardTypeText;
    @Bind(R.id.card_phone)
    EditText cardPhone;

    private String[] bankNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cards);
        ButterKnife.bind(this);
        title.setText("添加银行卡");
        loadBankNames();
    }



    /**
     * Appends the loop index 0 to 4 to the same bank name, so bankNames holds five entries, from
     * "工商银行0" to "工商银行4".
     */
    private void loadBankNames() {
        ArrayList<String> listName=new ArrayList<>();
        for(int i=0;i<5;i++){
            listName.add("工商银行"+i);
        }
        bankNames= listName.toArray(new String[listName.size()]);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // The body is parsed only after ResponseValidator accepts it, and the toast shows the
        // server's msg field.
        if(ResponseValidator.validateResponse(this,success,response,error)){
            JSONObject result = JSONObject.parseObject(response);
            String msg = result.getString("msg");
            ToastUtil.show(this, msg);
            // finish does not end this method, so the update event below is still posted.
            finish();
            //发出更新
            EventBus.getDefault().post("更新");
        }
    }

    @OnClick({R.id.title_bar_left,R.id.add_card_btn,R.id.card_type_text})
    public void onClickListener(View v){
        switch (v.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.add_card_btn:               //提交并添加银行卡
                submitCard();
                break;
        }
    }

    private void submitCard() {
        // The checks run in this order and only the first failing one is reported; for example, an
        // empty name hides a bad card number. Each field is trimmed before it is checked and again
        // when it is sent.
        if(StringUtils.isEmpty(cardName.getText().toString().trim())){
            ToastUtil.show(this,"请输入持卡人姓名");
        }else if(!StringUtils.isBankCardNumber(cardNumber.getText().toString().trim())){
            ToastUtil.show(this,"请输入16或19位银行卡号");
        }else if(!StringUtils.isMobile(cardPhone.getText().toString().trim())){
            ToastUtil.show(this,"请输入正确的手机号");
        }else if(StringUtils.isEmpty(cardTypeText.getText().toString().trim())){
            ToastUtil.show(this,"请输入所属银行名字");
        }else if(!agreeImage.isChecked()){
            ToastUtil.show(this,"请勾选协议");
        }else {
            // Reached only when every check passes, and the reply is delivered to this activity's
            // onResult.
            Map<String, String> params = ApiConfig.getBaseParams(true);
            params.put("name", cardName.getText().toString().trim());
            params.put("cardNo", cardNumber.getText().toString().trim());
            params.put("bank", cardTypeText.getText().toString().trim());
            params.put("reservedPhone", cardPhone.getText().toString().trim());
            NetRequest.with(this).params(params).showLoading(false).request(ApiConfig.ADD_BANK_CARD, this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    /**
     * Puts no extras in the Intent, so the form always opens empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddCardActivity.class));
    }
}

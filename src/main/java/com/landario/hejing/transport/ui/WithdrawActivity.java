/*
 * Drives the withdrawal screen: choose a bank card, enter the wallet password and amount, then
 * submit. Each onResume reloads the card list under tag "get". The reply is sorted, an adapter is
 * built and the first card is preselected. A confirm in the bank dialog calls syncSelectedBank,
 * which moves the choice into selectedBankIndex. The submit button posts under tag "drawMoney",
 * and its success closes the screen. An event-bus string 更新 also triggers a reload, and the bus
 * registration spans onCreate to onDestroy.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.BankListAdapter;
import com.landario.hejing.transport.callback.BankDialogController;
import com.landario.hejing.transport.event.CarListEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.crypto.CryptoUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @Bind(R.id.title_tv)
    TextView title;

    @Bind(R.id.car_name_item)
    TextView carNameItem;
    @Bind(R.id.car_num_item)
    TextView carNumItem;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.et_moneyPwd)
    EditText etMoneyPwd;
    @Bind(R.id.add_card_layout)
    ViewGroup addCardLayout;
    @Bind(R.id.layout_bank)
    ViewGroup layoutBank;
    private BankDialogController withdrawDialog;
    List<CarListEvent.DataEntity> bankCards;
    private BankListAdapter bankAdapter;
    /**
     * Holds -1 when no card is chosen, and submit refuses while it does. Otherwise it is an index
     * into bankCards as sorted by the latest reload.
     */
    private int selectedBankIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        title.setText("提现");
        // The activity is both the dialog's owner and its click listener, so the confirm and
        // cancel buttons arrive in onClick below.
        withdrawDialog = new BankDialogController(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }


    private void loadBankCards() {
        NetRequest.with(this).tag("get").showLoading(false).params(null, true).request(ApiConfig.URL_BANK_CARD_LIST, this);
    }

    @OnClick({R.id.title_bar_left, R.id.layout_bank, R.id.add_card_layout, R.id.btn_step})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.layout_bank:
                if (bankCards != null && bankCards.size() > 0) {
                    // The checkbox list is emptied before each show, presumably so that the
                    // entries refilled when the list is shown line up with card positions again.
                    bankAdapter.getCheckBoxes().clear();
                    withdrawDialog.showBankList(bankAdapter);
                }
                break;
            case R.id.btn_step:
                // Checks run in this order: card, then password, then amount. Only the first
                // failure is reported.
                if (selectedBankIndex == -1) {
                    ToastUtil.show(this, "请先选择银行卡");
                    return;
                }
                if(StringUtils.isEmpty(etMoneyPwd.getText().toString())){
                    ToastUtil.show(this, "请输入钱包密码");
                    return;
                }if(StringUtils.isEmpty(etAmount.getText().toString())){
                    ToastUtil.show(this, "请输入金额");
                    return;
                }
                Map<String, String> params = ApiConfig.getBaseParams(true);
                params.put("bankId", "" + bankCards.get(selectedBankIndex).getBankId());
                // The wallet password is trimmed and encrypted with CryptoUtil before it joins the
                // parameters, so the plain text never goes into the request map.
                params.put("moneyPwd", CryptoUtil.encrypt(etMoneyPwd.getText().toString().trim()));
                params.put("amount", etAmount.getText().toString().trim());
                NetRequest.with(this).tag("drawMoney").showLoading(false).params(params)
                        .request(ApiConfig.DRAW_MONEY_URL, this);
                break;
            case R.id.add_card_layout:
                AddCardActivity.start(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this reloads on every resume, returning from AddCardActivity shows the new card.
        // It also resets the choice to the first card in sorted order.
        loadBankCards();
    }

    public void onEventMainThread(String event) {
        // Only the exact string 更新 is acted on. Other strings posted on the bus are ignored.
        if (event.equals("更新")) {
            loadBankCards();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_confirm_btn:
                // 确定
                syncSelectedBank();
                withdrawDialog.getDialog().cancel();
                // Confirm and cancel both close the dialog and empty the checkbox list, so the
                // next showing starts from a fresh set.
                bankAdapter.getCheckBoxes().clear();
                break;
            case R.id.bank_cancel_btn:
                // 取消
                withdrawDialog.getDialog().cancel();
                bankAdapter.getCheckBoxes().clear();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        if (tag.equals("get")) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                // Both the success check and the parse run only for the "get" tag. Any other tag
                // falls through to the drawMoney branch or is ignored.
                bankCards = JSON.parseObject(response, CarListEvent.class).getData();
                // With no cards, no card is chosen and the add-card row shows again.
                if (bankCards != null && bankCards.size() > 0) {
                    // Sorting comes before the adapter is built and the index is chosen, so
                    // positions in bankCards, the adapter and selectedBankIndex all refer to the
                    // same sorted order.
                    Collections.sort(bankCards, new BankIdComparator(this));
                    bankAdapter = new BankListAdapter(this, bankCards);
                    carNameItem.setText(bankCards.get(0).getBank());
                    carNumItem.setText(bankCards.get(0).getCardNo());
                    selectedBankIndex = 0;
                    layoutBank.setVisibility(View.VISIBLE);
                    addCardLayout.setVisibility(View.GONE);
                } else {
                    selectedBankIndex = -1;
                    layoutBank.setVisibility(View.GONE);
                    addCardLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (tag.equals("drawMoney")) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                ToastUtil.show(this, "提现申请成功！");
                finish();
            }
        }
    }

    // 同步选定的银行卡信息
    private void syncSelectedBank() {
        ArrayList<CheckBox> checkBoxes = bankAdapter.getCheckBoxes();

        // Relies on checkbox i belonging to bankCards[i]. When several are checked the last one
        // wins: checked states [off, on, on] select index 2. When none is checked the earlier
        // choice stays.
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                carNameItem.setText(bankCards.get(i).getBank());
                carNumItem.setText(bankCards.get(i).getCardNo());
                selectedBankIndex = i;
            }
        }
    }
}

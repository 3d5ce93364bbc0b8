/*
 * Shows several dialogs for bank-card flows from one controller and routes their clicks through a
 * single onClick. Each show method inflates its own layout, stores the new Dialog in the shared
 * dialog field, registers this controller on its buttons and shows the dialog. onClick then
 * forwards most clicks to the listener passed to the constructor, which can tell the buttons apart
 * by view id. Because every show call overwrites dialog, getDialog and the cancel calls in onClick
 * refer to the most recently shown dialog.
 */
package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.BankListAdapter;
import com.landario.hejing.transport.ui.AddCardActivity;

import core.base.utils.ScreenUtils;

public class BankDialogController implements View.OnClickListener {
    private Activity activity;
    private View.OnClickListener listener;
    /**
     * Set by each show method and null until one of them has run, so getDialog returns null before
     * the first show.
     */
    private Dialog dialog;

    /**
     * listener receives the forwarded button clicks; activity hosts the dialogs and is used to
     * start AddCardActivity.
     */
    public BankDialogController(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Single "got it" prompt showing the message. Touching outside also closes it, and in that
     * case listener is not called.
     */
    public void showPrompt(String message) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_prompt, null);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        ((TextView) v.findViewById(R.id.prompt_msg)).setText(message);
        TextView text = (TextView) v.findViewById(R.id.got_it_tv);
        // Routes the got-it click to onClick, which calls listener and then cancels the prompt.
        text.setOnClickListener(this);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Two-button confirm dialog with cancel_btn and confirm_btn. Both buttons only forward to
     * listener and leave the dialog open, and touching outside does not close it. It therefore
     * stays open until the listener closes it through getDialog() or the back key cancels it.
     */
    public void showConfirm() {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_base_confirm, null);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        Button cancel = (Button) v.findViewById(R.id.cancel_btn);
        Button confirm = (Button) v.findViewById(R.id.confirm_btn);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same flow as showConfirm, except the layout is dialog_alternate_confirm and the positive
     * button is replace_btn, so the listener can tell from that id which dialog was answered.
     */
    public void showAlternateConfirm() {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_alternate_confirm, null);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        Button cancel = (Button) v.findViewById(R.id.cancel_btn);
        Button confirm = (Button) v.findViewById(R.id.replace_btn);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Bottom-anchored, full-width sheet that lists cards from the caller's adapter in a vertical
     * RecyclerView. Cancel and confirm forward to listener without closing the sheet. The add-card
     * row instead opens AddCardActivity and cancels the sheet without notifying listener.
     */
    public void showBankList(BankListAdapter adapter) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_bank_list, null);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        Button cancel = (Button) v.findViewById(R.id.bank_cancel_btn);
        Button confirm = (Button) v.findViewById(R.id.bank_confirm_btn);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.my_bank_list_rv);
        LinearLayout addCardLl = (LinearLayout) v.findViewById(R.id.add_card_ll);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        addCardLl.setOnClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only got_it_tv and add_card_ll close the dialog here; every other handled id just passes
        // the view to listener. A click from a view whose id is not listed does nothing.
        switch (view.getId()) {
            case R.id.cancel_btn:
                listener.onClick(view);
                break;
            case R.id.got_it_tv:
                listener.onClick(view);
                // The listener runs before cancel, so it can still reach the showing dialog
                // through getDialog().
                dialog.cancel();
                break;
            case R.id.confirm_btn:
                listener.onClick(view);
                break;
            case R.id.replace_btn:
                listener.onClick(view);
                break;
            case R.id.bank_cancel_btn:
                listener.onClick(view);
                break;
            case R.id.bank_confirm_btn:
                listener.onClick(view);
                break;
            case R.id.set_password_btn:
                listener.onClick(view);
                break;
            case R.id.forget_password_tv:
                listener.onClick(view);
                break;
            case R.id.reset_tv:
                listener.onClick(view);
                break;
            case R.id.add_card_ll:
                AddCardActivity.start(activity);
                dialog.cancel();
                break;
        }
    }

    public Dialog getDialog() {
        return dialog;
    }
}

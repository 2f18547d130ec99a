/*
 * Shows a centered dialog with one button. The message text comes in through the constructor and
 * is set into the tip view when initData runs, and the ok button only dismisses the dialog.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.BaseDialogFragment2;

public class QuickMessageWordTipDialog extends BaseDialogFragment2 {
    private String tipText;

    public QuickMessageWordTipDialog(String tipText) {
        this.tipText = tipText;
    }

    private void onOkClick(View view) {
        dismiss();
    }

    @Override
    public void initData(View view) {
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(tipText);
        view.findViewById(R.id.tv_ok).setOnClickListener(this::onOkClick);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_quick_message_word_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Replaces the window's default background with this drawable, in the same way as the
        // other dialogs in this package.
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.nim_shape_oval10_white_bg));
    }
}

/*
 * Shows a centered confirmation dialog with cancel and apply buttons. Apply reports the choice to
 * the AddBlackListListener passed to the constructor, and both buttons close the dialog.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.BaseDialogFragment2;

public class AddBlackListTipDialog extends BaseDialogFragment2 {
    private AddBlackListListener listener;

    public AddBlackListTipDialog(AddBlackListListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Notifies the listener only when one was given, then dismisses in either case, so a null
     * listener just closes the dialog.
     */
    private void onApplyClick(View view) {
        if (listener != null) {
            listener.addBlackList();
        }
        dismiss();
    }

    @Override
    public void initData(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tv_apply).setOnClickListener(this::onApplyClick);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_black_list_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.nim_shape_oval10_white_bg));
    }

    /**
     * Callback run once for each apply click, before the dialog is dismissed.
     */
    public interface AddBlackListListener {
        void addBlackList();
    }
}

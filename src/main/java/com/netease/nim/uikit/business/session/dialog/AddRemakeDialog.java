/*
 * Shows a centered dialog where the user types a remake string. A TextWatcher keeps the remake
 * field in step with the text, and apply passes a non-empty value to the AddRemakeListListener
 * before closing. Cancel closes without calling the listener.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.BaseDialogFragment2;
import com.netease.nim.uikit.common.ToastHelper;

public class AddRemakeDialog extends BaseDialogFragment2 {

    /**
     * Last text seen by the watcher; it stays null until the user first edits the field.
     */
    private String remake;
    private AddRemakeListListener listener;

    public AddRemakeDialog(AddRemakeListListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty. Applying before typing, or after
        // clearing the field, therefore shows a toast and leaves the dialog open. A single space "
        // " is not empty and is passed on.
        if(TextUtils.isEmpty(remake)){
            ToastHelper.showToast(getContext(),"备注不能为空");
        }else {
            if (listener != null) {
                listener.addRemake(remake);
            }
            dismiss();
        }

    }

    @Override
    public void initData(View view) {
        EditText tvRemake = view.findViewById(R.id.et_remake);
        tvRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Copies the whole text after every edit, so remake holds the field's contents as of
            // the latest change.
            @Override
            public void afterTextChanged(Editable editable) {
                remake=editable.toString();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tv_apply).setOnClickListener(this::onApplyClick);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_remake;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.nim_shape_oval10_white_bg));
    }

    public interface AddRemakeListListener {
        void addRemake(String remake);
    }
}

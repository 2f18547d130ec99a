// Stand-in for AndroidPicker's bottom dialog (gzuliyujiang, not served by any registry): a dialog
// at the bottom of the screen with a cancel/confirm bar over a body view, in the colours of f.a().
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog extends Dialog {

    protected PickerDialog(Activity activity) {
        super(activity);
    }

    /** The picker body. */
    protected abstract View createBody();

    /** Confirm pressed. */
    protected abstract void onOk();

    @Override
    public void show() {
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setPadding(pad, pad, pad, pad);
        ok.setTextColor(f.a().getOkTextColor());
        ok.setGravity(Gravity.END);
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        // The bar holds only cancel and confirm, each taking half the width, with no title between
        // them as AndroidPicker's ModalDialog has.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        View line = new View(getContext());
        line.setBackgroundColor(f.a().getTopLineColor());
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(createBody(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }
}

// Stand-in for AndroidPicker's OptionPicker (gzuliyujiang, not served by any registry), under the
// minified names the app calls: E = setData, F = setDefaultValue, G = setOnOptionPickedListener.
// A wheel (NumberPicker) of the items' toString() in a bottom dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.b.g;

import java.util.ArrayList;
import java.util.List;

public class a extends PickerDialog {
    private final List<Object> items = new ArrayList<>();
    private Object defaultValue;
    private g listener;
    private NumberPicker wheel;

    public a(Activity activity) {
        super(activity);
    }

    /** setData */
    public void E(List<?> data) {
        items.clear();
        if (data != null) items.addAll(data);
    }

    /** setDefaultValue */
    public void F(Object value) {
        defaultValue = value;
    }

    /** setOnOptionPickedListener */
    public void G(g listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(false);
            int index = items.indexOf(defaultValue);
            wheel.setValue(Math.max(index, 0));
        }
        return wheel;
    }

    @Override
    protected void onOk() {
        if (listener == null || items.isEmpty()) return;
        int position = wheel.getValue();
        listener.a(position, items.get(position));
    }
}

/*
 * Lets a view take a listener that is told the id of the selected view.
 */
package com.ht.httg.widget;

public interface Selectable {
    interface OnSelectedListener {
        void onSelected(int viewId);
    }

    void setOnSelectedListener(OnSelectedListener listener);
}

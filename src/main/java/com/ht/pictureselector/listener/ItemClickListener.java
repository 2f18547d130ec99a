/*
 * Turns a view click into a ClickCallback call that carries the fixed position given at
 * construction, letting one callback tell several views apart.
 */
package com.ht.pictureselector.listener;

import android.view.View;

/**
 * ItemClickListener帮助类
 *
*/
public final class ItemClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ItemClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}

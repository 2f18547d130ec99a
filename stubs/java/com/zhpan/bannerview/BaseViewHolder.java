// Stand-in for BannerViewPager's BaseViewHolder (zhpanvip, not served by any registry): a
// RecyclerView holder for one banner page. b = bindData, a = set a child's click listener
// (minified names the app uses).
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** bindData */
    public abstract void b(T data, int position, int pageSize);

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    /** setOnClickListener on the child with the given id */
    public void a(int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) view.setOnClickListener(listener);
    }
}

/*
 * Abstract view binding that keeps a back icon, an add icon, a tab indicator, a swipe list and a
 * title as public fields, plus one @Bindable click proxy whose setter a subclass must supply;
 * getProxyClick returns whatever that setter last stored, or null before any call.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.EditMsgContentActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityEditMsgContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SwipeRecyclerView rv;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected EditMsgContentActivity.ProxyClick proxyClick;

    protected ActivityEditMsgContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back_icon, ImageView add_icon, MagicIndicator tab_indicator, SwipeRecyclerView recycler_view, TextView title_text) {
        // Parameter names differ from the fields: tab_indicator is stored as magicIndicator and
        // recycler_view as rv.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = back_icon;
        this.addIcon = add_icon;
        this.magicIndicator = tab_indicator;
        this.rv = recycler_view;
        this.titleText = title_text;
    }

    public abstract void setProxyClick(@Nullable EditMsgContentActivity.ProxyClick proxyClick);

    @Nullable
    public EditMsgContentActivity.ProxyClick getProxyClick() {
        return proxyClick;
    }
}

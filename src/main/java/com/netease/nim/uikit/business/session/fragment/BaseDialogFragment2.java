/*
 * Base for dialog fragments that inflate a layout chosen by the subclass: onCreateView inflates
 * layoutId(), onViewCreated hands the resulting view to initData, and show returns without doing
 * anything once the fragment manager has saved its state.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 *   Description : 弹窗基类2
 */
public abstract class BaseDialogFragment2 extends DialogFragment {

    private Context mContext;

    /**
     * Returns false after the manager has saved its state, because committing the show transaction
     * at that point would throw IllegalStateException; in that case the dialog is dropped rather
     * than shown.
     */
    protected Boolean checkActivityIsActive(FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the container supply layout parameters without attaching the view;
        // the fragment attaches the view itself.
        View mRootView = inflater.inflate(layoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!checkActivityIsActive(manager)) {
            return;
        }
        super.show(manager, tag);
    }

    public abstract int layoutId();

    public abstract void initData(View view);

}

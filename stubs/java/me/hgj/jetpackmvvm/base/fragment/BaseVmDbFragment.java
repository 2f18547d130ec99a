// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the data-binding fragment base.
// onCreateView inflates layoutId() with DataBindingUtil; onViewCreated binds it to the view's
// lifecycle, creates the view model (ViewModelProvider on the first type argument), then calls
// l() (status bar setup), initView(savedInstanceState), createObserver(), initData().
// On the first onResume, i() (lazy load) runs after o() ms; n() runs on every onResume.
// r(msg)/dismissLoading() show/hide a loading state. Written in Java so that viewModel is a
// field: a subclass may declare its own viewModel property without clashing with it.
package me.hgj.jetpackmvvm.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;

public abstract class BaseVmDbFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment {

    /** The fragment's view model, set in onViewCreated before initView. */
    public VM mViewModel;
    /** The same view model. */
    public VM viewModel;
    /** The fragment's binding, set in onCreateView. */
    public DB mDatabind;

    private boolean firstResume = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable lazyLoad = this::i;

    public abstract int layoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void createObserver() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mDatabind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstResume = true;
        mDatabind.setLifecycleOwner(getViewLifecycleOwner());
        Class<VM> vmClass = GetViewModelExtKt.getVmClazz(this);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        viewModel = mViewModel;
        l();
        initView(savedInstanceState);
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            handler.postDelayed(lazyLoad, o());
        }
        n();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(lazyLoad);
        super.onDestroyView();
    }

    /** Delay in ms before the lazy load of the first resume. */
    public long o() {
        return 0L;
    }

    /** Lazy load: runs once, o() ms after the first resume. */
    public void i() {
    }

    /** Status bar setup, before the views are initialised. */
    public void l() {
    }

    /** Runs on every resume. */
    public void n() {
    }

    /** Shows a loading state with message. */
    public void r(String message) {
    }

    /** Hides the loading state. */
    public void dismissLoading() {
    }
}

// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the data-binding activity base. onCreate runs
// the hooks, under the minified names the app's BaseActivity overrides, in this order:
// k() inflate the binding (setContentView with DataBindingUtil, lifecycle owner set),
// l() status bar setup, then the view model is created (ViewModelProvider on the first type
// argument), m(savedInstanceState) initView, f() createObserver.
// n() = layout id, i() = the view model, s()/t() = get/set the binding, q(msg)/h() = show/dismiss
// a loading state. Written in Java so that viewModel is a field: a subclass may declare its own
// viewModel property without clashing with it.
package me.hgj.jetpackmvvm.base.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends AppCompatActivity {

    /** The screen's view model, set in onCreate before initView. */
    public VM mViewModel;
    /** The same view model. */
    public VM viewModel;
    /** The screen's binding, set by k(). */
    public DB mDatabind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k();
        l();
        Class<VM> vmClass = GetViewModelExtKt.getVmClazz(this);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        viewModel = mViewModel;
        m(savedInstanceState);
        f();
    }

    /** The layout to inflate. */
    public int n() {
        throw new IllegalStateException(getClass().getName() + " gives no layout id");
    }

    /** initView. */
    public void m(@Nullable Bundle savedInstanceState) {
    }

    /** createObserver. */
    public void f() {
    }

    /** Inflates the layout as the content view and binds it to this activity's lifecycle. */
    public void k() {
        DB binding = DataBindingUtil.setContentView(this, n());
        t(binding);
        binding.setLifecycleOwner(this);
    }

    /** Status bar setup, before the views are initialised. */
    public void l() {
    }

    /** Shows a loading state with message. */
    public void q(String message) {
    }

    /** Hides the loading state. */
    public void h() {
    }

    public VM i() {
        return mViewModel;
    }

    public DB s() {
        return mDatabind;
    }

    public void t(DB binding) {
        mDatabind = binding;
    }
}

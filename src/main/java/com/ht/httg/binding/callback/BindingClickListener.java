/*
 * Subclasses the generated click listener and adds no behavior; the constructor and ClickCallback
 * only pass through to the parent's versions.
 */
package com.ht.httg.binding.callback;

/**
 * Another name of com.ht.httg.generated.callback.OnClickListener.
 */
public class BindingClickListener extends com.ht.httg.generated.callback.BindingClickListener {
    public BindingClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickCallback extends com.ht.httg.generated.callback.BindingClickListener.ClickCallback { }
}

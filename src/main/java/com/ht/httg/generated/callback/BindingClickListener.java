package com.ht.httg.generated.callback;

/**
 * Another name of OnClickListener. Bindings implement ClickCallback under several method names;
 * each default passes the click on to the next name, so the one a binding overrides receives it.
 */
public class BindingClickListener extends OnClickListener {
    public BindingClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickCallback extends Listener {
        @Override
        default void _internalCallbackOnClick(int sourceId, android.view.View v) { onClick(sourceId, v); }

        default void onClick(int sourceId, android.view.View v) { onBindingClick(sourceId, v); }

        default void onBindingClick(int sourceId, android.view.View v) { handleClick(sourceId, v); }

        default void handleClick(int sourceId, android.view.View v) { onCallbackClick(sourceId, v); }

        default void onCallbackClick(int sourceId, android.view.View v) { }
    }
}

/*
 * Adapts a View long click to a shared Listener, passing a fixed sourceId with the view. It
 * returns the listener's result, which tells Android whether the long click was consumed.
 */
package com.telmerio.manager.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return this.mListener._internalCallbackOnLongClick(mSourceId, view);
    }

    public static interface Listener {
        public boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}

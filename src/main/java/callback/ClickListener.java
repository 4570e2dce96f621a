package callback;

/**
 * Data-binding click callback: forwards a view click to the binding, tagged with the id of the
 * listener that received it.
 */
public final class ClickListener implements android.view.View.OnClickListener,
        com.daltato.widget.bindingadapter.ClickCallBack {
    final Listener mListener;
    final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * The same click handed over by a doClick binding adapter, which passes no view.
     */
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick(mSourceId, null);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

package callback;

/**
 * Data-binding callback for the {@code ClickCallBack} binding adapters: forwards the call to the
 * binding, tagged with the id of the listener that received it.
 */
public final class CallbackListener implements com.daltato.widget.bindingadapter.ClickCallBack {
    final Listener mListener;
    final int mSourceId;

    public CallbackListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener.onCallback(mSourceId);
    }

    public interface Listener {
        void onCallback(int sourceId);
    }
}

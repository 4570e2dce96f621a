package callback;

/**
 * Data-binding focus callback: forwards a focus change to the binding, tagged with the id of the
 * listener that received it.
 */
public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;

    public FocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        mListener.onFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void onFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1);
    }
}

package callback;

/**
 * Data-binding callback for Kotlin {@code () -> Unit} parameters: forwards the call to the
 * binding, tagged with the id of the listener that received it.
 */
public final class ClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener.onClick(mSourceId);
    }

    public interface Listener {
        kotlin.Unit onClick(int sourceId);
    }
}

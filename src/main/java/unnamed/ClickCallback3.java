package unnamed;

/**
 * Click listener a data-binding layout sets on its views: it hands the click, with the id of the
 * bound expression it stands for, to the binding, whose _internalCallbackOnClick runs that
 * expression.
 */
public final class ClickCallback3 implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallback3(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

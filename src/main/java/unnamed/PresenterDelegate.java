/*
 * Presenter that forwards every lifecycle and request call unchanged to a wrapped Presenter. The
 * view is bound on the wrapped presenter once, in the constructor.
 */
package unnamed;

import android.content.Context;

import com.pellato.base.baseview.BaseActivity;

import java.util.Map;

public class PresenterDelegate implements Presenter {
    
    public Presenter delegate;
    public SignResultCallback view;
    
    public PresenterDelegate(Presenter presenter, SignResultCallback view) {
        this.delegate = presenter;
        // This constructor is the only place the view reaches the wrapped presenter.
        presenter.bindView(view);
    }

    @Override
    public void attach(BaseActivity activity) { delegate.attach(activity); }

    @Override
    public void start() { delegate.start(); }

    @Override
    public void pause() { delegate.pause(); }

    @Override
    public void sendRequest(Map<String, String> map) { delegate.sendRequest(map); }

    @Override
    public void setup(Context context) { delegate.setup(context); }

    @Override
    public void destroy() { delegate.destroy(); }

    /**
     * Ignores its argument, so calling bindView on this class after construction does not change
     * the wrapped presenter's view.
     */
    @Override
    public void bindView(SignResultCallback callback2) { }
}

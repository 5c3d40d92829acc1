package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

/**
 * 把文本框的内容变化变成 RxJava 的数据流：订阅时先发出当前内容，之后每次变化发出一次；取消订阅时移除监听。
 */
public final class RxTextView {

    private RxTextView() {
    }

    /**
     * 文本框的文字
     */
    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(new Action1<Emitter<CharSequence>>() {
            @Override
            public void call(final Emitter<CharSequence> emitter) {
                final TextWatcher watcher = new SimpleWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        emitter.onNext(s);
                    }
                };
                view.addTextChangedListener(watcher);
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.removeTextChangedListener(watcher);
                    }
                });
                emitter.onNext(view.getText());
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * 文本框的内容变化事件
     */
    public static Observable<TextChangeEvent> textChangeEvents(final TextView view) {
        return Observable.create(new Action1<Emitter<TextChangeEvent>>() {
            @Override
            public void call(final Emitter<TextChangeEvent> emitter) {
                final TextWatcher watcher = new SimpleWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        emitter.onNext(new TextChangeEvent(view, s));
                    }
                };
                view.addTextChangedListener(watcher);
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.removeTextChangedListener(watcher);
                    }
                });
                emitter.onNext(new TextChangeEvent(view, view.getText()));
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}

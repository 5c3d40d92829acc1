package unnamed;

import android.view.View;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * 把控件的点击变成事件流：每次点击发出一个 null；取消订阅时移除点击监听。
 * 一个控件同时只保留最后一个订阅的监听。
 */
public final class ClickEvents {

    private ClickEvents() {
    }

    public static Observable<Void> clicks(final View view) {
        return Observable.create(new Action1<Emitter<Void>>() {
            @Override
            public void call(final Emitter<Void> emitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(null);
                    }
                });
                emitter.setCancellation(() -> view.setOnClickListener(null));
            }
        }, Emitter.BackpressureMode.LATEST);
    }
}

/*
 * Decides whether the ride-code record saved on the device can be used as it is, and reports the
 * answer to a ReloadListener. The Builder collects a context and a listener, and uses
 * AppContextHolder's context when none is given. send() reads the record through a new QrStore and
 * checks it with isUsable. It then calls onReload with the opposite result, so true means query
 * again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.common.res.http.bean.subway.UserQrInfo;

/**
 * 乘车码加载请求：看本地保存的码信息还能不能用，再告诉 ReloadListener 是直接用本地信息开始出码
 * （onReload(false)）还是要先重新查询（onReload(true)）。
 * 用法：QrRequestBuilder.Builder.start().context(ctx).listener(l).build().send()。
 */
public class QrRequestBuilder {

    private final Context context;
    private final ReloadListener listener;

    private QrRequestBuilder(Context context, ReloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void send() {
        // With no listener there is nobody to tell, so the store is not even read.
        if (listener == null) {
            return;
        }
        listener.onReload(!isUsable(new QrStore(context).getInfo()));
    }

    /**
     * Usable means every field the code is made from is present, the validity has not passed, the
     * card state is 2 or 5 (the states QrCodePresenter treats as available) and no lock has run out.
     */
    static boolean isUsable(UserQrInfo info) {
        if (info == null) {
            return false;
        }
        if (TextUtils.isEmpty(info.getBody()) || TextUtils.isEmpty(info.getPriKey())
                || TextUtils.isEmpty(info.getPubKey()) || TextUtils.isEmpty(info.getCustomerId())
                || TextUtils.isEmpty(info.getValidity())) {
            return false;
        }
        if (DateFormatter.isExpired(info.getValidity())) {
            return false;
        }
        String state = info.getCardState();
        // Exact string match: "5" and "05" both pass, while null or any other text such as " 5"
        // fails.
        if (!"2".equals(state) && !"5".equals(state) && !"05".equals(state)) {
            return false;
        }
        // A value of 0 or less means no lock. A positive value is compared with
        // System.currentTimeMillis as a millisecond deadline, so the record stays usable only
        // until that moment.
        long lockedUntil = info.getStatusLockedTime();
        return lockedUntil <= 0 || System.currentTimeMillis() < lockedUntil;
    }

    public static class Builder {

        private Context context;
        private ReloadListener listener;

        public static Builder start() {
            return new Builder();
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(ReloadListener listener) {
            this.listener = listener;
            return this;
        }

        public QrRequestBuilder build() {
            return new QrRequestBuilder(context != null ? context : AppContextHolder.getContext(), listener);
        }
    }
}

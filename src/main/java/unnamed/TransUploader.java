/*
 * Drains TransRecordStore and sends each record to uploadMrtTrans, adding failed or cancelled ones
 * to TransUpStore. takeAll empties the pending store before any request is sent. From then on a
 * record exists only in this loop and, after a failure, in TransUpStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.subway.YctbMrtTransUpReq;
import com.common.res.http.bean.subway.YctbMrtTransUpResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

/**
 * 把 TransRecordStore 里等待上传的补登交易逐条上传；上传失败的交给 TransUpStore，由 TransUpSync 以后补传。
 */
public class TransUploader {

    private final Context context;
    private final int busiType;

    public TransUploader(Context context, int busiType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.busiType = busiType;
    }

    public void upload() {
        List<String> records = TransRecordStore.Companion.builder().context(context).build().takeAll();
        if (records.isEmpty()) {
            return;
        }
        final TransUpStore failed = TransUpStore.Companion.builder().context(context).build();
        for (final String json : records) {
            // Empty entries here, and records that fail to parse below, are dropped and are not
            // kept in either store.
            if (TextUtils.isEmpty(json)) {
                continue;
            }
            YctbMrtTransUpReq req;
            try {
                req = JSON.parseObject(json, YctbMrtTransUpReq.class);
            } catch (Exception e) {
                LogUtil.e("TransUploader", "bad record", json);
                continue;
            }
            // busiType fills in the type only when the record lacks one.
            if (req.getType() == null) {
                req.setType(busiType);
            }
            // One request is made per record, and all of them start in this loop without waiting
            // for each other, so the order in which they complete need not match the record order.
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).uploadMrtTrans(req),
                    new BaseSubscriber<YctbMrtTransUpResp>() {
                        @Override
                        public void onSuccess(YctbMrtTransUpResp response) {
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                            // The original JSON text is stored, without the type filled in above.
                            failed.append(json);
                        }

                        @Override
                        public void onCancel() {
                            failed.append(json);
                        }
                    });
        }
    }
}

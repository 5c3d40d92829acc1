// Stand-in for the Alipay SDK's payment entry (com.alipay.sdk.app, not served): the member this
// app calls. There is no Alipay here: the payment goes to the stand-in billing host, which answers
// cancelled unless a test's own call set another answer; the result is Alipay's map
// {resultStatus=9000|6001|4000, result=…, memo=…}.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alteria.standin.billing.BillingHost;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order string signed by the backend; returns when Alipay answers. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return result(BillingHost.pay(BillingHost.ALIPAY, orderInfo), "");
    }

    static Map<String, String> result(BillingHost.Answer answer, String successResult) {
        Map<String, String> map = new HashMap<>();
        switch (answer) {
            case PAID:
                map.put("resultStatus", "9000");
                map.put("result", successResult);
                map.put("memo", "处理成功");
                break;
            case FAILED:
                map.put("resultStatus", "4000");
                map.put("result", "");
                map.put("memo", "系统繁忙，请稍后再试");
                break;
            default:
                map.put("resultStatus", "6001");
                map.put("result", "");
                map.put("memo", "用户中途取消");
                break;
        }
        return map;
    }
}

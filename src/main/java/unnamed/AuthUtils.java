/*
 * Validates ID numbers and dates, rebuilds data passed between auth pages, and delivers results as
 * local broadcasts. Every report method ends in sendAuthResult or reportDecodeResult. These fill
 * an empty message from defaultMessage, wrap the result as a Parcelable in a Bundle and send it
 * under one of three actions through broadcast. broadcast uses the shared LocalBroadcastManager
 * when it is set and otherwise builds one from an application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.entities.DecodeResultContent;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 认证流程的公共方法：参数校验、页面间传递的数据，以及把结果以本地广播交回 WiiAuthService
 * （它再转给接入方注册的 AIDL 回调）。
 * 结果有三路：证件认证（WIIAUTH）、网证认证（NIAWIIAUTH）与解码（WIIAUTH_DECODE）。
 */
public final class AuthUtils {

    /**
     * The action string alone tells which of the three kinds a broadcast carries.
     */
    public static final String ACTION_ID_AUTH = "cn.obdavio.sdk.android.WIIAUTH";
    public static final String ACTION_NIA_AUTH = "cn.obdavio.sdk.android.NIAWIIAUTH";
    public static final String ACTION_DECODE = "cn.obdavio.sdk.android.WIIAUTH_DECODE";

    /** 身份证号前 17 位的加权因子与校验码（GB 11643） */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: a remainder of 0 needs '1', and a remainder of 2 needs
     * 'X'.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private AuthUtils() {
    }

    // ------------------------------------------------------------------ 参数

    /**
     * 18 位身份证号：前 17 位为数字，出生日期有效，末位校验码正确（x 大小写均可）
     */
    public static boolean isValidIdNum(String idNum) {
        // Anything but exactly 18 characters, including null, is rejected.
        if (idNum == null || idNum.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idNum.charAt(i);
            // A non-digit among the first 17 characters fails at once, before the date check.
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        // Characters 7 to 14 are the birth date; non-lenient parsing rejects impossible dates such
        // as 19990230.
        if (!isValidDate(idNum.substring(6, 14))) {
            return false;
        }
        // Example: if the weighted sum is 189, then 189 % 11 = 2, so the last character must be
        // 'X' or 'x'.
        return Character.toUpperCase(idNum.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * 证件有效期：yyyyMMdd 的真实日期，或“长期”
     */
    public static boolean isValidDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        // The literal marker is accepted before the length test, which it would fail.
        if ("长期".equals(date)) {
            return true;
        }
        if (date.length() != 8) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient, so out-of-range fields fail instead of rolling over; otherwise 20230231
        // would become a March date.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * AuthEntryActivity 以 JSON 传来的认证申请应答（键 idAuthAppResp）
     */
    public static IDAuthApplResp getApplResp(Bundle extras) {
        // Null extras, a missing key or an empty string all give null.
        String json = extras == null ? null : extras.getString("idAuthAppResp");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, IDAuthApplResp.class);
    }

    /**
     * 人像比对时上送的采集信息：当前时间、设备型号，有定位时带上最近的位置
     */
    public static IDAuthBageDataBean.CollectionInfo getCollectionInfo() {
        IDAuthBageDataBean.CollectionInfo info = new IDAuthBageDataBean.CollectionInfo();
        // The time is formatted as 14 digits in the device's default time zone.
        info.setCollectTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        info.setDeviceModel(Build.MODEL);
        // Reads the static LocationHelper.lastLocation once; when it is null, latitude and
        // longitude stay unset.
        Location location = LocationHelper.lastLocation;
        if (location != null) {
            info.setLatitude(location.getLatitude());
            info.setLongitude(location.getLongitude());
        }
        return info;
    }

    /**
     * 读卡得到的证件信息
     */
    public static IdInfoEntity toIdInfoEntity(CardData cardData) {
        IdInfoEntity info = new IdInfoEntity();
        // A null card yields an empty entity rather than null.
        if (cardData != null) {
            info.setFullName(cardData.getName());
            info.setIdNum(cardData.getIdNum());
            info.setIdStartDate(cardData.getStartDate());
            info.setIdEndDate(cardData.getEndDate());
        }
        return info;
    }

    // ------------------------------------------------------------------ 结果

    public static void reportIdAuthResult(String certToken, int code) {
        // Passes null so that sendAuthResult picks the default text for the code.
        reportIdAuthResultWithMessage(certToken, code, null);
    }

    /**
     * message 为空时用结果码的默认说明
     */
    public static void reportIdAuthResultWithMessage(String certToken, int code, String message) {
        sendAuthResult(ACTION_ID_AUTH, certToken, code, message);
    }

    public static void reportNiaAuthResult(String certToken, int code) {
        reportNiaAuthResultWithMessage(certToken, code, null);
    }

    public static void reportNiaAuthResultWithMessage(String certToken, int code, String message) {
        sendAuthResult(ACTION_NIA_AUTH, certToken, code, message);
    }

    /** 证件认证结果（同 reportIdAuthResult） */
    public static void notifyResult(String certToken, int code) {
        reportIdAuthResult(certToken, code);
    }

    /** 证件认证失败及原因 */
    public static void notifyFailure(String certToken, int code, String message) {
        reportIdAuthResultWithMessage(certToken, code, message);
    }

    /** 网证认证结果（同 reportNiaAuthResult） */
    public static void sendResult(String certToken, int code) {
        // Same chain as notifyResult, but on ACTION_NIA_AUTH.
        reportNiaAuthResult(certToken, code);
    }

    /** 网证认证失败及原因 */
    public static void sendFailure(String certToken, int code, String message) {
        reportNiaAuthResultWithMessage(certToken, code, message);
    }

    /**
     * 解码结果；idInfo 为读出的证件信息（JSON），没有时为 null
     */
    public static void reportDecodeResult(int code, String message, IdInfoEntity idInfo) {
        // The first constructor argument is null here. An empty message is replaced by the code's
        // default text, and idInfo is serialized with Gson.
        DecodeResultContent content = new DecodeResultContent(null, code,
                TextUtils.isEmpty(message) ? defaultMessage(code) : message,
                idInfo == null ? null : new Gson().toJson(idInfo));
        Bundle bundle = new Bundle();
        bundle.putParcelable("decodeResult", content);
        broadcast(new Intent(ACTION_DECODE).putExtras(bundle));
    }

    private static void sendAuthResult(String action, String certToken, int code, String message) {
        // Only null or empty messages are replaced; any non-empty message is sent as given.
        String text = TextUtils.isEmpty(message) ? defaultMessage(code) : message;
        Log2.logWithTag("zca", "auth result", action, certToken, code, text);
        AuthResultContent content = new AuthResultContent(certToken, code, text);
        Bundle bundle = new Bundle();
        // Receivers read the content under the key authResultContent; the decode path uses
        // decodeResult instead.
        bundle.putParcelable("authResultContent", content);
        broadcast(new Intent(action).putExtras(bundle));
    }

    private static void broadcast(Intent intent) {
        LocalBroadcastManager manager = AppGlobals.localBroadcastManager;
        // Falls back when the shared manager is not set: first the global app context, then
        // AppContextHolder.
        if (manager == null) {
            Context context = AppGlobals.appContext != null ? AppGlobals.appContext : AppContextHolder.getContext();
            if (context == null) {
                // With no context at all, the result is logged and lost; there is no retry.
                Log2.error("no context, result dropped", intent.getAction());
                return;
            }
            manager = LocalBroadcastManager.getInstance(context);
        }
        manager.sendBroadcast(intent);
    }

    /**
     * 结果码的默认说明
     */
    static String defaultMessage(int code) {
        switch (code) {
            case 10000:
                return "认证成功";
            case 10001:
                return "认证申请失败";
            case 10003:
                return "认证失败";
            case 10004:
                return "网络异常";
            case 10005:
                return "认证未完成，流程中断";
            case 10006:
                return "认证参数错误";
            case 10007:
                return "活体检测未通过";
            case 10010:
                return "设备不支持蓝牙";
            case 10011:
                return "获取授权文件失败";
            case 110:
                return "安全检测未通过";
            case 4102:
                return "不支持的认证模式";
            default:
                // Any other code, such as 123, becomes the generic failure text followed by (123).
                return "认证失败(" + code + ")";
        }
    }
}

/*
 * Sends locally held card data or pending consumption data to the server. syncSupplementData is
 * the entry point: when a user_id is stored and CardDataCache returns encrypted card data,
 * uploadCardData sends it with CardPayManager.syncCardData and clears the local card on success.
 * Otherwise syncPendingData reads pending data from ConsumeSDKTransfer and passes it to
 * uploadConsumeData, which fills a PledgePayInfo and calls CardTransactionService.consumeVfcCard.
 * On both upload paths, error code 001 starts the service named in CipherConfig; the other handled
 * codes are only logged.
 */
package com.galnelin.hce.sdk.card;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.cipher.CipherConfig;
import com.tool.util.DeviceUtil;
import com.tool.util.LogUtil;
import com.tool.util.RequestCallback;
import com.tool.model.AttachInfo;
import com.tool.retain.SPrefUtil;
import com.vfchce.tool.util.VCardUtil;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.core.ConsumeSDKTransfer;
import com.galnelin.hce.sdk.model.CloudDataKeyParamInfo;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.hce.sdk.model.UserInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.sdk.cardCos.model.CloudDataKey;

/**
 * 同步消费数据
 */
public class SupplementDataUtil {

    private String logTag = "SupplementDataUtil";
    private Context context;
    private SPrefUtil sPrefUtil;
    /**
     * Set by syncSupplementData; uploadCardData takes it as a parameter instead of reading this
     * field.
     */
    private String encryptedCardData; // 加密的卡数据字符串

    /**
     * Created in the constructor; syncPendingData uses its own local Gson rather than this one.
     */
    private Gson gson; // 用于处理 Json

    /**
     * 构造函数
     */
    public SupplementDataUtil(Context context) {
        gson = new Gson(); // 初始化 Gson
        this.context = context;
        // Source of user_id, instid, Mchntid and cur_account_phone, and where the consumeEnd flag
        // is written.
        sPrefUtil = SPrefUtil.getInstance(context);
    }

    /**
     * 删除传入用户 userId 的相应的卡数据
     */
    private void removeCardData(String userId) {
        // Called only from the success callback, so local card data is removed only after the
        // server accepts the upload; on error it is kept.
        clearCard(userId);
    }

    /**
     * 上传加密的卡数据，成功后删除本地卡数据
     */
    private void uploadCardData(final String encryptedCardData, final String userId, CloudDataKey cloudDataKey) {

        CardPayManager cardPayManager = new CardPayManager(context);
        // Stays empty when no card info is found, and is still sent to syncCardData.
        String token = "";
        // 读取卡信息中的 token，读取不到则为空
        VCardInfo vCardInfo = CardDataCache.getCardInfo(context, userId);
        if (null != vCardInfo) {
            token = vCardInfo.getToken();
        }
        cardPayManager.syncCardData(context, token, "1",
            encryptedCardData, cloudDataKey,
            new RequestCallback<String>(context) {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    removeCardData(userId);
                }

                @Override
                public void onError(String errorCode, String message) {
                    super.onError(errorCode, message);
                    LogUtil.log(logTag, "error =" + message);
                    // 如果返回 003 ，表示验签失败
                    if ("003".equals(errorCode)) {
                        ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 验签失败");
                    } else if ("004".equals(errorCode)) {
                        ConfigLogUtil.d(logTag, "");
                    } else if ("500".equals(errorCode)) {
                        ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 被挤出登录");
                    } else if ("001".equals(errorCode)) {
                        ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 网络异常");
                        // 网络异常时启动同步服务
                        startSyncService();
                    } else if ("002".equals(errorCode) || "".equals(errorCode)) {
                        ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 请求失败");
                    }
                }
            });
    }

    /**
     * 上传待同步的消费数据
     */
    private void syncPendingData() {
        try {
            // 新建消费 sdk 实例
            ConsumeSDKTransfer consumeSDKTransfer = new ConsumeSDKTransfer();
            // 获取用户信息
            UserInfo userInfo = consumeSDKTransfer.getUserInfo(context);
            if (null != userInfo) {
                // 获取待同步的消费数据
                String Signature = consumeSDKTransfer.getPendingConsumeData(context);
                Gson gson = new Gson();

                if (TextUtils.isEmpty(Signature)) {
                    return;
                }
                // 解析为键值对
                KeyValueHolder keyValue = new KeyValueHolder();
                // For the JSON text null, Gson returns null and getKey throws; the outer catch
                // swallows this.
                keyValue = gson.fromJson(Signature, keyValue.getClass());
                String token = keyValue.getKey();
                Signature = keyValue.getValue();

                if (TextUtils.isEmpty(Signature)) {
                    return;
                }
                // 解析为 CloudDataKey
                CloudDataKey cloudDataKey = gson.fromJson(Signature, CloudDataKey.class);

                // Without a token, nothing is uploaded.
                if (!TextUtils.isEmpty(token)) {
                    // 把消费数据上传到 uploadConsumeData
                    uploadConsumeData(context, cloudDataKey, userInfo, token, new RequestCallback<String>(context) {
                        @Override
                        public void onError(String errorCode, String message) {
                            super.onError(errorCode, message);

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清除卡数据
     */
    private void clearCard(String userId) {
        // The card state is refreshed after clearing so that ConsumeSDKTransfer reflects the
        // removal.
        VCardUtil.clearCard(context, userId);
        ConsumeSDKTransfer.refreshCardState(context);
    }

    /**
     * 启动同步服务
     */
    private void startSyncService() {
        try {
            Intent intent = new Intent();
            // 获取包名
            String packageName = context.getPackageName();
            // The service is addressed by this app's package and the class name from CipherConfig;
            // a failure from startService, such as IllegalStateException, is printed and ignored.
            String className = CipherConfig.SERVICE_CLASS_NAME;
            ComponentName componentName = new ComponentName(packageName, className);
            intent.setComponent(componentName);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传补充数据
     */
    public void syncSupplementData() {
        // 获取当前账户id
        String agentId = sPrefUtil.getValue("user_id", "");
        // With no stored user id, the card path is skipped and pending consumption data is synced
        // instead.
        if (!TextUtils.isEmpty(agentId)) {
            CloudDataKey cloudDataKey = CloudDataKeyParamInfo.getCloudDataKeyObject(context);
            // 调用 CardDataCache 获取卡信息加密后的字符串
            encryptedCardData = CardDataCache.getCardData(context, agentId, cloudDataKey);
            if (!TextUtils.isEmpty(encryptedCardData)) {
                try {
                    ConfigLogUtil.d(logTag, "");
                    // 将数据上传
                    uploadCardData(encryptedCardData, agentId, cloudDataKey);
                    // Returns once the upload has been started, whatever its later outcome, and
                    // also after an exception. So syncPendingData runs only when there is no user
                    // id or no card data.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // 没有卡数据时上传待同步的消费数据
        syncPendingData();
    }

    /**
     * 上传消费数据
     */
    public void uploadConsumeData(Context context, CloudDataKey cloudDataKey, UserInfo userInfo,
                                  String token, final RequestCallback callback) {

        CardTransactionService cardTransactionService = new CardTransactionService(context);
        // 向存储写入 消费结束为 true
        sPrefUtil.setValue("consumeEnd", "true");

        String instid = sPrefUtil.getValue("instid", "");
        String mchntid = sPrefUtil.getValue("Mchntid", "");
        // userInfo must not be null; otherwise this throws NullPointerException, which this method
        // does not catch.
        String sdkcode = userInfo.getConsumeAmt();
        PledgePayInfo pledgePayInfo = new PledgePayInfo();
        pledgePayInfo.setInstid(instid);
        pledgePayInfo.setMchntid(mchntid);
        // Passed to consumeVfcCard with no fields set.
        AttachInfo attachInfo = new AttachInfo();
        pledgePayInfo.setChnltype("00");
        pledgePayInfo.setConsumeAmt(sdkcode);
        pledgePayInfo.setGoods_body("");
        pledgePayInfo.setGoods_detail("\u5361\u6d88\u8d39\u6570\u636e\u540c\u6b65");

        // A missing user id or cloud card number ends the method without a request, and the
        // caller's callback is never called.
        if (TextUtils.isEmpty(userInfo.getUserid())) {
            return;
        }
        pledgePayInfo.setMch_userid(userInfo.getUserid());
        pledgePayInfo.setMch_username(sPrefUtil.getValue("cur_account_phone", ""));
        if (TextUtils.isEmpty(userInfo.getCloudCardno())) {
            return;
        }
        pledgePayInfo.setCloudCardno(userInfo.getCloudCardno());
        pledgePayInfo.setVcardno(userInfo.getVcardno());
        pledgePayInfo.setCardapptype("");
        pledgePayInfo.setIsneeddata("1");
        pledgePayInfo.setVfcCardType("01");
        pledgePayInfo.setImei(DeviceUtil.getImei(context));
        pledgePayInfo.setToken(userInfo.getToken());

        // On success the caller's callback gets the fixed code 000000, not the returned
        // PledgePayInfo. On error the caller's callback is not called; only the handling below
        // runs.
        cardTransactionService.consumeVfcCard(pledgePayInfo, attachInfo, token, cloudDataKey, new RequestCallback<PledgePayInfo>(context) {
                    @Override
                    public void onSuccess(PledgePayInfo pledgePayInfo) {
                        super.onSuccess(pledgePayInfo);
                        callback.onSuccess("000000");
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        // Writes the same value already stored before the request.
                        sPrefUtil.setValue("consumeEnd", "true");
                        // 如果返回 003 ，表示验签失败
                        if ("003".equals(errorCode)) {
                            ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 验签失败");
                        } else if ("004".equals(errorCode)) {
                            ConfigLogUtil.d(logTag, "");
                        } else if ("500".equals(errorCode)) {
                            ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 被挤出登录");
                        } else if ("001".equals(errorCode)) {
                            ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 网络异常");
                            // 网络异常时启动同步服务
                            startSyncService();
                        } else if ("002".equals(errorCode) || "".equals(errorCode)) {
                            ConfigLogUtil.d(logTag, "vfcCardConsumeCallback 请求失败");
                        }
                    }
                });
    }
}

/*
 * Builds a diagnostic record for each card consume transaction, encrypts it, and posts it to the
 * server, keeping any entry that was not delivered in an encrypted private file. recordConsume
 * gathers the fields from preferences, device and system info, the card state and the APDU list,
 * then encrypts the JSON with LogCipher and passes it to flushLog. flushLog decides whether to
 * send the new entry alone or merge it into the stored file first. uploadLog posts asynchronously;
 * its callbacks either delete the file on success or append the entry for a later retry. The mode
 * field is shared between flushLog and those callbacks.
 */
package com.galnelin.hce.sdk.card;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tool.util.DateUtil;
import com.tool.util.DeviceUtil;
import com.tool.util.Logger;
import com.tool.util.NetConfig;
import com.tool.util.RootUtil;
import com.tool.util.SystemInfo;
import com.tool.retain.SPrefUtil;
import com.tool.sign.ConstantDecryptor;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.model.ApduInfo;
import com.galnelin.hce.sdk.model.ApduLogAttachInfo;
import com.galnelin.hce.sdk.model.ApduLogInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.sdk.cardCos.galnelinAPI.CardCosAPIFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApduLogSender {
    private String logTag = "SendApduLogUtil";
    /**
     * Private app file that holds one encrypted blob; merged entries are joined in plaintext
     * before the whole blob is encrypted again.
     */
    public String logFileName = "consumeLog.txt";
    private Context context;
    private SPrefUtil prefs;
    /**
     * Set by every flushLog call and read later by onResponse, so a callback sees whatever the
     * most recent flushLog stored when its response arrives.
     */
    private String mode;

    public ApduLogSender(Context context) {
        this.context = context;
        this.prefs = SPrefUtil.getInstance(context);
    }

    /**
     * Deletes the file only when readLogFile returns non-empty text; a missing or empty file is
     * left as it is.
     */
    private void deleteLogFile() {
        String content = readLogFile(logFileName);
        if (!TextUtils.isEmpty(content)) {
            try {
                context.deleteFile(logFileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * MODE_PRIVATE replaces any existing content, so this overwrites the file. An empty str still
     * truncates the file to zero bytes. Bytes use the platform default charset.
     */
    private void writeLogFile(String fileName, String str) {
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            if (!TextUtils.isEmpty(str)) {
                byte[] bytes = str.getBytes();

                if (fos != null) {
                    fos.write(bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both the stored content and buffer are treated as ciphertext. Each is decrypted, the two are
     * joined, and the result is encrypted again and written over the file. Errors are only logged,
     * and null is returned on every path.
     */
    private String appendEncryptedLog(String buffer) {
        try {
            String content = readLogFile(logFileName);
            if (!TextUtils.isEmpty(content)) {
                LogCipher logCipher = new LogCipher();
                new ConstantDecryptor();
                logCipher.setKey(ConstantDecryptor.decryptFourthValue());
                String buf1 = logCipher.decrypt(content);
                String buf2 = logCipher.decrypt(buffer);

                // The cap is checked on the stored encrypted text: 10 * 1024 = 10240 chars. For
                // example, 9000 stored chars gives "old,\nnew"; 12000 stored chars drops the old
                // log and keeps only the new entry.
                if (content.length() <= 1024 * 10) {
                    buffer = buf1 + "," + "\n" + buf2;
                } else {
                    deleteLogFile();
                    buffer = buf2;
                }

                buffer = logCipher.encrypt(buffer);
                writeLogFile(logFileName, buffer);
            } else {
                // With no stored content, the buffer is written unchanged because it is already
                // encrypted by the caller. A null buffer becomes "", which leaves an empty file.
                if (TextUtils.isEmpty(buffer)) {
                    buffer = "";
                }

                writeLogFile(logFileName, buffer);
            }
        } catch (Exception e) {
            Logger.log(this.logTag, "an error occured while writing file..." + e);
        }
        return null;
    }

    /**
     * Reads available() bytes in a single read and decodes them with the default charset. Any
     * failure, including a missing file, yields "" rather than an exception.
     */
    private String readLogFile(String fileName) {
        String res = "";
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(fileName);
            int length = fis.available();
            byte[] buffer = new byte[length];
            fis.read(buffer);
            res = new String(buffer);
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return res;
    }

    /**
     * other must be non-null: its toString() is stored, and a null would throw into the outer
     * catch, dropping the entry. Only state "1" and "2" get a description. Any exception here
     * means nothing is recorded or sent.
     */
    public void recordConsume(VCardInfo vcardInfo, String amt, String state, ArrayList<String> other, List<ApduInfo> apduList){
        try {
            String date = DateUtil.format("yyyyMMddHHmmss");
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            ApduLogInfo apduLogInfo = new ApduLogInfo();
            apduLogInfo.setTxncode("logCollect");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The timestamp uses yyyyMMddHHmmss, so chars 0–8 hold the date and chars 8–14 hold
            // the time.
            apduLogInfo.setTxndate(date.substring(0, 8));
            apduLogInfo.setTxntime(date.substring(8, 14));
            apduLogInfo.setTxnDateTime(DateUtil.format("yyyy-MM-dd HH:mm:ss:SSS"));
            apduLogInfo.setInstid(prefs.getValue("instid", ""));
            apduLogInfo.setMchntid(prefs.getValue("Mchntid", ""));
            apduLogInfo.setUserid(prefs.getValue("user_id", ""));

            apduLogInfo.setDeviceId(DeviceUtil.getDeviceId(context));
            apduLogInfo.setMobileType(SystemInfo.getMobileType());
            apduLogInfo.setSystem(SystemInfo.getSystem());
            apduLogInfo.setSDK_INT(SystemInfo.getSdkInt() + "");

            apduLogInfo.setLocationName(prefs.getValue("locationName", ""));
            apduLogInfo.setLocationCity(prefs.getValue("locationCity", ""));
            apduLogInfo.setPosCity(prefs.getValue("postCity", ""));
            apduLogInfo.setLocationAddress(LocationHolder.locationAddress);

            DecimalFormat df = new DecimalFormat("0.00");/*格式化小数*/
            if (vcardInfo != null) {
                // getBalance() is divided by 100 and formatted to two decimals, so 1234 becomes
                // "12.34" after the prefix; 5 becomes "0.05".
                apduLogInfo.setBalance("交易前余额：" + df.format(vcardInfo.getBalance() * 1.0 / 100));
                apduLogInfo.setCardState("交易前卡状态：" + vcardInfo.getState());
                apduLogInfo.setCardNo(vcardInfo.getCardId());
            }
            apduLogInfo.setApduList(apduList);
            apduLogInfo.setConsumeAmt("交易金额：" + amt);
            apduLogInfo.setConsumeState(state);
            apduLogInfo.setWhitecity(prefs.getValue("whitecitylist", ""));
            if ("1".equals(state)) {
                apduLogInfo.setConsumeDescribe("刷卡成功");
            } else if ("2".equals(state)) {
                apduLogInfo.setConsumeDescribe("刷卡失败");
            }

            // Version lookups sit in their own try, so a failure leaves those fields unset but
            // still records the entry.
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                String version = info.versionName;
                apduLogInfo.setPackageName(context.getPackageName());//包名
                apduLogInfo.setPackageVersion(version);
                apduLogInfo.setCardCosVersion(CardCosAPIFactory.getInstance(context).getVersion());
                apduLogInfo.setHceSdkVersion(HceSdkFactory.getInstance(context).getVersion());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The root check is isolated in the same way, so its failure does not stop the log.
            try {
                apduLogInfo.setIsRoot(RootUtil.isRoot(prefs)+"");
            } catch (Exception e) {
                e.printStackTrace();
            }

            apduLogInfo.setOther(other.toString());

            ApduLogAttachInfo attachInfo = new ApduLogAttachInfo();
            // body holds a freshly constructed ApduLogAttachInfo serialized to a JSON string,
            // nested inside the outer JSON.
            apduLogInfo.setBody(gson.toJson(attachInfo));
            String jsonData = gson.toJson(apduLogInfo);
            LogCipher logCipher = new LogCipher();
            new ConstantDecryptor();
            // Must use the same key as appendEncryptedLog, which later decrypts both the stored
            // entries and this one.
            logCipher.setKey(ConstantDecryptor.decryptFourthValue());
            jsonData=logCipher.encrypt(jsonData);
            // An empty mode selects the normal path: the entry is sent alone or merged into the
            // stored file.
            flushLog(jsonData, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The whole "data=..." string is URL-encoded, so "=" is sent as %3D. The method returns at
     * once, and the outcome is handled on the OkHttp callback thread.
     */
    public void uploadLog(final String data){
        final Gson gson = new GsonBuilder().disableHtmlEscaping()
                .create();
        try {
            RequestBody body = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"),
                    URLEncoder.encode("data=" + data, "UTF-8"));
            Request request = new Request.Builder()
                    .url(NetConfig.getServerUrl(context))
                    .post(body)
                    .build();

            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.logError(logTag, "onFailure: " + e.getMessage());
                    // Skips the append when data is exactly the stored file, so a failed upload of
                    // the merged file does not append the file to itself.
                    if (!data.equals(readLogFile(logFileName))) {
                        appendEncryptedLog(data);
                    }
                }

                @Override
                public void onResponse(Call call, Response response){
                    try {
                        String resp = response.body().string();
                        Logger.log(logTag, "onResponse: " + resp);
                        ApduLogInfo apduLogInfo = gson.fromJson(resp, ApduLogInfo.class);
                        if (apduLogInfo != null) {
                            // "000000" deletes the whole file, including every entry that was
                            // merged into this upload.
                            if ("000000".equals(apduLogInfo.getReturnCode())) {
                                deleteLogFile();
                            } else {
                                // In mode "1" (resending only the stored file), a rejected upload
                                // leaves the file untouched. Otherwise the entry is appended
                                // unless it already equals the file.
                                if (!"1".equals(mode) && !data.equals(readLogFile(logFileName))){
                                    appendEncryptedLog(data);
                                }
                            }
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode "1" resends the stored file only and ignores body; with no stored file it does nothing.
     * In any other mode, body is sent alone when no file exists; otherwise it is merged into the
     * file and the merged file is sent.
     */
    public void flushLog(String body, String mode){
        this.mode = mode;
        String content = readLogFile(logFileName);
        if ("1".equals(mode)){
            if (TextUtils.isEmpty(content)){
                return;
            } else {
                try {
                    uploadLog(content);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            if (TextUtils.isEmpty(content)){
                uploadLog(body);
            } else {
                appendEncryptedLog(body);
                // Re-read after the append so the upload carries the merged ciphertext. If the
                // 10240-char cap fired, this is just the new entry.
                content = readLogFile(logFileName);
                try {
                    uploadLog(content);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Sends batches of UploadRecord objects taken from the PendingRecords singleton, as packets built
 * by RecordPacketBuilder, to a fixed collector URL. addAndUpload appends a record and sends at
 * once, and uploadPending sends whatever is queued. A Timer started by startUploadTimer runs
 * UploadTimerTask on a fixed interval. savePending stores the not-yet-uploaded records as a packet
 * under a preferences key, and both upload paths clear that key before sending.
 */
package com.lantevan.pgyersdk.report;

import com.lantevan.pgyersdk.Mistiming;
import com.lantevan.pgyersdk.event.UploadRecord;
import com.lantevan.pgyersdk.upload.PacketUploader;
import com.lantevan.pgyersdk.util.DebugLog;
import com.lantevan.pgyersdk.util.RecordPacketBuilder;
import com.lantevan.pgyersdk.util.SdkPreferences;
import com.lantevan.pgyersdk.util.ServerClock;

import java.util.List;
import java.util.Timer;

public class MsgProcessor {

    public static final String TAG = "PGY_MsgProcessor";
    public static Timer timer;
    public static int intervalSeconds = 5;

    public static void startUploadTimer(){
        // Each call replaces the stored Timer, and stopUploadTimer cancels only the one stored here.
        timer = new Timer();
        UploadTimerTask t = new UploadTimerTask();
        // First run is immediate, then every intervalSeconds seconds: 5 gives 5000 ms. Changing intervalSeconds later
        // does not affect a running timer.
        timer.schedule(t,0,intervalSeconds*1000);
    }


    public static void addAndUpload(UploadRecord record){
        // The record is added to the list PendingRecords returns, and the whole list is sent, not
        // just the new record.
        List<UploadRecord> requests = PendingRecords.getInstance().getToUpload();
        requests.add(record);

        SdkPreferences.putString("key_name_no_upload_msg", "");  //清除缓存的未上传数据包

        // When Mistiming.get() returns 0, the send times already on the records are left as they
        // are.
        if(Mistiming.get() != 0L){
            for (UploadRecord rd : requests) {
                rd.setSendTime(ServerClock.currentTimeMillis(Mistiming.get()));
            }
        }

        String dataPkg = RecordPacketBuilder.build(requests);
        DebugLog.log(TAG, "请求数据包-->"+dataPkg);
        // The result is handled by RecordsUploadCallback, while uploadPending uses
        // TimedUploadCallback.
        PacketUploader.getInstance().post("https://collecter.lantevan.com/", dataPkg, new RecordsUploadCallback());
    }


    public static void uploadPending(){

        List<UploadRecord> requests = PendingRecords.getInstance().getToUpload();
        // The stored packet is cleared before the empty check, so it is dropped even when nothing
        // is sent.
        SdkPreferences.putString("key_name_no_upload_msg", "");  //清除缓存的未上传数据包

        if(requests.size()==0){
            DebugLog.log(TAG, "无请求数据包------------------------------------------>");
            return;
        }

        if(Mistiming.get() != 0L){
            for (UploadRecord rd : requests) {
                rd.setSendTime(ServerClock.currentTimeMillis(Mistiming.get()));
            }
        }

        String tmp = RecordPacketBuilder.build(requests);
        DebugLog.log(TAG, "请求数据包-->"+tmp);
        PacketUploader.getInstance().post("https://collecter.lantevan.com/", tmp, new TimedUploadCallback());
    }


    /**
     * 保存未上传的记录
     */
    public static void savePending(){
        // Reads getNotUploaded, a separate list from the getToUpload list that the upload methods
        // send.
        List<UploadRecord> requests = PendingRecords.getInstance().getNotUploaded();

        // An empty list writes nothing, so any packet already stored under the key stays as it is.
        if(requests.size() == 0)return;
        String tmp = RecordPacketBuilder.build(requests);
        DebugLog.log(TAG, "未上传数据包："+tmp);
        SdkPreferences.putString("key_name_no_upload_msg", tmp);
    }

    public static void stopUploadTimer(){
        if(timer != null){
            // A cancelled Timer cannot schedule tasks again, but startUploadTimer always creates a
            // new one.
            timer.cancel();
        }
    }
}

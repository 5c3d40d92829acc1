/*
 * Holds the integrating app's settings for the SDK as one Parcelable, so they survive being handed
 * to another component. The field initialisers supply the defaults: 3 liveness attempts, a
 * 10-second timeout, the front camera and sound on, and every other flag off. Plain getters and
 * setters expose each value.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接入方对 SDK 的配置（WiiAuthService.setWiiAuthConfig）：活体类型、活体次数（2–4）与超时（秒，至少 3）、
 * 前置摄像头、提示音、精简模式、调试、跳过安全检查、SDK 日志与活体日志写文件。
 */
public class WiiAuthConfigBean implements Parcelable {

    /**
     * Stays 0 unless set. The accepted liveness types are defined outside this class.
     */
    private int liveType;
    /**
     * Defaults to 3, inside the documented 2–4 range. Callers must keep it in that range, because
     * the setter stores whatever it is given.
     */
    private int lvdtCount = 3;
    /**
     * In seconds, defaulting to 10. Callers must pass at least 3, because setLvdtTimeout does not
     * clamp the value.
     */
    private int lvdtTimeout = 10;
    private boolean cameraFront = true;
    private boolean playSound = true;
    private boolean liteMode;
    private boolean debugMode;
    private boolean notSafetyCheck;
    private boolean sdkLogFileMode;
    private boolean lvdtLogFileMode;

    public WiiAuthConfigBean() {
    }

    /**
     * Reads three ints and then seven flag bytes in the same order writeToParcel uses. Any byte
     * other than 0 reads back as true.
     */
    protected WiiAuthConfigBean(Parcel in) {
        liveType = in.readInt();
        lvdtCount = in.readInt();
        lvdtTimeout = in.readInt();
        cameraFront = in.readByte() != 0;
        playSound = in.readByte() != 0;
        liteMode = in.readByte() != 0;
        debugMode = in.readByte() != 0;
        notSafetyCheck = in.readByte() != 0;
        sdkLogFileMode = in.readByte() != 0;
        lvdtLogFileMode = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(liveType);
        dest.writeInt(lvdtCount);
        dest.writeInt(lvdtTimeout);
        // Each boolean is written as a single byte, 1 for true and 0 for false. Seven flags
        // therefore take seven bytes after the three ints.
        dest.writeByte((byte) (cameraFront ? 1 : 0));
        dest.writeByte((byte) (playSound ? 1 : 0));
        dest.writeByte((byte) (liteMode ? 1 : 0));
        dest.writeByte((byte) (debugMode ? 1 : 0));
        dest.writeByte((byte) (notSafetyCheck ? 1 : 0));
        dest.writeByte((byte) (sdkLogFileMode ? 1 : 0));
        dest.writeByte((byte) (lvdtLogFileMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WiiAuthConfigBean> CREATOR = new Creator<WiiAuthConfigBean>() {
        @Override
        public WiiAuthConfigBean createFromParcel(Parcel in) {
            return new WiiAuthConfigBean(in);
        }

        @Override
        public WiiAuthConfigBean[] newArray(int size) {
            return new WiiAuthConfigBean[size];
        }
    };

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLvdtCount() {
        return lvdtCount;
    }

    /**
     * Stores the value unchanged. Staying within the 2–4 range is the caller's job.
     */
    public void setLvdtCount(int lvdtCount) {
        this.lvdtCount = lvdtCount;
    }

    public int getLvdtTimeout() {
        return lvdtTimeout;
    }

    /**
     * Stores the value unchanged. A value of at least 3 seconds is the caller's job.
     */
    public void setLvdtTimeout(int lvdtTimeout) {
        this.lvdtTimeout = lvdtTimeout;
    }

    public boolean isCameraFront() {
        return cameraFront;
    }

    public void setCameraFront(boolean cameraFront) {
        this.cameraFront = cameraFront;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public void setLiteMode(boolean liteMode) {
        this.liteMode = liteMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isNotSafetyCheck() {
        return notSafetyCheck;
    }

    public void setNotSafetyCheck(boolean notSafetyCheck) {
        this.notSafetyCheck = notSafetyCheck;
    }

    public boolean isSdkLogFileMode() {
        return sdkLogFileMode;
    }

    public void setSdkLogFileMode(boolean sdkLogFileMode) {
        this.sdkLogFileMode = sdkLogFileMode;
    }

    public boolean isLvdtLogFileMode() {
        return lvdtLogFileMode;
    }

    public void setLvdtLogFileMode(boolean lvdtLogFileMode) {
        this.lvdtLogFileMode = lvdtLogFileMode;
    }
}

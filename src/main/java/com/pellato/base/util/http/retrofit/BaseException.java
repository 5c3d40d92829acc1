/*
 * Checked exception carrying an error code, an error message and a flag for whether a toast was
 * already shown, all changeable after construction.
 */
package com.pellato.base.util.http.retrofit;

// 自定义异常
public class BaseException extends Exception{
    private int errCode;
    /**
     * Kept apart from Throwable's message: the constructor passes nothing to Exception, so
     * getMessage() does not return this value.
     */
    private String errMsg;
    private boolean hasShowToast;

    public BaseException(int errCode, String errMsg, boolean hasShowToast) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.hasShowToast = hasShowToast;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isHasShowToast() {
        return hasShowToast;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setHasShowToast(boolean hasShowToast) {
        this.hasShowToast = hasShowToast;
    }
}

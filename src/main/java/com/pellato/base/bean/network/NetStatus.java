/*
 * Plain holder for three network flags, all false until set.
 */
package com.pellato.base.bean.network;

public class NetStatus {
    public boolean mIsWIFIOpen = false;
    public boolean mIsNetWorkOpen = false;
    public boolean mIsNetOpen = false;
}

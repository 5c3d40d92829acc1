package com.alteria.yctwallet.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

//友盟分享跳转activity
public class ShareEntryActivity extends ShareCallbackActivity {
}

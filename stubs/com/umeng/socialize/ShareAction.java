// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served): the members this app
// calls. open() shows a board of the display platforms; share() checks whether the platform's app
// is installed and reports "not installed" (onError) if not, or a cancel if it is, since no
// sharing SDK is here to carry the share out.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the share board; picking an entry goes to the board listener. */
    public void open() {
        if (activity.isFinishing() || displayList.length == 0) {
            return;
        }
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            labels[i] = displayList[i].getShowWord();
        }
        // In this stub the board is a plain list dialog of the platforms' text labels, unlike
        // Umeng, whose share board shows a grid of platform icons.
        board = new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, (dialog, which) -> {
                    SHARE_MEDIA media = displayList[which];
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(media), media);
                    } else {
                        setPlatform(media).share();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
        board = null;
    }

    public void share() {
        final SHARE_MEDIA media = platform;
        final UMShareListener listener = callback;
        if (media == null || listener == null) {
            return;
        }
        final boolean installed = isInstalled(media.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            if (!installed) {
                listener.onError(media, new Throwable("没有安装" + media.getShowWord() + "应用"));
            } else {
                listener.onCancel(media);
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

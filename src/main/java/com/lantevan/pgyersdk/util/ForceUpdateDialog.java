/*
 * Shows a dialog that cannot be cancelled and offers only an update button. The URL, description
 * and version must be set through the setters before show is called, and are read when the dialog
 * is built or the button is pressed. Pressing the button opens the URL in another app and leaves
 * the dialog on screen. A second show replaces the first dialog.
 */
package com.lantevan.pgyersdk.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 强制更新对话框：不能取消，只能去下载页（短链接）更新
 */
public class ForceUpdateDialog {

    private static final ForceUpdateDialog INSTANCE = new ForceUpdateDialog();

    /**
     * Read when the button is pressed, so setting it after show still takes effect.
     */
    private String shortcutUrl;
    private String description;
    private String versionNo;
    /**
     * Kept so that the next show can dismiss the dialog that is already visible.
     */
    private AlertDialog dialog;

    public static ForceUpdateDialog getInstance() {
        return INSTANCE;
    }

    public void setShortcutUrl(String shortcutUrl) {
        this.shortcutUrl = shortcutUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void show(final Context context) {
        // Dismissing the earlier dialog first keeps only one dialog on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null version leaves only the title prefix. A null description gives an empty message
        // area.
        dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (versionNo == null ? "" : versionNo))
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton("立即更新", null)
                .create();
        // show must come before the listener is set below, because the button view exists only
        // once the dialog is shown.
        dialog.show();
        // 点击后不关闭对话框，保持强制更新
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    // With no URL the click does nothing and the dialog stays open.
                    if (TextUtils.isEmpty(shortcutUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shortcutUrl));
                    // NEW_TASK is needed because the context may be an application context rather
                    // than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // If no app can open the URL, the click only logs the problem and the
                        // dialog stays.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d("PGY_ForceUpdate", "没有应用能打开 " + shortcutUrl);
                    }
                });
    }
}

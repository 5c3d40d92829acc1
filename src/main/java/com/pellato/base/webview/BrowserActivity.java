/*
 * Hosts a WebView for a URL passed in intent extras, or shows an ImageView preview when that URL
 * is an image, and lets page script call native actions through JsBridge. onCreate picks a theme
 * from the HIDETITLE and WHITETITLE extras, then init runs initData, initPresenter and finally
 * showImagePreview or loadWebContent. That order matters because later steps read the fields
 * initData fills and the views initPresenter looks up. Navigation through shouldOverrideUrlLoading
 * and goBackOrFinish passes through exposeJsBridgesTo, so the script interfaces stay registered
 * only while the target host matches the opening URL's host. A file upload is a round trip: a
 * WebChromeClient callback stores a ValueCallback, requestCameraPermission opens a chooser, and
 * onActivityResult delivers the picked Uris and clears the callback.
 */
package com.pellato.base.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlipayAuthHelper;
import unnamed.AlipayCallback;
import unnamed.CacheDirs;
import unnamed.ImageCompressor;
import unnamed.Logger;
import unnamed.NfcPayer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.ShareResultListener;
import unnamed.StringUtil;
import unnamed.UserManager;

/**
 * 内置webview，不需要登陆
 */
@Route(path = BrowserActivity.ROUTE_PATH)
public class BrowserActivity extends StatusActivity {
    /**
     * Request code for the Uri[] path started by onShowFileChooser; onActivityResult checks for it
     * only on API 21 and above.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 100;
    public static final String ROUTE_PATH = "/webview/BrowserActivity";
    private final static String TAG3 = "BrowserActivity";
    /**
     * Request code for the single-Uri openFileChooser path; onActivityResult matches it only below
     * API 21.
     */
    public static final int REQUEST_CODE_IMAGE_PICK = 0x02;
    /**
     * Holds the page URL that was current when a listed external app scheme was launched from
     * shouldOverrideUrlLoading.
     */
    public String intentSourceUrl = "";
    /**
     * One bridge instance, registered under both the "Callback" and "pay" names in
     * registerJsBridges.
     */
    public JsBridge jsBridge = new JsBridge();
    public ProgressBar progressBar;
    public WebView webView;
    public ImageView imageView;
    public boolean hideTitle, whiteTitle;
    public String title;
    public String url, referenceUrl;
    /**
     * Counts navigations in flight. Each overridden load increments it, onPageStarted raises it to
     * at least 1, and onPageFinished decrements it. onPageLoadFinished fires when the count
     * reaches zero or below.
     */
    public int pendingPageCount;
    /**
     * Both fields start as the intent URL and shift by one step on each overridden navigation.
     */
    public String previousUrl, currentUrl;
    /**
     * Absolute path of the camera output file for the latest chooser launch. onActivityResult
     * falls back to it when the camera returns RESULT_OK with no intent.
     */
    public String photoPath;
    /**
     * Extra headers for loadUrl. addRefererHeader fills in a single Referer and then leaves a
     * non-empty map untouched.
     */
    public Map<String, String> requestHeaders;
    /**
     * Pending callback from the legacy openFileChooser path. It is completed and nulled either in
     * onActivityResult or when permission is denied.
     */
    private ValueCallback<Uri> uriCallback;
    /**
     * Pending callback from onShowFileChooser. Each request must get one onReceiveValue, so any
     * older callback is resolved with null before this field is replaced.
     */
    private ValueCallback<Uri[]> uriArrayCallback;
    /**
     * Created lazily on the first share and then reused. Its board click callback is replaced on
     * every showShareBoard call.
     */
    private ShareAction shareAction;
    private UMShareListener shareListener;
    /**
     * Names passed to addJsInterface, kept so exposeJsBridgesTo can remove each one. Being a set,
     * it holds each name once even when registerJsBridges runs again.
     */
    private final Set<String> jsBridgeNames = new HashSet<>();

    /**
     * Decodes the value as standard Base64 and saves the bitmap under the current millisecond time
     * as its name. Empty or null input returns at once. Any exception is printed and swallowed, so
     * a failure shows no message.
     */
    private void saveBase64Image(String value) {
        if (TextUtils.isEmpty(value)) return;
        try {
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            boolean b = ImageCompressor.saveBitmap(this, bitmap, "" + System.currentTimeMillis());
            // The toast appears only when saveBitmap reports success.
            if (b) {
                Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Params come from the page through doNative("saveShare", ...). params[0] is a Base64 image
     * that is saved first. params[1] and params[2] become the share title and description only
     * when at least three elements exist. Either way, the shared link is the activity's opening
     * url field, not the page currently shown.
     */
    private void showShareBoard(final String[] params) {
        if (params != null && params.length >= 1) {
            saveBase64Image(params[0]);
        }
        if (shareListener == null) {
            shareListener = new ShareResultListener();
        }
        if (shareAction == null) {
            // The display list is fixed on first creation; later calls reuse this board.
            shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.ALIPAY);
        }
        // For example, ["<base64>"] has one element, so it takes the else branch with the fixed
        // title and description. ["<base64>", "t", "d"] uses "t" and "d".
        if (params != null && params.length >= 3) {
            shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    UMWeb web = new UMWeb(BrowserActivity.this.url);
                    web.setTitle(params[1]);
                    web.setDescription(params[2]);
                    web.setThumb(new UMImage(BrowserActivity.this, R.mipmap.logo_share));
                    // getShareListener reads the shareListener field, which was already assigned
                    // above, so the share callback is never null here.
                    new ShareAction(BrowserActivity.this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(getShareListener(BrowserActivity.this))
                            .share();
                }
            });
        } else {
            shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    UMWeb web = new UMWeb(BrowserActivity.this.url);
                    web.setTitle("月度账单");
                    web.setDescription("我的");
                    web.setThumb(new UMImage(BrowserActivity.this, R.mipmap.logo_share));
                    new ShareAction(BrowserActivity.this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(getShareListener(BrowserActivity.this))
                            .share();
                }
            });
        }

        // Opens the board; the click callback set above runs when the user picks a platform.
        shareAction.open();

    }

    private void addRefererHeader(final String url) {
        if (requestHeaders != null && requestHeaders.size() > 0) {
            return;
        }
        if (requestHeaders == null) {
            requestHeaders = new HashMap<>();
        }
        String[] split = url.split("/");
        // A URL with fewer than three segments, such as "host/path", adds no header. It leaves an
        // empty map, so the next call tries again.
        if (split.length > 2) {
            String referrer = split[0] + "//" + split[2];
            requestHeaders.put("Referer", referrer);
        }
    }

    /**
     * Builds a system chooser whose main intent picks any openable image. A camera capture is
     * added as an extra initial choice and writes to a fresh timestamped file in the photo cache
     * dir. The result returns to onActivityResult under the given requestCode.
     */
    private void launchImageChooser(int requestCode) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");
        Intent pickCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(CacheDirs.getPhotoDir(this));
        // mkdir creates only the last directory, so the parent of the photo dir must already
        // exist.
        if (!file.exists())
            file.mkdir();
        photoPath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(photoPath);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0设置临时读取权限
            pickCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pickCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.alteria.yctwallet.fileprovider", imageFile);
            pickCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            pickCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        }

        Intent[] intentArray = {pickCamera};
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, pickIntent);
        intent.putExtra(Intent.EXTRA_TITLE, "选择操作");  // this is to set the title for the dialog
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the browser with the URL and WHITETITLE extras under request code 3059.
     */
    public static void start(Activity activity, String Url, boolean isWhiteTitle) {
        Intent i = new Intent(activity, BrowserActivity.class);
        i.putExtra("URL", Url);
        i.putExtra("WHITETITLE", isWhiteTitle);
        activity.startActivityForResult(i, 3059);
    }

    /**
     * Re-evaluates bridge exposure for the previous history entry before going back, because
     * interface changes only take effect on the next page load. With no history left, the activity
     * closes.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // canGoBack being true means the current index is at least 1, so index minus one is a
            // valid entry.
            exposeJsBridgesTo(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        // With no extras at all, url stays null and init finishes the activity instead.
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("URL");
            if (!TextUtils.isEmpty(url)) {
                currentUrl = previousUrl = url;
                // The extra key is "TITILE", so senders must use that exact spelling, as
                // toMobileRechargePage does.
                title = getIntent().getStringExtra("TITILE");

                referenceUrl = getIntent().getStringExtra("Reference");
                if (!TextUtils.isEmpty(referenceUrl)) {
                    // Seeds the Referer header from the reference URL so the first overridden
                    // navigation carries it.
                    addRefererHeader(referenceUrl);
                }
            } else {
                finish();
            }

        }

    }

    @Override
    public void initPresenter() {
        View toolbar = findViewById(R.id.webview_toolbar);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_finish = (TextView) findViewById(R.id.tv_finish);
        TextView webview_title = (TextView) findViewById(R.id.webview_title);

        // hideTitle wins over whiteTitle. Hidden removes the toolbar, white uses dark icons and
        // text, and the default is transparent with white icons and text.
        if (hideTitle) {
            toolbar.setVisibility(View.GONE);
        } else if (whiteTitle) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.WHITE);
            iv_back.setImageResource(R.mipmap.actionbar_back_black);
            webview_title.setTextColor(Color.BLACK);
            tv_finish.setTextColor(Color.BLACK);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            iv_back.setImageResource(R.mipmap.chevron_left);
            webview_title.setTextColor(Color.WHITE);
            tv_finish.setTextColor(Color.WHITE);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackClick(BrowserActivity.this);
            }
        });
        tv_finish.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                BrowserActivity.this.finish();
            }
        });

        // A fixed title is used when no title extra was given.
        webview_title.setText(StringUtil.isNotEmpty(title) ? title : "示例钱包");
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // webView must be looked up here, because loadWebContent and every bridge method use it.
        webView = (WebView) findViewById(R.id.browser_web);
        imageView = (ImageView) findViewById(R.id.iv_image);
    }

    /**
     * The static helpers below only forward to the instance's private members or fields.
     */
    public static void handleBackClick(BrowserActivity browserActivity) {
        browserActivity.goBackOrFinish();
    }

    /**
     * Takes a raw ValueCallback so the legacy openFileChooser overload with an untyped callback
     * can pass it; it is stored as uriCallback.
     */
    public static ValueCallback setUriCallback(BrowserActivity browserActivity, ValueCallback callback) {
        browserActivity.uriCallback = callback;
        return callback;
    }

    public static ValueCallback getUriArrayCallback(BrowserActivity browserActivity) {
        return browserActivity.uriArrayCallback;
    }

    public static ValueCallback setUriArrayCallback(BrowserActivity browserActivity, ValueCallback callback) {
        browserActivity.uriArrayCallback = callback;
        return callback;
    }

    public static void applyReferer(BrowserActivity browserActivity, String url) {
        browserActivity.addRefererHeader(url);
    }

    public static void launchImageChooserFor(BrowserActivity browserActivity, int requestCode) {
        browserActivity.launchImageChooser(requestCode);
    }

    public static void showShareBoardFor(BrowserActivity browserActivity, String[] params) {
        browserActivity.showShareBoard(params);
    }

    public static void saveBase64ImageFor(BrowserActivity browserActivity, String value) {
        browserActivity.saveBase64Image(value);
    }
    public static UMShareListener getShareListener(BrowserActivity browserActivity) {
        return browserActivity.shareListener;
    }

    /**
     * Registers the same bridge object under two names; subclasses override this to add their own
     * interfaces. It runs before the first load and again whenever navigation returns to the
     * opening host.
     */
    public void registerJsBridges() {
        /*父类添加js接口，子类如果继承该基类，不需要在此方法中添加接口。*/
        addJsInterface(jsBridge, "Callback");
        addJsInterface(jsBridge, "pay");
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object callback, String JsNameSpace) {
        // The name is recorded so exposeJsBridgesTo can later remove it.
        webView.addJavascriptInterface(callback, JsNameSpace);
        jsBridgeNames.add(JsNameSpace);
    }

    /**
     * js 接口只给与打开的链接同一站点的页面：去别的站点前移除，回到该站点前再添加（下一个页面加载时生效）
     */
    public void exposeJsBridgesTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            registerJsBridges();
        } else {
            for (String name : jsBridgeNames) {
                webView.removeJavascriptInterface(name);
            }
        }
    }

    /**
     * initData may finish the activity, but finish does not stop this method, so the empty-url
     * check returns before any view setup.
     */
    public void init() {
        initData();
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        initPresenter();
        // Image URLs go to Glide in an ImageView; the WebView is then never configured.
        if (StringUtil.isImageUrl(url)) {
            showImagePreview();
        } else {
            loadWebContent(url);
        }
    }

    /**
     * Asks for camera and storage permissions. On grant it launches the chooser with the given
     * request code. On denial both pending callbacks get null and are cleared, so the page's file
     * input is released rather than left waiting.
     */
    public void requestCameraPermission(final int requestCode) {
       requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_camera_storage), "用于访问相册与保存图片，否则无法使用",getString(R.string.permission_name_camera_storage), true, new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantedPermissions) {
                launchImageChooserFor(BrowserActivity.this, requestCode);
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions, List<String> permanentlyDenied) {
                if (uriArrayCallback != null) {
                    uriArrayCallback.onReceiveValue(null);
                    uriArrayCallback = null;
                }
                if (uriCallback != null) {
                    uriCallback.onReceiveValue(null);
                    uriCallback = null;
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void loadWebContent(String url) {
        // Hardware acceleration is set on the window before the WebView is configured and loaded.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        webView.setWebChromeClient(new WebChromeClient() {

            // 旧版 WebView 通过未公开的 openFileChooser 回调选择文件
            public void openFileChooser( ValueCallback<Uri> uploadMsg) {
                // Every legacy overload stores the callback and starts the same permission flow
                // with REQUEST_CODE_IMAGE_PICK.
                setUriCallback(BrowserActivity.this, uploadMsg);
                requestCameraPermission(REQUEST_CODE_IMAGE_PICK);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUriCallback(BrowserActivity.this, uploadMsg);
                requestCameraPermission(REQUEST_CODE_IMAGE_PICK);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUriCallback(BrowserActivity.this, uploadMsg);
                requestCameraPermission(REQUEST_CODE_IMAGE_PICK);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog resolves the prompt with the user's choice, and the last argument
                // false means the choice is not remembered.
                new AlertDialog.Builder(BrowserActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden when loading is complete or when the title bar is hidden. Otherwise the
                // bar shows the current percentage.
                if (newProgress == 100 || hideTitle) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any callback still pending gets null before the new one is stored, so an older
                // request is not left open.
                if (getUriArrayCallback(BrowserActivity.this) != null) {
                    getUriArrayCallback(BrowserActivity.this).onReceiveValue(null);
                    setUriArrayCallback(BrowserActivity.this, null);
                }
                setUriArrayCallback(BrowserActivity.this, filePathCallback);
                requestCameraPermission(REQUEST_CODE_FILE_CHOOSER);
                // Returning true tells WebView that filePathCallback will be called later, from
                // onActivityResult or the denial handler.
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Example: an overridden link raises the count to 1, onPageStarted keeps it at 1,
                // and this decrement brings it to 0, which fires onPageLoadFinished.
                pendingPageCount--;
                if (pendingPageCount <= 0) {
                    onPageLoadFinished();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The initial loadUrl does not pass through shouldOverrideUrlLoading, so this
                // raises the count from 0 to 1 for the first page.
                pendingPageCount = Math.max(pendingPageCount, 1);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // On API 21 and above, requests are routed to the String overload below so both
                // API levels share one check.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                Logger.error(TAG3, "shouldOverrideUrlLoading: " + url);
                // The history fields shift before any scheme check, so app-scheme links also move
                // currentUrl.
                previousUrl = currentUrl;
                currentUrl = url;
                if (!TextUtils.isEmpty(url)) {
                    pendingPageCount++;
                    try {
                        // Listed schemes are handed to other apps. A launch failure, such as no
                        // app to handle it, is ignored, and true stops WebView from loading the
                        // link itself.
                        if (url.startsWith("weixin://") //微信
                                || url.startsWith("alipays://") //支付宝
                                || url.startsWith("mailto://") //邮件
                                || url.startsWith("tel://")//电话
                                || url.startsWith("dianping://")//大众点评
                                ) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intentSourceUrl = previousUrl;
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        // Any other non-http(s) scheme is also opened externally. An exception
                        // here reaches the outer catch, which still returns true.
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return true;
                    }
                    // The Referer is added only if none is set yet, and bridges are adjusted
                    // before loading so the new page gets the right interface set.
                    applyReferer(BrowserActivity.this, url);
                    exposeJsBridgesTo(url);

                    // The page is loaded manually, with headers when any exist, and true is
                    // returned so WebView does not load it a second time.
                    if (requestHeaders != null && requestHeaders.size() > 0) {
                        wv.loadUrl(url, requestHeaders);
                    } else {
                        Logger.error(TAG3, "shouldOverrideUrlLoading: " + url);
                        wv.loadUrl(url);
                    }
                    return true;
                }
                // An empty URL returns false, leaving the load to WebView.
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Watches only for the three listed shop-app schemes and launches them externally.
                // Returning null means WebView always fetches the resource itself.
                if (StringUtil.isNotEmpty(BrowserActivity.this.url) && StringUtil.isNotEmpty(url)) {
                    if (url.startsWith("tbopen://") || url.startsWith("openapp.jdmobile://") || url.startsWith("pinduoduo://")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable throwable) {
                        }
                    }
                }
                return null;
            }
        });

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved here; the URL is passed to whatever app handles
                // ACTION_VIEW.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // Allow access to local files
        settings.setAllowFileAccess(true); // Default: true

        // Deny file: URLs access to other file: URLs
        settings.setAllowFileAccessFromFileURLs(false);

        // Deny file: URLs access to content from any origin
        settings.setAllowUniversalAccessFromFileURLs(false);

        String userAgentString = settings.getUserAgentString();
        // Appends a suffix to the default user agent that page scripts and servers can see.
        userAgentString = userAgentString + ";yctAndroidWebview";
        settings.setUserAgentString(userAgentString);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);//关闭密码保留提示
        settings.setSaveFormData(false);//禁止保留表单信息
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // LOAD_NO_CACHE makes every load go to the network, ignoring the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);   //开启 database storage API 功能
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getApplication().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets an https page load some http
            // subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 移除系统注入的 JS 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Removes three interface names before this class adds its own.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Bridges are registered before the first load so the opening page can call them.
        registerJsBridges();
        // A url containing a closing html tag is treated as page markup and loaded as data rather
        // than fetched.
        if (url.contains("</html>")) {
            webView.loadData(url, "text/html", "UTF-8");
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 将Bitmap对象保存至本地
     */

    public void saveBitmapToGallery(Context context, Bitmap bmp) {
        // Writes a JPEG at quality 100 into a subfolder of the public Pictures directory, named by
        // the current millisecond time. The toast shows only after a successful flush. The media
        // scan broadcast is sent whether or not the write succeeded.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File file = new File(appDir, "yctshare");
        if (!file.exists()) {
            //若该文件夹不存在，则创建它
            file.mkdirs();
        }
        //将要保存图片的路径
        String fileName = System.currentTimeMillis() + ".jpg";
        File currentFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

            Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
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
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath())));
        context.sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The share SDK sees every result first; file-chooser handling follows.
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, only REQUEST_CODE_FILE_CHOOSER is handled here, and other codes
            // fall through silently.
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (uriArrayCallback == null)
                    return;
                Uri[] uris = null;
                // A cancelled chooser delivers null, which WebView treats as no selection.
                if (resultCode != RESULT_OK) {
                    uris = null;
                } else if (intent != null) {
                    // Multi-selection comes through ClipData, but a non-null data string replaces
                    // it with a single Uri. If both exist, the array holds only that one Uri.
                    String oneUri = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uris[i] = item.getUri();
                        }
                    }
                    if (oneUri != null) {
                        uris = new Uri[]{Uri.parse(oneUri)};
                    }
                } else if (photoPath != null) {
                    uris = new Uri[]{Uri.fromFile(new File(photoPath))};
                }
                uriArrayCallback.onReceiveValue(uris);
                // Cleared so the next chooser request starts with no pending callback.
                uriArrayCallback = null;
            }

        } else if (requestCode == REQUEST_CODE_IMAGE_PICK) {
            // The legacy single-Uri path applies below API 21 only.
            if (null == uriCallback)
                return;
            // Null when the chooser was cancelled or returned no intent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            uriCallback.onReceiveValue(result);
            uriCallback = null;
        } else {
            // Below API 21, any other request code shows this toast.
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open share board is closed when the configuration changes.
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Flags are read before super.onCreate, because setTheme must run before any view is
        // created.
        hideTitle = getIntent().getBooleanExtra("HIDETITLE", false);
        whiteTitle = getIntent().getBooleanExtra("WHITETITLE", false);

        if (hideTitle) {
            setTheme(R.style.WhiteBlackTheme);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (whiteTitle) {
            setTheme(R.style.WhiteBlackTheme);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else {
            setTheme(R.style.ShadeTheme);
        }

        super.onCreate(savedInstanceState);
        Logger.error(TAG3, "onCreate: " );

        // The layout must be set before init, since initPresenter looks up its views.
        setContentView(R.layout.activity_browser);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK once the activity is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the toolbar back arrow: it goes back in history or
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * show the url as an image instead of loading it in the web view
     */
    public void showImagePreview() {
        imageView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        // Glide skips the memory cache but caches all variants on disk; the placeholder is
        // explicitly null.
        Glide.with(this).load(url).placeholder(null).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 页面加载完成后的回调，子类可覆盖
     */
    public void onPageLoadFinished() {

    }

    /**
     * Page script calls these methods on a WebView background thread, so most of them post UI work
     * with runOnUiThread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void WeChat(final String payload) {
            // An empty payload is ignored before anything is logged or posted.
            if (TextUtils.isEmpty(payload)) return;
            Logger.error(TAG3, "WeChat: " + payload);
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The payment result callback does nothing with the result.
                    new NfcPayer(BrowserActivity.this, new NfcPayer.WeChatPayCallback() {
                        @Override
                        public void onResult(String result) {

                        }
                    }, "web").pay(payload);
                }
            });
        }

        @JavascriptInterface
        public void Alipay(final String payload) {
            Logger.error(TAG3, "Alipay: " + payload);
            // Unlike WeChat, this logs the payload before the empty check.
            if (TextUtils.isEmpty(payload)) return;
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The payload is URL-decoded as UTF-8 before it is passed to the auth
                        // helper. An encoding exception is printed and the auth is skipped.
                        String decoded = URLDecoder.decode(payload, "utf-8");
                        AlipayAuthHelper.auth(BrowserActivity.this, decoded, new AlipayCallback() {
                            @Override
                            public void onResult(Map<String, String> result) {
                                try {
                                    // Copies each result entry into a JSONObject that stays local
                                    // to this callback.
                                    JSONObject jsonObject = new JSONObject();
                                    for (String key : result.keySet()) {
                                        jsonObject.put(key, result.get(key));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @JavascriptInterface
        public void toSaveImage(final String value) {
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Base64 image is decoded and saved on the UI thread.
                    saveBase64ImageFor(BrowserActivity.this, value);
                }
            });
        }

        @JavascriptInterface
        public void toCloseWeb() {
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closing is posted to the UI thread because this runs on the bridge thread.
                    BrowserActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        public void toRechargePage() {
            Logger.error(TAG3, "toRechargePage: ");
            // Navigates through the router to the SIM card container route.
            ARouter.getInstance().build("/nfc/SimCardContainerActivity").navigation();
        }

        @JavascriptInterface
        public void toMobileRechargePage() {
            Logger.error(TAG3, "toMobileRechargePage: ");
            String userId = UserManager.AppCore.getInstance(getApplicationContext()).getUserId();
            // Acts only when a user id exists. The id replaces the "xxxx" placeholder in a fixed
            // URL, which opens a new BrowserActivity with a fixed title.
            if (!TextUtils.isEmpty(userId)) {
                String url = "https://r2.wallet.example//walletpay/app/inner/click?userId=xxxx&appId=0&index=0";
                url = url.replace("xxxx", userId);
                Bundle bundle = new Bundle();
                bundle.putString("URL", url);
                bundle.putString("TITILE", "示例钱包");
                ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
            }
        }

        @JavascriptInterface
        public void toBusQRCode() {
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Finishes first and then posts the ticket event on RxBus.
                    finish();
                    RxBus.getInstance().post(new RxEvents.JftUseTicketEvent());
                }
            });
        }

        @JavascriptInterface
        public void toRidingSubway() {
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the riding screen with mCurPosition set to 0.
                    ARouter.getInstance().build("/ride/RidingActivity").withInt("mCurPosition", 0).navigation();
                }
            });
            // 跳地铁码乘
        }

        @JavascriptInterface
        public void saveImageFromUrl(final String imageUrl) {
            // Loads the image at original size with Glide's blocking get and saves it through
            // saveBitmapToGallery. Execution and interruption failures are printed and ignored.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Glide.with(BrowserActivity.this).load(imageUrl).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        BrowserActivity.this.saveBitmapToGallery(BrowserActivity.this, bitmap);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void doNative(final String action, final String[] args) {
            // An empty action is ignored. Only "saveShare" with at least one argument opens the
            // share board; other actions are just logged.
            if (TextUtils.isEmpty(action)) return;

            Logger.error(TAG3, "doNative: " + action + " " + Arrays.toString(args));
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("saveShare".equals(action) && args != null && args.length > 0) {
                        showShareBoardFor(BrowserActivity.this, args);
                    }
                }
            });

        }

        @JavascriptInterface
        public void ruyueViewApply() {
            BrowserActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes this page first, then routes to the application search screen.
                    finish();
                    ARouter.getInstance().build("/community/RuyueSearchMyApplicationActivity").navigation();
                }
            });

        }
    }
}

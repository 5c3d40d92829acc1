/*
 * Shows a URL passed in the launching intent, as a single image through Glide when it looks like
 * an image link or else in a WebView that pages can script through a JavaScript bridge. onCreate
 * picks a theme from the intent flags and then runs initData, initPresenter and loadContent in
 * that order: read the URL and titles, bind and style the views, then load. The bridge object is
 * exposed under the names "Callback" and "pay" only while the current page shares the host of the
 * opening URL. It turns page calls into native payments, image saves, an event-bus post or closing
 * the screen. File inputs in the page go through a camera and storage permission request, then a
 * gallery-or-camera chooser, and the picked Uris come back to the WebView in onActivityResult.
 */
package com.pellato.base.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CacheDirs;
import unnamed.StringUtil;
import unnamed.Logger;
import unnamed.AlipayAuthHelper;
import unnamed.AlipayCallback;
import unnamed.ImageCompressor;
import unnamed.NfcPayer;

/**
 * Screen reachable through the router path "/webview/MemberPointsBrowserActivity", with the same
 * string kept in ROUTE_PATH. The public fields hold the parsed intent extras, the bound views, and
 * the file-chooser callbacks that WebView is waiting on between the chooser opening and
 * onActivityResult.
 */
@Route(path = "/webview/MemberPointsBrowserActivity")
public class MemberPointsBrowserActivity extends StatusActivity {
    public static final int FLAG_DEFAULT = 1;
    /**
     * Request code for the array-based chooser callback, filePathCallback, handled on API 21 and
     * above.
     */
    public static final int REQUEST_FILE_CHOOSER = 100;
    /**
     * Request code for the single-Uri callback, uploadMessage, that the legacy openFileChooser
     * overloads set up.
     */
    public static final int REQUEST_FILE_CHOOSER_LEGACY = 2;

    public static final String ROUTE_PATH = "/webview/MemberPointsBrowserActivity";

    /**
     * Pending single-Uri callback from the legacy openFileChooser path; it is answered once, with
     * a Uri or null, and then cleared.
     */
    public ValueCallback<Uri> uploadMessage;
    public ProgressBar progressBar;
    public WebView webView;
    public ImageView imageView;
    /**
     * Count of page loads in flight. onPageStarted raises it to at least 1 and onPageFinished
     * lowers it, so start then finish goes 1 to 0 and fires onLoadFinished. A second finish
     * without a new start leaves it at -1 and does not fire.
     */
    public int loadingCount;
    public Map<String, String> extraHeaders;
    public String url;
    public String title;
    public String shareTitle;
    public String shareDesc;
    /**
     * Defaults to true when the "SHARE" extra is absent.
     */
    public boolean shareEnabled;
    /**
     * Read in onCreate before the theme is set; it hides the toolbar and also keeps the progress
     * bar hidden.
     */
    public boolean hideTitle;
    public boolean whiteTitle;
    /**
     * Pending array callback from onShowFileChooser; a newer request first answers the older one
     * with null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Absolute path of the file the camera was told to write to, regenerated every time the
     * chooser opens. onActivityResult falls back to it when the result intent carries no data.
     */
    public String cameraImagePath;

    /**
     * Starts the screen for a result with request code 3059, passing only the URL and the
     * white-toolbar flag, so the title falls back to the default and sharing stays enabled.
     */
    public static void start(Activity activity, String url, boolean statusWhiteColor) {
        Intent intent = new Intent(activity, MemberPointsBrowserActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("WHITETITLE", statusWhiteColor);
        activity.startActivityForResult(intent, 3059);
    }

    /**
     * One bridge instance is registered under two JavaScript names, so page scripts reach the same
     * methods as Callback.x() or pay.x().
     */
    public JsBridge jsBridge = new JsBridge();

    /**
     * Methods called from page JavaScript. WebView runs them on its own background thread, so each
     * one that touches the UI or the activity posts its work to runOnUiThread.
     */
    public class JsBridge {

        /**
         * Hands the still-encoded parameter string to NfcPayer, tagged "web", on the UI thread. An
         * empty or null string is ignored.
         */
        @JavascriptInterface
        public void WeChat(final String payParamsEncodeString) {
            if (TextUtils.isEmpty(payParamsEncodeString)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new NfcPayer(MemberPointsBrowserActivity.this, new NfcPayer.WeChatPayCallback() {
                        @Override
                        public void onResult(String result) {
                        }

                    }, "web").pay(payParamsEncodeString);

                }
            });
        }

        /**
         * Expects a percent-encoded order string and decodes it as UTF-8 before handing it to
         * AlipayAuthHelper; for example "a%3D1%26b%3D2" becomes "a=1&b=2". An empty or null string
         * is ignored.
         */
        @JavascriptInterface
        public void Alipay(final String payEncodeString) {
            if (TextUtils.isEmpty(payEncodeString)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // URLDecoder.decode declares UnsupportedEncodingException for the charset
                    // name, so the call has to sit in a try even though UTF-8 is always present.
                    try {
                        String payParamDecodeString = URLDecoder.decode(payEncodeString, "utf-8");
                        AlipayAuthHelper.pay(MemberPointsBrowserActivity.this, payParamDecodeString, new AlipayCallback() {
                            @Override
                            public void onResult(Map<String, String> result) {
                                // The result map is logged once as it is and then copied key by
                                // key into a JSONObject and logged again.
                                Logger.log("支付宝支付-成功回调1", result.toString());
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    Set<String> keys = result.keySet();
                                    for (String key : keys) {
                                        jsonObject.put(key, result.get(key));
                                    }
                                    Logger.log("支付宝支付-成功回调2", jsonObject.toString());
                                    "9000".equals(jsonObject.getString("resultStatus"));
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

        /**
         * Closes this screen and then posts a JftUseTicketEvent on the RxBus, so any subscriber
         * elsewhere in the app can react to the request.
         */
        @JavascriptInterface
        public void toBusQRCode() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    RxBus.getInstance().post(new RxEvents.JftUseTicketEvent());
                }
            });
        }

        /**
         * The base64 decode and the file write run on the UI thread because saveBase64Image also
         * shows toasts.
         */
        @JavascriptInterface
        public void toSaveImage(final String base64ImageString) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveBase64Image(base64ImageString);
                }
            });
        }

        /**
         * Dispatches by name: only "saveShare" is handled, and only when params has at least one
         * element. Any other name is silently ignored.
         */
        @JavascriptInterface
        public void doNative(final String nativeFunName, final String[] params) {
            if (TextUtils.isEmpty(nativeFunName)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("saveShare".equals(nativeFunName)) {
                        if (params != null && params.length > 0) {
                            saveShareImage(params);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void isWeRideGoInstalled() {
        }

        /**
         * Lets the page close the screen; finish must run on the UI thread, hence the post.
         */
        @JavascriptInterface
        public void toCloseWeb() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * Image mode and web mode are mutually exclusive: showing one view always sets the other to
     * GONE.
     */
    private void showImageView(boolean show) {
        if (show) {
            imageView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs before initPresenter, so only fields are filled here; webView is not bound yet. An
     * empty URL returns at once, which also skips setting the toolbar text below.
     */
    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("URL");
            if (TextUtils.isEmpty(url)) return;
            if (extraHeaders == null) {
                extraHeaders = new HashMap<>();
            }

            String[] strList = url.split(".com");
            if (strList == null || TextUtils.isEmpty(strList[0])) {
                strList = url.split(".cn");
            }
            String Referer = strList[0] + ".com";
            extraHeaders.put("Referer", Referer);
            // The extras are read under the keys "TITILE" and "SHARETITILE" exactly as spelled
            // here; a launcher must use the same spelling.
            title = getIntent().getStringExtra("TITILE");
            shareTitle = getIntent().getStringExtra("SHARETITILE");
            shareDesc = getIntent().getStringExtra("DESC");
            shareEnabled = getIntent().getBooleanExtra("SHARE", true);
            // A missing or empty title falls back to the fixed default title.
            if (title != null && title.length() > 0) {
                setTitle(title);
            } else {
                setTitle("乐行卡");
            }

        }
        // Runs even when the intent has no extras, so the toolbar shows the activity's current
        // title in every case except an empty URL.
        TextView mTextView = (TextView) findViewById(R.id.webview_title);
        mTextView.setText(getTitle());
    }

    /**
     * Styles the toolbar from hideTitle and whiteTitle, which onCreate has already read, and binds
     * the web, image and progress views that loadContent needs. White mode uses a white bar with
     * black text and a black back icon; the other mode uses a transparent bar with white text.
     */
    @Override
    public void initPresenter() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.webview_toolbar);
        TextView mTextView = (TextView) findViewById(R.id.webview_title);
        if (hideTitle) {
            toolbar.setVisibility(View.GONE);
        } else {
            if (whiteTitle) {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(Color.WHITE);
                mTextView.setTextColor(Color.BLACK);
                toolbar.setNavigationIcon(R.mipmap.actionbar_back_black);

            } else {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                mTextView.setTextColor(Color.WHITE);
                toolbar.setNavigationIcon(R.mipmap.actionbar_back_white);
            }
        }


        // 设置返回按键功能
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // webView is bound only a few lines below this listener, so it is checked for null
                // when the button is actually clicked.
                if (null != webView && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView = (WebView) findViewById(R.id.browser_web);
        imageView = (ImageView) findViewById(R.id.iv_image);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

    }

    /**
     * Asks for camera and external-storage permission through the base activity's
     * requestPermissions, which takes a title, a rationale, permission names and a flag. On grant
     * it opens the chooser with the same request code, so onActivityResult can tell which callback
     * to answer.
     */
    public void requestCameraPermission(final int requestCode) {
        requestPermissions(
                getString(R.string.permission_title_prefix) + getString(R.string.permission_title_camera_storage),
                "用于访问相册与保存图片，否则无法使用",
                getString(R.string.permission_name_camera_storage),
                true,
                new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> granted) {
                        openImageChooser(requestCode);
                    }

                    @Override
                    public void onPermissionsDenied(List<String> granted, List<String> denied) {
                        // On denial both pending callbacks are answered with null and cleared;
                        // WebView expects every chooser callback to receive a value, and a page
                        // left unanswered cannot open its file input again.
                        if (null != filePathCallback) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        if (null != uploadMessage) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Decodes standard base64 into a Bitmap and saves it through ImageCompressor under the current
     * time in milliseconds as its name. A false return or any exception, including a bad base64
     * string, shows the failure toast. An empty input returns without a toast.
     */
    public void saveBase64Image(String base64ImageString) {
        if (TextUtils.isEmpty(base64ImageString)) {
            return;
        }
        try {
            byte[] b = Base64.decode(base64ImageString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            boolean result = ImageCompressor.saveImage(MemberPointsBrowserActivity.this, bitmap, System.currentTimeMillis() + "");
            if (result) {
                Toast.makeText(MemberPointsBrowserActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MemberPointsBrowserActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception E) {
            E.printStackTrace();
            Toast.makeText(MemberPointsBrowserActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first element is used as the base64 image; any further parameters are ignored.
     */
    public void saveShareImage(String[] params) {
        if (params != null && params.length >= 1) {
            saveBase64Image(params[0]);
        }
    }

    public void setLayout() {
        super.setContentView(R.layout.activity_jifen_browser);
    }

    /**
     * Chooses the display mode once, at creation: URLs that StringUtil.isImageUrl accepts skip
     * WebView setup entirely, so no bridge or web client is installed in that mode.
     */
    public void loadContent() {
        if (StringUtil.isImageUrl(url)) {
            loadImage();
        } else {
            setupWebView(url);
        }
    }

    /**
     * Order matters: initData sets url, initPresenter binds webView and imageView, and loadContent
     * needs both.
     */
    public void init() {
        initData();
        initPresenter();
        loadContent();
    }

    /**
     * The theme has to be applied before super.onCreate and before the content view is set, or the
     * window would be created with the manifest theme. The light-status-bar flag draws dark status
     * icons over the white bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        hideTitle = getIntent().getBooleanExtra("HIDETITLE", false);
        whiteTitle = getIntent().getBooleanExtra("WHITETITLE", false);
        if (hideTitle) {
            setTheme(R.style.WhiteBlackTheme);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (whiteTitle) {
                setTheme(R.style.WhiteBlackTheme);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                setTheme(R.style.ShadeTheme);
            }
        }
        super.onCreate(savedInstanceState);
        setLayout();
        init();
    }

    /**
     * Before going back, the bridge is added or removed to match the host of the previous history
     * entry. With the current index at 2 the check uses entry 1, the page about to be shown.
     * Returning true consumes the key; without history the default behaviour closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != webView && webView.canGoBack()) {
                WebBackForwardList history = webView.copyBackForwardList();
                exposeJsBridgeTo(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Downloads are not saved in place: the URL is handed to whatever app handles ACTION_VIEW for
     * it, and a missing handler is only logged.
     */
    public class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a system chooser whose main option is a gallery pick of openable images and whose
     * extra option is a camera capture. The capture is written to a fresh millisecond-named .jpg
     * in the image cache dir, and its path is remembered in cameraImagePath for onActivityResult.
     */
    public void openImageChooser(int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File externalDataDir = new File(CacheDirs.getImageCacheDir(this));
        if (!externalDataDir.exists()) {
            // mkdir creates only the last directory level, so the parent of the cache dir must
            // already exist.
            externalDataDir.mkdir();
        }
        cameraImagePath = externalDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        File cameraImageFile = new File(cameraImagePath);
        if (cameraImageFile.exists()) {
            cameraImageFile.delete();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoURI = androidx.core.content.FileProvider.getUriForFile(this, "com.alteria.yctwallet.fileprovider", cameraImageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
        }

        Intent[] intentArray = new Intent[]{takePictureIntent};

        //设置弹出框的分享选项
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择操作");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        startActivityForResult(chooserIntent, requestCode);
    }

    /**
     * Answers whichever chooser callback is pending. On API 21 and above only REQUEST_FILE_CHOOSER
     * is handled; on older releases only REQUEST_FILE_CHOOSER_LEGACY, and any other code there
     * shows an upload-failed toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_FILE_CHOOSER) {
                if (null == filePathCallback) return;

                Uri[] results = null;
                // A gallery pick returns an intent; several selected items arrive in ClipData, one
                // per array slot.
                if (resultCode == Activity.RESULT_OK && null != intent) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (null != clipData) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // 注意：某些机型上存在差异，或许返回单个图片的时候，没有封装在ClipData里。
                    if (null != dataString) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                } else if (resultCode == Activity.RESULT_OK && null != cameraImagePath){
                    results = new Uri[]{Uri.fromFile(new File(cameraImagePath))};
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else {
            if (requestCode == REQUEST_FILE_CHOOSER_LEGACY) {
                if (null == uploadMessage) return;
                // A null intent or any result other than RESULT_OK delivers null to the page.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }else{
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Looks the ImageView up again instead of using the field. The image skips the memory cache
     * but keeps every disk cache level, so a reopen can load from disk.
     */
    public void loadImage() {
        showImageView(true);
        ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        Glide.with(this)
                .load(url)
                .placeholder(null)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Sets up the web and chrome clients, the download listener and the settings, registers the
     * bridge, calls onWebViewReady, and only then loads the URL. An empty content string closes
     * the screen instead.
     */
    public void setupWebView(String content) {
        Logger.log("WalletAppBug", url);
        if (!TextUtils.isEmpty(content)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            webView.setWebChromeClient(new WebChromeClient() {
                // The three openFileChooser overloads are not overrides; older WebView releases
                // find them by name and signature, and each one stores the single-Uri callback and
                // starts the permission flow.
                public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                    uploadMessage = uploadMsg;
                    requestCameraPermission(REQUEST_FILE_CHOOSER_LEGACY);
                }

                public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                    uploadMessage = uploadMsg;
                    requestCameraPermission(REQUEST_FILE_CHOOSER_LEGACY);
                }

                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    uploadMessage = uploadMsg;
                    requestCameraPermission(REQUEST_FILE_CHOOSER_LEGACY);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar is hidden at 100 percent, or at every step when the title is hidden.
                    if (newProgress == 100 || hideTitle) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

                // Returning true promises WebView that filePathCallback will be answered later, by
                // onActivityResult or by the permission-denied branch.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    if (null != MemberPointsBrowserActivity.this.filePathCallback) {
                        MemberPointsBrowserActivity.this.filePathCallback.onReceiveValue(null);
                        MemberPointsBrowserActivity.this.filePathCallback = null;
                    }
                    MemberPointsBrowserActivity.this.filePathCallback = filePathCallback;
                    MemberPointsBrowserActivity.this.requestCameraPermission(REQUEST_FILE_CHOOSER);
                    return true;
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Logger.log("WalletAppBug", MemberPointsBrowserActivity.this.url);
                    // Pre-decrement, so the hook runs only on the finish that brings the count
                    // down to exactly 0.
                    if (--loadingCount == 0) {
                        MemberPointsBrowserActivity.this.onLoadFinished();
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                    Logger.log("WalletAppBug", url);
                    // Raised to at least 1, never incremented, so several overlapping starts still
                    // count as one load.
                    loadingCount = Math.max(loadingCount, 1);
                }

                // Forwards the request-based variant to the string-based one below, so both API
                // paths share the same scheme handling.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    return this.shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
                }

                // The bridge is added or removed for the target host before navigation. Returning
                // the default result lets WebView load the URL itself, and the change takes effect
                // when the next page loads.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    exposeJsBridgeTo(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @SuppressWarnings("all")
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    if (!TextUtils.isEmpty(MemberPointsBrowserActivity.this.url)) {
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                if (url.startsWith("tbopen://") || url.startsWith("openapp.jdmobile://") || url.startsWith("pinduoduo://")) {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            } catch (Throwable E) {
                                //
                            }
                        }

                        return null;
                    } else {
                        return null;
                    }
                }
            });
            webView.setDownloadListener(new DownloadHandler());

            // Enable Javascript
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Removes the legacy interfaces that older WebView releases inject by default.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setAllowFileAccess(true);
            // File access stays on for file URLs, but pages loaded from a file URL may not read
            // other files or other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // The appended token lets pages recognise that they are running inside this app's
            // WebView.
            String UserAgent = webSettings.getUserAgentString() + ";yctAndroidWebview";
            webSettings.setUserAgentString(UserAgent);
            webSettings.setAllowContentAccess(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // Pages are always fetched from the network and never served from the HTTP cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // load online by default
            // Both names are registered up front because the first page is always the opening URL,
            // whose host matches by definition.
            webView.addJavascriptInterface(jsBridge, "Callback");
            webView.addJavascriptInterface(jsBridge, "pay");
            // Hook for subclasses, run after the settings and bridge are in place but before
            // loadUrl.
            onWebViewReady();
            if (Build.VERSION.SDK_INT >= 21) {
                // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as
                // images, that the strict default on API 21 and above would block.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webView.loadUrl(content);
        } else {
            finish();
        }
    }


    /**
     * js 接口只给与打开的链接同一站点的页面：去别的站点前移除，回到该站点前再添加（下一个页面加载时生效）
     */
    public void exposeJsBridgeTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            webView.addJavascriptInterface(jsBridge, "Callback");
            webView.addJavascriptInterface(jsBridge, "pay");
        } else {
            webView.removeJavascriptInterface("Callback");
            webView.removeJavascriptInterface("pay");
        }
    }

    /**
     * Empty hook for subclasses, called once per setupWebView just before the first loadUrl.
     */
    public void onWebViewReady() {

    }

    /**
     * Empty hook for subclasses, called from onPageFinished each time loadingCount drops to 0.
     */
    public void onLoadFinished() {

    }

}

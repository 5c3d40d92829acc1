/*
 * Static helpers used across screens: timestamp-prefixed random strings, date formatting, URL host
 * extraction, hex conversions, app label lookup, status-bar styling, a network check, banner
 * setup, toasts, and per-institution button and text styling. setupStatusBar uses the standard
 * window APIs on API 23 and newer; below that it calls isMiui and then one of the two reflection
 * helpers. The three show methods and cancelToast share one static Toast field. Several helpers
 * print and swallow failures and return a default such as an empty string or false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.customviwe.vfuchongbanner.Banner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;
import java.util.Random;

/**
 * <p>描述：自定义App工具类</p>
 */
public class AppUtils {

    /**
     * The result always starts with the 17-character yyyyMMddHHmmssSSS timestamp, and one
     * character is appended for each position from 17 up to length, so a length of 17 or less
     * returns just the timestamp. Type 0 appends only digits, type 1 tosses a coin per position,
     * and any other type appends only letters. For example, length 20 with type 0 gives the
     * timestamp followed by three digits.
     */
    public static String randomString(int length, int type) throws Exception {
        //初始化Random对象
        Random random = new Random();
        //以当前时间（17位）开头
        String randomString = formatNow("yyyyMMddHHmmssSSS");
        //根据长度，循环产生字符串
        for (int i = 17; i < length; i++) {
            //获取一个0或1的随机数
            int number2 = random.nextInt(2);
            //type为0，或type为1且随机数为0时，产生0-8的随机数
            if (type == 0 || (type == 1 && number2 == 0)) {
                randomString += Integer.toString(random.nextInt(9));
            } else {//否则产生A到Z的随机字母
                long result = 0;
                // Math.random() * 26 + 65 truncates to 65..90, which as a char is an uppercase
                // letter A to Z.
                result = (long) (Math.random() * 26 + 65);
                randomString += String.valueOf((char) result);
            }
        }
        return randomString;
    }
    // 时间格式 如yyyyMMddHHmmssSS
    public static String formatNow(String dataFormat) throws Exception {
        // 获取当前时间
        Calendar cal = Calendar.getInstance();
        // 时间格式化对象
        SimpleDateFormat format = new SimpleDateFormat(dataFormat);
        // 格式化当前时间
        return format.format(cal.getTime());
    }

    /**
     * 获取域名
     */
    public static String getHost2(String mContent) {
        // A string that URL cannot parse, such as one without a protocol, throws
        // MalformedURLException, which is printed and turned into an empty string. A parsed URL
        // returns only the host, without port or path.
        try {
            URL url = new URL(mContent);
            return url.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Convert byte[] to hex string.这里我们可以将byte转换成int，然后利用Integer.toHexString(int)来转换成16进制字符串。
     *
     * @param src byte[] data
     * @return hex string
     */
    public static final String bytesToHex(byte[] src) {
        StringBuffer stringBuilder = new StringBuffer(src.length);
        int v;
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns negative bytes into 0..255 before conversion, so -1 becomes
            // "ff" rather than a sign-extended value; a null array throws NullPointerException.
            v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Values below 16 get a leading 0 so that every byte gives exactly two uppercase
            // characters, e.g. {0x0A, -1} becomes "0AFF".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv.toUpperCase());
        }
        return stringBuilder.toString();
    }

    /**
     * 将两个十六进制字符合成一个字节
     */
    private static byte bytehex(byte b1, byte b2) {
        // Each argument is one ASCII hex character, decoded on its own to 0..15. The first is
        // shifted into the high nibble and XOR adds the low one, so '1' and 'F' give 0x10 ^ 0x0F =
        // 0x1F. A non-hex character makes Byte.decode throw NumberFormatException.
        String stmp = "0x" + new String(new byte[]{b1});
        byte n = (byte) (Byte.decode(stmp) << 4);
        stmp = "0x" + new String(new byte[]{b2});
        byte n1 = Byte.decode(stmp);
        n ^= n1;
        return n;
    }

    public static byte[] hexToBytes(String hex) {
        // Two characters make one byte, so an odd-length string loses its last character, e.g.
        // "A5F" gives the single byte 0xA5; an empty string gives an empty array.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        byte[] achar = (hex).getBytes();
        for (int i = 0; i < hex.length() / 2; i++) {
            int pos = i * 2;
            result[i] = bytehex(achar[pos], achar[pos + 1]);
        }
        return result;
    }

    /**
     * 十六进制字符串转换为int
     */
    public static int hexToInt(String hex) {
        // BigInteger accepts any length and intValue keeps only the low 32 bits, so "FFFFFFFF"
        // returns -1 and longer strings wrap. An empty or non-hex string throws
        // NumberFormatException.
        BigInteger bigint = new BigInteger(hex, 16);
        return bigint.intValue();
    }

    public static String getAppName(Context context) {
        //得到包的管理器
        PackageManager pm = context.getPackageManager();
        // The label comes from the application's labelRes. If the label is a literal string,
        // labelRes is 0, getString throws Resources.NotFoundException, and, like any other failure
        // here, the method returns an empty string.
        try {
            //得到PackageInfo
            pm.getPackageInfo(context.getPackageName(), 0);
            //得到labelRes
            int labelRes = context.getApplicationInfo().labelRes;
            //返回得到app的名字
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * <p>描述：判断是否为MIUI系统</p>
     * 做法：根据它原生 Android的构建属性（build.prop）不一致来判断是否为 MIUI
     */
    public static boolean isMiui() {
        // Loads the system partition's build.prop as Java properties. An unreadable file or an
        // IOException returns false at once; true needs any one of the three ro.miui keys to be
        // present, whatever its value.
        boolean isMiui = false;
        try {
            final Properties properties = new Properties();
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                if (file.canRead()) {
                    FileInputStream in = new FileInputStream(file);
                    try {
                        properties.load(in);
                    } finally {
                        // Closing in finally releases the stream even when load throws.
                        in.close();
                    }
                } else {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            if (properties.getProperty("ro.miui.ui.version.code", null) != null
                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null) {
                isMiui = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMiui;
    }

    public static boolean setMeizuStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both the bit constant and the flags field are looked up by reflection on
                // WindowManager.LayoutParams. Where they don't exist the lookup throws, the empty
                // catch swallows it, and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                if (darkFlag != null) {
                    darkFlag.setAccessible(true);
                    if (meizuFlags != null) {
                        meizuFlags.setAccessible(true);
                        int bit = darkFlag.getInt(null);
                        int value = meizuFlags.getInt(lp);
                        // Dark ORs the bit in and light clears it with AND NOT, leaving the other
                        // bits alone, e.g. flags 0b0101 with bit 0b0100 become 0b0001 when not
                        // dark.
                        if (dark) {
                            value |= bit;
                        } else {
                            value &= ~bit;
                        }
                        meizuFlags.setInt(lp, value);
                        // The change is applied through setAttributes; result turns true only
                        // after both fields were found and written.
                        window.setAttributes(lp);
                        result = true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;

    }

    /**
     * @param dark true为深色状态栏图标，false为浅色状态栏图标
     */
    public static void setMiuiStatusBarDark(boolean dark, Activity activity) {

        // activity.getWindow() runs outside the try, so a null activity throws
        // NullPointerException. Reflection failures inside the try are printed and ignored.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always the dark-mode flag and
            // the value is either that flag (set) or 0 (clear), so no other extra flag changes.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        boolean netstate = false;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Returns true as soon as any reported network is CONNECTED; a missing manager, a null or
        // empty array, or no connected entry all give false.
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        if (ni != null && ni.length > 0) {
            for (int i = 0; i < ni.length; i++) {
                if (ni[i].getState() == NetworkInfo.State.CONNECTED) {
                    netstate = true;
                    break;
                }
            }
        }
        return netstate;
    }

    /**
     * start() runs last, after the loader, image list, style, indicator gravity, autoplay, delay
     * and the listener from setOnBannerListener are in place; style and gravity are passed as raw
     * ints.
     */
    public static void setupBanner(Banner banner, List<String> images, IndexSelectionListener listener) {
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setOnBannerListener(listener);
        banner.start();
    }

    /**
     * Holds the most recently created toast. Each show method overwrites it on the main thread, so
     * cancelToast reaches only the latest one, not earlier toasts still on screen.
     */
    private static Toast toast;

    /**
     * 取消当前toast显示
     */
    public static void cancelToast() {
        // Runs on the caller's thread without posting, so a toast whose show is still queued on
        // the main looper is not in the field yet and is not cancelled.
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 显示短提示吐司
     *
     * @param mContext
     * @param message
     */
    public static void showShortToast(final Context mContext, final String message) {

        // Posting to the main looper lets the show methods be called from any thread; the toast is
        // created and the shared field written only when the runnable runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * 显示长提示吐司
     *
     * @param mContext
     * @param message
     */
    public static void showLongToast(final Context mContext, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    public static void showShortToastRes(final Context mContext, final int message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // message is a string resource id here, so makeText's int overload resolves the
                // text.
                toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public static void setupStatusBar(Activity mActivity) {
        //白色状态栏，深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android版本>=6.0
            try {
                final Window window = mActivity.getWindow();
                // Clearing the translucent flag and drawing system bar backgrounds lets
                // setStatusBarColor take effect; the light-status-bar flag then switches the icons
                // to dark to suit the white bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);

                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                // setSystemUiVisibility replaces the whole visibility value, so any system UI
                // flags set earlier on this decor view are cleared.
                decorView.setSystemUiVisibility(option);

                final ViewGroup contentView = (ViewGroup) mActivity.findViewById(android.R.id.content);
                contentView.getChildAt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//android版本<6.0，按厂商单独适配
            // Below API 23 the vendor check picks the reflection helper. The boolean from
            // setMeizuStatusBarDark is ignored, so where neither applies nothing visible changes.
            if (isMiui()) {//设置小米手机的状态栏字体颜色为深色
                setMiuiStatusBarDark(true, mActivity);
            } else {
                setMeizuStatusBarDark(mActivity.getWindow(), true);//设置魅族手机状态栏字体颜色为深色
            }
        }
    }

    public static void setButtonBackground(Context context, Button buttun){
        // The institution id stored under INST_ID_HCE picks the drawable. A missing id defaults to
        // "" and, like any unlisted id, gets the same orange style as "10000034".
        String instId = SPrefUtil.getInstance(context).getValue(HceConstants.INST_ID_HCE,"");
        if("10000031".equals(instId)){
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_red));
        }else if("10000033".equals(instId)){
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_blue));
        }else if("10000034".equals(instId)){
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_orange));
        }else if("10000030".equals(instId)) {
            buttun.setBackground(context.getResources().getDrawable(R.drawable.sure_button_bg));
        }else if("10000038".equals(instId)){
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_yellow));
        }else if("10000039".equals(instId)) {
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_nantong));
        }else{
            buttun.setBackground(context.getResources().getDrawable(R.drawable.btn_style_orange));
        }
    }

    public static String formatCardNumber(String cardNo) {
        String formatCardNo = "";

        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }

        int cardLen = cardNo.length();
        int step = 0;
        // Numbers of 8 or more characters are split into groups of 4.
        if (cardLen >= 8) {
            step = 4;
        } else {
            step = 8;
        }

        // rem decides how the tail is handled. With no remainder all groups are full, e.g.
        // "12345678" gives "1234 5678". With a remainder of 2 or 3 the leftover is its own short
        // group, e.g. 10 characters give "1234 5678 90".
        int rem = cardLen % step;
        if (rem == 0) {
            for (int i = 1; i <= (cardLen / step); i++) {
                if (i == 1) {
                    formatCardNo = cardNo.substring(0,  i * step);
                } else {
                   formatCardNo += " " + cardNo.substring((i-1) * step, i * step);
                }
            }
        }else if (rem > 1) {
            for (int i = 1; i <= (cardLen / step); i++) {
                if (i == 1) {
                    formatCardNo = cardNo.substring(0,  i * step);
                } else {
                    formatCardNo += " " + cardNo.substring((i-1) * step, i * step);
                }
                if (i == (cardLen / step)) {
                    formatCardNo += " " + cardNo.substring(i * step, cardLen);
                }
            }
        } else {
            // With a remainder of 1 the single leftover character joins the last group instead of
            // standing alone, e.g. 17 characters give "1234 5678 9012 34567".
            for (int i = 1; i <= (cardLen / step); i++) {
                if (i == 1) {
                    formatCardNo = cardNo.substring(0,  i * step);
                } else if(i == (cardLen / step)) {
                    formatCardNo = formatCardNo + " " + cardNo.substring( (i-1) * step, cardLen);
                } else {
                    formatCardNo = formatCardNo + " " + cardNo.substring( (i-1) * step, i * step);
                }
            }
        }
        return formatCardNo;
    }

    /**
     * Only the four listed ids set white text; any other id, null included, leaves the TextView's
     * current color unchanged.
     */
    public static void setTextColorByStyle(Context context, TextView textView, String instId){
        if("10000030".equals(instId)) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else if("10000038".equals(instId)){
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else if("10000040".equals(instId)){
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else if("10000041".equals(instId)){
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    /**
     * Unlike the other helpers this is an instance method; it sets the open id, user id, account
     * token and phone entries to empty strings through the given SPrefUtil.
     */
    public void clearPrefs(SPrefUtil sPrefUtil){
        sPrefUtil.setValue(HceConstants.OPEN_ID_KEY,"");
        sPrefUtil.setValue(HceConstants.USER_ID_KEY,"");
        sPrefUtil.setValue(HceConstants.ACCOUNT_TOKEN_KEY,"");
        sPrefUtil.setValue(HceConstants.PHONE_KEY,"");
    }
}

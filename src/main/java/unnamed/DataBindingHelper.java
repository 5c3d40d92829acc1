/*
 * Decides whether a page's layout is a data-binding layout by reading the root element of the
 * compiled layout XML. needsDataBinding takes the layout id from a StatusActivity or
 * StatusFragment page and passes it to isDataBindingLayout. That method opens the layout with the
 * resources parser, skips to the first start tag and checks its android:tag for the "layout/"
 * prefix. The Factory prefers the application context, so the helper does not hold an activity.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.baseview.StatusFragment;

import org.xmlpull.v1.XmlPullParser;

/**
 * 判断页面的布局是否是数据绑定布局（根布局带 "layout/..." 形式的 android:tag），
 * 是则页面用 DataBindingUtil 加载布局并取得绑定对象。
 */
public class DataBindingHelper {

    /**
     * Namespace URI passed to getAttributeValue so that the lookup matches the android: prefixed
     * tag attribute.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;

    private DataBindingHelper(Context context) {
        this.context = context;
    }

    public static class Factory {

        private Factory() {
        }

        public static DataBindingHelper create(Context context) {
            return new DataBindingHelper(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
    }

    /**
     * page 为 StatusActivity 或 StatusFragment，按其 getLayoutId() 的布局判断
     */
    public boolean needsDataBinding(Object page) {
        // Stays 0 for any other page type, and isDataBindingLayout reports 0 as false.
        int layoutId = 0;
        if (page instanceof StatusActivity) {
            layoutId = ((StatusActivity) page).getLayoutId();
        } else if (page instanceof StatusFragment) {
            layoutId = ((StatusFragment) page).getLayoutId();
        }
        return isDataBindingLayout(layoutId);
    }

    /**
     * 布局根元素的 android:tag 以 "layout/" 开头即为数据绑定布局
     */
    public boolean isDataBindingLayout(int layoutId) {
        // Zero or negative ids are never valid resource ids, so no parser is opened for them.
        if (layoutId <= 0) {
            return false;
        }
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getLayout(layoutId);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (type != XmlPullParser.START_TAG) {
                return false;
            }
            String tag = parser.getAttributeValue(ANDROID_NS, "tag");
            return tag != null && tag.startsWith("layout/");
        } catch (Exception e) {
            return false;
        } finally {
            // Closes the parser on every path, including the early false return inside the try.
            if (parser != null) {
                parser.close();
            }
        }
    }
}

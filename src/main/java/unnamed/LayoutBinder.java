/*
 * Reads a layout resource id from the ContentView annotation on the bound object's class and
 * applies it. bind stores the object and its class in static fields shared by every LayoutBinder,
 * so it must run before loadView, getLayoutId or inflateBinding. Otherwise those calls throw
 * NullPointerException on boundClass. Without the annotation, loadView and inflateBinding use -1
 * and getLayoutId returns 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

import java.lang.reflect.Method;

@Deprecated
public class LayoutBinder {
    /**
     * Static fields, so the most recent bind on any instance decides what every instance loads.
     */
    public static Object boundObject;
    private static Class boundClass;
    public Context context;
    public LayoutResolver helper;

    private LayoutBinder(Context context) {
        this.context = context;
    }

    public static LayoutBinder from(Context context) {
        return new LayoutBinder(context);
    }

    public static void loadView() {
        int layoutId = -1;

        if (boundClass.isAnnotationPresent(ContentView.class)) {
            ContentView contentView = (ContentView) boundClass.getAnnotation(ContentView.class);
            layoutId = contentView.res();
        }
        try {
            // getMethod finds only public methods, including inherited ones. Any failure is
            // printed and swallowed.
            Method method = boundObject.getClass().getMethod("loadContentView", int.class);
            method.invoke(boundObject, layoutId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initHelper(Object obj) {
        // The resolver is created once per instance, so a later bind keeps the first object's
        // resolver.
        if (helper == null) {
            helper = new LayoutResolver(obj);
        }
    }

    public int getLayoutId() {
        int layoutId = 0;

        if (boundClass.isAnnotationPresent(ContentView.class)) {
            ContentView contentView = (ContentView) boundClass.getAnnotation(ContentView.class);
            layoutId = contentView.res();
            layoutId = helper.resolve(layoutId);
        }
        return layoutId;
    }

    public ViewDataBinding inflateBinding() {
        int layoutId = -1;

        if (boundClass.isAnnotationPresent(ContentView.class)) {
            ContentView contentView = (ContentView) boundClass.getAnnotation(ContentView.class);
            layoutId = contentView.res();
        }

        ViewDataBinding binding = null;
        boolean isActivity = boundObject instanceof Activity;
        try {
            // A bound object that is not a BaseActivity fails the cast, which is caught, and null
            // is returned.
            binding = DataBindingUtil.setContentView((BaseActivity) boundObject, layoutId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding;
    }

    public LayoutBinder bind(final Object obj) {

        boundObject = obj;
        boundClass = obj.getClass();
        initHelper(obj);
        return this;
    }
}

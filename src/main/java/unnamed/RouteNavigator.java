/*
 * Opens app pages through ARouter from two JSON formats. routeFromJson parses a RouteRequest with
 * fastjson and turns its prefixed path into a route. It then stores a Postcard in the postcard
 * field, adds typed extras and navigates. addParams and navigate both rely on that field being set
 * first. navigateFromPost reads the target from arouterPath and passes the whole JSON on as the
 * string extra postParam.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator extends BasePresenter {

    public static final String TYPE_STRING = "String";
    public static final String TYPE_BOOLEAN = "Boolean";
    public static final String TYPE_LONG = "long";
    public static final String TYPE_INT = "int";

    /**
     * The prefix is eight characters long, which matches the fixed substring(8) in buildPath.
     */
    private final String prefix = "Arouter=";

    /**
     * Replaced on each routeFromJson call before addParams and navigate use it.
     */
    private Postcard postcard;

    public RouteNavigator(Context context) {
        super(context);
    }

    private void addParams(List<RouteParam> params) {

        if (params == null)
            return;
        for (RouteParam param : params) {

            // Types other than the four constants are skipped; a long value may be any Number, and
            // every other value must already be the matching boxed type or the cast throws.
            if (param.getType().equals(TYPE_BOOLEAN)) {
                postcard.withBoolean(param.getKey(), (Boolean) param.getValue());

            } else if (param.getType().equals(TYPE_INT)) {
                postcard.withInt(param.getKey(), (Integer) param.getValue());

            } else if (param.getType().equals(TYPE_LONG)) {
                postcard.withLong(param.getKey(), ((Number) param.getValue()).longValue());

            } else if (param.getType().equals(TYPE_STRING)) {
                postcard.withString(param.getKey(), (String) param.getValue());
            }
        }
    }

    private void navigate() {
        postcard.navigation();
    }

    /**
     * Example: "Arouter=user&&detail" becomes "/user/detail" with Android's "/" separator.
     * Segments after the second are ignored. A missing prefix or fewer than two segments yields
     * "".
     */
    private String buildPath(String request) {

        String path = "";

        if (request.startsWith(prefix)) {

            String targetString = request.substring(8, request.length());

            String[] vars = targetString.split("&&");

            if (vars != null && vars.length >= 2) {
                path += File.separator + vars[0] + File.separator + vars[1];
            }
        }

        return path;
    }

    /**
     * 通过ARouter跳转到JSON中arouterPath指定的页面，并把整个JSON作为postParam传递
     * requestCode大于0时以带返回结果的方式打开页面
     */
    public void navigateFromPost(String requestJson, int requestCode, Activity activity) {

        JSONObject wholeJson = null;

        try {
            wholeJson = new JSONObject(requestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON leaves wholeJson null, which falls into the empty-path branch below.
        String arouterPath = wholeJson == null ? "" : wholeJson.optString("arouterPath");
        if (TextUtils.isEmpty(arouterPath)) {

            // With no route, it shows a long toast and closes the calling activity.
            Toast.makeText(activity.getApplicationContext(), "\u8def\u7531\u5730\u5740\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
            activity.finish();

        } else {
            // A path without the prefix does nothing: it does not navigate and it does not finish
            // the activity. replace removes every occurrence of the prefix, not only the leading
            // one.
            if (arouterPath.startsWith(prefix)) {
                arouterPath = arouterPath.replace(prefix, "");
                // A positive requestCode opens the page for a result delivered back to the given
                // activity.
                if (requestCode > 0) {
                    ARouter.getInstance().build(arouterPath).withString("postParam", requestJson).navigation(activity, requestCode);
                } else {
                    ARouter.getInstance().build(arouterPath).withString("postParam", requestJson).navigation();
                }
            }
        }
    }

    public boolean routeFromJson(String json) {

        RouteRequest routeRequest = JSON.parseObject(json, RouteRequest.class);

        String buildPath = buildPath(routeRequest.getPath());
        // An unusable path returns false before the postcard is built, so nothing is navigated.
        if (TextUtils.isEmpty(buildPath)) {
            return false;
        }

        postcard = ARouter.getInstance().build(buildPath);
        addParams(routeRequest.getParams());

        navigate();
        return true;
    }
}

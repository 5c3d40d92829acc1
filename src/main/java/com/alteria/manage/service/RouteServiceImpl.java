/*
 * Turns app entries and link strings into screen launches, registered as an ARouter provider. In
 * navigate and gotoApp, web entries open BrowserActivity with a URL built by buildH5Url. Strings
 * containing ANDROID are parsed as JSON into an ArouterPath and opened as an ARouter route with
 * typed extras. gotoApp's type 3 launches a mini program, and anything else goes to a lazily
 * created UriNavigator. The context comes from the constructor or from init.
 */
package com.alteria.manage.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.common.res.http.bean.app.UserApps;
import com.common.res.http.bean.life.ArouterPath;
import com.common.res.http.bean.life.PathParams;
import com.common.res.http.bean.navigation.WXMiniPara;
import com.google.gson.Gson;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.Logger;
import unnamed.ApiBaseUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UriNavigator;
import unnamed.WXMiniProgram;
import unnamed.UserManager;

@Route(path = "/AppGoto/GotoServiceImpl")
public class RouteServiceImpl extends BasePresenter  implements IRouteServer {
    private static final String TAG = "GotoServiceImpl";
    private static RouteServiceImpl instance;
    private UriNavigator uriLauncher;
    /**
     * Templates whose {userId}, {appId} and {index} placeholders buildH5Url fills: the first for
     * production, the second as the non-production default.
     */
    private String remoteUrlTemplate="https://app.example:443/pay/app/inner/click?userId={userId}&appId={appId}&index={index}";
    private String localUrlTemplate="http://203.0.113.10:8000/pay/app/inner/click?userId={userId}&appId={appId}&index={index}";
    /**
     * Picks the template by ApiBaseUrls.isProduction and substitutes the current user id (empty
     * when none), the app id and the index; every caller shown passes 0 as the index.
     */
    private  String buildH5Url(String appId, String orderIndex) {
        String userId = UserManager.Companion.getConfig(context.getApplicationContext()).getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        if (ApiBaseUrls.isProduction()) {
            return remoteUrlTemplate.replace("{userId}", userId).replace("{appId}", appId).replace("{index}", orderIndex);
        } else {
            return localUrlTemplate().replace("{userId}", userId).replace("{appId}", appId).replace("{index}", orderIndex);
        }
    }

    /**
     * The test-environment template. The setting yct.app.click.base (system property, else
     * yct.api.base) replaces its scheme, host and port, so these calls go to this machine.
     */
    private String localUrlTemplate() {
        String base = System.getProperty("yct.app.click.base");
        if (TextUtils.isEmpty(base)) {
            base = System.getProperty(ApiBaseUrls.PROP_API_BASE);
        }
        if (TextUtils.isEmpty(base)) {
            return localUrlTemplate;
        }
        // Keeps the path and query from /pay/ onward; one trailing slash is trimmed from the base,
        // so a base ending in / does not yield a double slash.
        String path = localUrlTemplate.substring(localUrlTemplate.indexOf("/pay/"));
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    /**
     * Creates the shared instance on the first call only; later calls ignore their context
     * argument.
     */
    public static RouteServiceImpl getInstance(Context context){
        if(instance==null) instance =  new RouteServiceImpl(context);
        return  instance;
    }
    /**
     * No-argument constructor for ARouter to instantiate the provider; the context then arrives
     * through init.
     */
    public RouteServiceImpl()  {
        this((Context) null);
    }
    public RouteServiceImpl(Context context)  {
        super(context);
    }
    /**
     * Adds each declared parameter, then navigates; a null or empty list navigates with no extras.
     */
    private void navigateWithParams(ArouterPath arouterPath, Postcard postcard){
        List<PathParams> params = arouterPath.getParams();
        if(params !=null && params.size() >0){
            for(PathParams param:params){
                putParam(postcard,param);
            }
        }
        postcard.navigation();
    }
    /**
     * Adds one extra by declared type, parsing the string value: key count, value 5, type _Int
     * gives withInt(count, 5). Non-numeric text throws NumberFormatException for the numeric
     * types. Boolean text other than true in any case becomes false, and an unmatched type adds
     * nothing.
     */
    private  void putParam(Postcard postcard,PathParams params){
        if(params.getTypeValue() == PathParams.TypeValue._String){
            postcard.withString(params.getKey(),params.getValue());
            return;
        }
        if(params.getTypeValue() == PathParams.TypeValue._Bool){
            postcard.withBoolean(params.getKey(), Boolean.parseBoolean(params.getValue()));
            return;
        }
        if(params.getTypeValue() == PathParams.TypeValue._Int){
            postcard.withInt(params.getKey(), Integer.parseInt(params.getValue()));
            return;
        }
        if(params.getTypeValue() == PathParams.TypeValue._Float){
            postcard.withFloat(params.getKey(), Float.parseFloat(params.getValue()));
            return;
        }
        if(params.getTypeValue() == PathParams.TypeValue._Long){
            postcard.withLong(params.getKey(), Long.parseLong(params.getValue()));
            return;
        }
    }
    private  void openVirtualCard(){
        ARouter.getInstance().build("/card/VirtualCardActivity").withString("type", "vfcHce").navigation();
    }
    @Override
    public void navigate(boolean h5, String s, String[] data) {
        if(h5){
            String url = buildH5Url(data[0],"0");
            Bundle bundle  =   new Bundle();
            bundle.putString("URL",url);
            bundle.putString("Reference",s);
            bundle.putString("TITILE","乐途卡");
            ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
            return;
        }
        if(!TextUtils.isEmpty(s) && s.contains("ANDROID")){
            navigateToPath(s);
        }else{
            if (uriLauncher == null) uriLauncher = new UriNavigator(context);
            uriLauncher.navigate(s);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
    /**
     * Type 1 opens the built web URL with the app's URL as Reference, and type 3 parses that URL
     * as JSON mini program parameters, returning when parsing yields null. Other types route by
     * the URL text, and an empty URL opens nothing.
     */
    public void gotoApp(@NonNull UserApps apps){
        Logger.log(TAG,apps);
        String url = apps.getValidUrl();
        if(apps.getGotoType()==1){
            String h5Url = buildH5Url(String.valueOf(apps.getId()),"0");
            Bundle bundle  =   new Bundle();
            bundle.putString("URL",h5Url);
            bundle.putString("Reference",url);
            bundle.putString("TITILE","乐途卡");
            ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
        }else if(apps.getGotoType()==3){
            WXMiniPara wxMiniPara=  new Gson().fromJson(url,WXMiniPara.class);
            if (wxMiniPara == null) return;
            new WXMiniProgram().launch(context,wxMiniPara.getWxMpAppOriginId(),wxMiniPara.getPath());
        }else if(!TextUtils.isEmpty(url) && url.contains("ANDROID")){
            navigateToPath(url);
        }else if(!TextUtils.isEmpty(url)){
            if (uriLauncher == null) uriLauncher = new UriNavigator(context);
            uriLauncher.navigate(url);
        }
    }

    /**
     * The ANDROID field holds the route path. vfcHCE opens the virtual card screen instead, and an
     * empty path shows a toast and navigates nowhere.
     */
    public void navigateToPath(String url){
        ArouterPath arouterPath = JSON.parseObject(url,ArouterPath.class);
       String path =   arouterPath.getANDROID();
       if(!TextUtils.isEmpty(path)){
          if("vfcHCE".equals(path)) {
              openVirtualCard();
          }   else{
              Postcard postcard =    ARouter.getInstance().build(path);
              navigateWithParams(arouterPath,postcard);
          }
       }else{
           ToastUtils.showShort("敬请期待");
       }
    }
}

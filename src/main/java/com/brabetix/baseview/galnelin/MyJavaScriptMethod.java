/*
 * Lets web content call public methods of a target object by name through a single bridge method.
 */
package com.brabetix.baseview.galnelin;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

/**
 * 网页调用原生方法的通道：invoke(方法名, 参数) 按名字调用 target 上带 @JavascriptInterface 注解的公开方法
 * （有一个 String 参数的优先，其次无参的），返回其结果的文本；找不到、未带注解或出错时返回空串。
 */
public class MyJavaScriptMethod {

    private final Object target;

    public MyJavaScriptMethod(Object target) {
        this.target = target;
    }

    @JavascriptInterface
    public String invoke(String methodName, String param) {
        if (target == null || methodName == null) {
            return "";
        }
        try {
            Method method;
            Object result;
            try {
                // getMethod finds only public methods, inherited ones included. If a one-String
                // method exists without the annotation, the call returns empty and the no-argument
                // form is never tried.
                method = target.getClass().getMethod(methodName, String.class);
                if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                    return "";
                }
                result = method.invoke(target, param);
            } catch (NoSuchMethodException e) {
                method = target.getClass().getMethod(methodName);
                if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                    return "";
                }
                result = method.invoke(target);
            }
            // A method returning 42 yields "42"; a void method or a null result yields an empty
            // string.
            return result == null ? "" : String.valueOf(result);
        } catch (Exception e) {
            // A failure in the lookup or inside the target method also gives an empty string, so
            // the web side cannot tell an error from an empty result.
            return "";
        }
    }
}

/*
 * Runtime-visible method annotation holding a service name, which the request body converters read
 * from the called method and use as the "service" parameter.
 */
package com.pellato.base.util.http.retrofit;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注接口方法对应的 service 名称
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiServiceName {
    @NonNull
    String value();
}

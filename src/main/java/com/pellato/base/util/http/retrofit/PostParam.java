package com.pellato.base.util.http.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注请求实体中需要提交的字段，value 为提交时使用的参数名；为空时使用字段名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PostParam {
    // Read at runtime by ConvertRequestBody / Convert2RequestBody.
    String value() default "";
}

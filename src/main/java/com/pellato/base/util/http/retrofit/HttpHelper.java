/*
 * A lazily created singleton owns one OkHttpClient and caches one Retrofit per base URL, so getApi
 * builds a Retrofit only the first time it sees a URL. Every @Body goes through
 * EntityConverterFactory, which picks the body class from the runtime type of the value.
 * SignHeaderInterceptor later reads codesign, statuscode and session back from a
 * ConvertRequestBody or Convert2RequestBody, so those header values are computed during conversion
 * and travel on the body object. Responses come back as raw text for String and are parsed with
 * Gson for any other type. The static subscriber methods run an Observable on io, can retry
 * network failures, and deliver results on the main thread.
 */
package com.pellato.base.util.http.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.pellato.base.bean.base.IBasePostEntity;
import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.ApiBaseUrls;

/**
 * 网络请求入口：按 ApiBaseUrls 的地址建 Retrofit（OkHttp）并发放接口实例，
 * subscriber 把接口返回的 Observable 放到 io 线程执行、结果回到主线程交给 BaseSubscriber。
 *
 * 请求：每个接口方法的 @Body 实体由 ConvertRequestBody（IBasePostEntity）或
 * Convert2RequestBody（NoBase64BasePostEntity）转为签名后的 JSON 请求体，service 取实体自身的值，
 * 为空时取方法上的 @ApiServiceName；其他类型的实体直接转 JSON 并补上 service。
 * 请求头：codesign（请求体摘要）、statuscode（由 token 与 sign 算出）、Cookie: SESSION=…;（有会话时）。
 * 响应：JSON 按接口声明的返回类型解析。
 */
public class HttpHelper {

    /** 网络错误时的重试次数 */
    public static final int RETRY_COUNT = 3;

    /**
     * SignHeaderInterceptor sets these with Request.Builder.header, which replaces any value an
     * interface annotation already put under the same name.
     */
    public static final String HEADER_CODESIGN = "codesign";
    public static final String HEADER_STATUSCODE = "statuscode";
    public static final String HEADER_COOKIE = "Cookie";

    /**
     * Each limit applies separately to connect, read and write, and there is no overall call
     * timeout, so one request can take longer than 30 seconds in total.
     */
    private static final long TIMEOUT_SECONDS = 30;
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile is what makes the double-checked locking in getInstance sound; without it another
     * thread could see a reference to an instance that is not yet fully constructed.
     */
    private static volatile HttpHelper sInstance;

    private final OkHttpClient mClient;
    private final Gson mGson;
    /**
     * Keyed by the exact base URL string. The get-then-put in retrofit() is not atomic, so two
     * threads meeting a new URL may each build one; the later put stays cached, and both instances
     * share mClient.
     */
    private final Map<String, Retrofit> mRetrofits = new ConcurrentHashMap<>();

    private HttpHelper() {
        // Used here only to parse responses in EntityConverterFactory; no request body in this
        // class is written with it.
        mGson = new GsonBuilder().serializeNulls().create();
        // One client serves every base URL, so all Retrofit instances share the connection pool,
        // the timeouts and the header interceptor.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new SignHeaderInterceptor())
                .build();
    }

    public static HttpHelper getInstance() {
        if (sInstance == null) {
            synchronized (HttpHelper.class) {
                if (sInstance == null) {
                    sInstance = new HttpHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前业务地址上的接口实例；地址每次取用时从 ApiBaseUrls 读，所以主备切换与设置项立即生效
     */
    public <T> T getApi(Class<T> service) {
        // The URL is looked up on every call, so a switch takes effect on the next getApi call;
        // interface instances obtained earlier keep the old address.
        return getApi(ApiBaseUrls.getBaseUrl(), service);
    }

    /**
     * 指定地址上的接口实例
     */
    public <T> T getApi(String baseUrl, Class<T> service) {
        // Retrofit.create returns a new proxy on each call, and Retrofit.Builder.baseUrl throws
        // IllegalArgumentException unless the URL ends with a slash.
        return retrofit(baseUrl).create(service);
    }

    private Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            // EntityConverterFactory is the only converter, so it handles every @Body and every
            // response type; the call adapter makes Retrofit's Observables execute on the io
            // scheduler.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .addConverterFactory(new EntityConverterFactory(mGson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 订阅请求：io 线程执行，主线程回调；返回传入的订阅者，便于保存后取消
     */
    public static <T> BaseSubscriber<T> subscriber(Observable<? extends T> observable, BaseSubscriber<T> subscriber) {
        // A retryCount of 0 adds no retry operator.
        return subscriber(observable, subscriber, 0);
    }

    /**
     * 同上，网络错误（IOException）时最多重试 retryCount 次；服务端返回的错误不重试
     */
    public static <T> BaseSubscriber<T> subscriber(Observable<? extends T> observable, BaseSubscriber<T> subscriber, final int retryCount) {
        // Also covers Observables that were not created by Retrofit's io-bound call adapter.
        Observable<? extends T> source = observable.subscribeOn(Schedulers.io());
        if (retryCount > 0) {
            // Retrying resubscribes to the whole upstream, so each retry sends the request again.
            // A throwable that is not an IOException, such as an HTTP error status raised by the
            // call adapter, ends the stream on the first failure.
            source = source.retry(new Func2<Integer, Throwable, Boolean>() {
                @Override
                public Boolean call(Integer attempt, Throwable throwable) {
                    return attempt <= retryCount && throwable instanceof IOException;
                }
            });
        }
        // The subscriber receives onNext, onError and onCompleted on the main thread; the caller
        // keeps the returned reference so it can cancel through unsubscriber.
        source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscriber;
    }

    /**
     * 取消订阅；null 或已取消的忽略
     */
    public static void unsubscriber(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 把签名请求体算出的 codesign、statuscode 与会话放进请求头
     */
    private static final class SignHeaderInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Only the two signed body classes carry header values; bodies from plainBody and
            // requests without a body pass through with their headers unchanged.
            Request request = chain.request();
            RequestBody body = request.body();
            String codesign = null;
            String statuscode = null;
            String session = null;
            if (body instanceof ConvertRequestBody) {
                ConvertRequestBody b = (ConvertRequestBody) body;
                codesign = b.getCodesign();
                statuscode = b.getStatusCode();
                session = b.getSessionId();
            } else if (body instanceof Convert2RequestBody) {
                Convert2RequestBody b = (Convert2RequestBody) body;
                codesign = b.getCodesign();
                statuscode = b.getStatusCode();
                session = b.getSessionId();
            }
            Request.Builder builder = request.newBuilder();
            // TextUtils.isEmpty is true for null and for a zero-length string, so a value the body
            // did not compute leaves its header out.
            if (!TextUtils.isEmpty(codesign)) {
                builder.header(HEADER_CODESIGN, codesign);
            }
            if (!TextUtils.isEmpty(statuscode)) {
                builder.header(HEADER_STATUSCODE, statuscode);
            }
            // 空会话写作 "SESSION=;"，不发送
            if (!TextUtils.isEmpty(session) && !"SESSION=;".equals(session)) {
                builder.header(HEADER_COOKIE, session);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * 请求实体转签名请求体，响应 JSON 按声明类型解析
     */
    private static final class EntityConverterFactory extends Converter.Factory {
        private final Gson gson;

        EntityConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              final Annotation[] methodAnnotations, Retrofit retrofit) {
            // The branch depends on the runtime class of the value, not on the declared parameter
            // type, and the first match wins if a value is of both entity types. methodAnnotations
            // go to each body class as well as to plainBody, which reads @ApiServiceName from
            // them.
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    if (value instanceof IBasePostEntity) {
                        return new ConvertRequestBody((IBasePostEntity) value, methodAnnotations);
                    }
                    if (value instanceof NoBase64BasePostEntity) {
                        return new Convert2RequestBody((NoBase64BasePostEntity) value, methodAnnotations);
                    }
                    return plainBody(value, methodAnnotations);
                }
            };
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // A String return type gets the raw body text; string() reads the whole body into
            // memory, and the finally block closes it even if reading fails.
            if (type == String.class) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        try {
                            return value.string();
                        } finally {
                            value.close();
                        }
                    }
                };
            }
            // The adapter is looked up once, when Retrofit first builds this converter for a
            // method, and is then reused for every response of that method.
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // Parses straight from the character stream, so the body is never held as
                        // a single string.
                        return adapter.fromJson(value.charStream());
                    } finally {
                        value.close();
                    }
                }
            };
        }

        /**
         * 非签名实体：字段直接转 JSON；没有 service 时取方法上的 @ApiServiceName
         */
        private static RequestBody plainBody(Object value, Annotation[] methodAnnotations) {
            // fastjson turns a bean into a JSONObject. A string, number or collection comes back
            // as another type, skips the service step and is written as it is.
            Object json = JSON.toJSON(value);
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                Object service = object.get("service");
                // A missing, null or empty service is filled from the first @ApiServiceName on the
                // method; without that annotation it is left as it was. For example, {"a":1} on a
                // method annotated @ApiServiceName("x") becomes {"a":1,"service":"x"}.
                if (service == null || TextUtils.isEmpty(service.toString())) {
                    for (Annotation annotation : methodAnnotations) {
                        if (annotation instanceof ApiServiceName) {
                            object.put("service", ((ApiServiceName) annotation).value());
                            break;
                        }
                    }
                }
            }
            return RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(json));
        }
    }
}

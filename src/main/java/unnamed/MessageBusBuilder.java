/*
 * Collects settings for a MessageBus in public fields through chainable setters that each return
 * this; build then passes the builder to the MessageBus constructor. By default, event
 * inheritance, both kinds of logging and both kinds of events are on, and subscriber exceptions
 * are not thrown. The default executor is one cached thread pool shared by every builder.
 * installDefaultEventBus builds and stores the static default bus at most once.
 * getMainThreadSupport and getLogger supply a looper scheduler and a logger when none was set.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageBusBuilder {
    /**
     * Static, so every builder that keeps the default shares one pool. A cached pool creates
     * threads as needed and reuses idle ones.
     */
    private final static ExecutorService DEFAULT_EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    public boolean eventInheritance = true;
    public ExecutorService executorService = DEFAULT_EXECUTOR_SERVICE;
    public boolean strictMethodVerification;
    public boolean ignoreGeneratedIndex;

    public boolean throwSubscriberException;
    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    /**
     * Both lists stay null until the first add call creates them.
     */
    public List<ClassAdapterFactory> indexes;
    public List<Class<?>> skipMethodVerificationForClasses;
    public LogHandler logger;
    public Scheduler mainThreadSupport;

    /**
     * Where the Android call throws a RuntimeException, as stub classes do off-device, null is
     * returned instead.
     */
    public static Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    //线程服务
    public MessageBusBuilder executorService(ExecutorService executorService) {
        // Replaces the shared default pool for this builder only; the value is stored as given.
        this.executorService = executorService;
        return this;
    }

    //方法参数验证
    public MessageBusBuilder strictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    //忽略生成类索引
    public MessageBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * 当订阅者异常抛出
     */
    public MessageBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /**
     * 无订阅者消息日志
     */
    public MessageBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    /**
     * 订阅者出现异常日志
     */
    public MessageBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /**
     * 记录工具
     */
    public MessageBusBuilder logger(LogHandler logger) {
        this.logger = logger;
        return this;
    }

    /**
     * 无订阅者时发送事件
     */
    public MessageBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /**
     * 订阅者发送异常事件
     */
    public MessageBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }


    /**
     * 通知订阅者的事件继承
     */
    public MessageBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /**
     * 添加订阅者类，跳过方法验证。
     */
    public MessageBusBuilder addSkipMethodVerificationForClass(Class<?> clazz) {
        // Each call appends, so adding the same class twice keeps both entries.
        if (skipMethodVerificationForClasses == null) {
            skipMethodVerificationForClasses = new ArrayList<>();
        }
        skipMethodVerificationForClasses.add(clazz);
        return this;
    }

    /**
     * 添加一个生成订阅者索引类
     */
    public MessageBusBuilder addIndex(ClassAdapterFactory index) {
        if (indexes == null) {
            indexes = new ArrayList<>();
        }
        indexes.add(index);
        return this;
    }

    /**
     * 获取主线程支持，没有主线程Looper时返回null
     */
    public Scheduler getMainThreadSupport() {
        // An explicitly set scheduler takes priority. Otherwise a new LooperScheduler is made on
        // each call, and only when AndroidLogHandler reports availability and a main looper
        // exists.
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (AndroidLogHandler.isAndroidLogAvailable()) {
            Object looperOrNull = getMainLooperOrNull();
            return looperOrNull != null
                    ? new Scheduler.LooperScheduler((Looper) looperOrNull)
                    : null;
        }
        return null;
    }

    /**
     * Each call makes a new bus from the current settings, so the builder can be changed and
     * reused.
     */
    public MessageBus build() {
        return new MessageBus(this);
    }

    /**
     * 安装默认实例，只能设置一次
     */
    public MessageBus installDefaultEventBus() {
        // Locks on MessageBus.class, so the null check and the assignment happen together for any
        // code that synchronizes on that class.
        synchronized (MessageBus.class) {
            if (MessageBus.defaultInstance != null) {
                // A second call throws and leaves the first default in place.
                throw new AppRuntimeException("Default instance already exists." +
                        " It may be only set once before it's used " +
                        "the first time to ensure consistent behavior.");
            }
            MessageBus.defaultInstance = build();
            return MessageBus.defaultInstance;
        }
    }

    public LogHandler getLogger() {
        if (logger != null) {
            return logger;
        } else {
            return LogHandler.Default.get();
        }
    }
}

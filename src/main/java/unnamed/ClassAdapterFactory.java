package unnamed;

import org.greenrobot.eventbus.meta.SubscriberInfo;

/**
 * ClassAdapterFactory 是用于创建 ClassAdapter 的工厂接口。
 */
public interface ClassAdapterFactory {

    /**
     * 根据给定的类创建对应的 ClassAdapter。
     * @param clazz 要创建适配器的类
     * @return 对应的 ClassAdapter
     */
    SubscriberInfo forClass(Class<?> clazz);
}

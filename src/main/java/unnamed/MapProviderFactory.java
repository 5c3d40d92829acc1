package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import dagger.internal.DaggerCollections;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 以 key -> {@link Provider} 的 Map 为基础的 {@link Factory}，产出类型为 {@code Map<K, V2>}。
 * 构造时把传入的 Map 包装成只读的 Map。
 *
 * @param <K>  key
 * @param <V>  provider 提供的值的类型
 * @param <V2> 产出的 Map 的 value 类型
 */
public abstract class MapProviderFactory<K, V, V2> implements Factory<Map<K, V2>> {
    private final Map<K, Provider<V>> providers;

    public MapProviderFactory(Map<K, Provider<V>> providers) {
        // Wraps the caller's map in a read-only view, not a copy, so later changes to the passed
        // map still show through getProviders.
        this.providers = Collections.unmodifiableMap(providers);
    }


    /**
     * 返回只读的 key-provider
     *
     * @return key-provider
     */
    public final Map<K, Provider<V>> getProviders() {
        return providers;
    }

    /**
     * 收集 key-provider 的抽象 builder 基类
     * <p> 由子类负责创建工厂，基类只实现 put 方法
     * </p>
     *
     * @param <K>
     * @param <V>
     * @param <V2>
     */
    public abstract static class Builder<K, V, V2> {
        /**
         * 按插入顺序保存 key -> provider 的 Map<K, Provider<V>>
         */
        public final LinkedHashMap<K, Provider<V>> providers;

        public Builder(int size) {
            // size is the expected number of entries and is used only to size the map up front.
            providers = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
        }


        /**
         * put a key-provider  到内部的 提供者Map中 {@link #providers}，key 和 provider 都不能为 null
         *
         * @param key
         * @param provider
         * @return 返回这个
         */
        public Builder<K, V, V2> put(K key, Provider<V> provider) {
            // Both arguments are checked before the put, so a null throws and leaves the map
            // unchanged. A repeated key replaces the provider but keeps its first position.
            providers.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
            return this;
        }

        /**
         * 把另外一个 Map 工厂的全部 key-provider put 进来
         * <p>
         * 判断参数是否是   {@link DelegatingFactory } 是 会通过 {@link DelegatingFactory#getDelegate()} 解包装
         *
         * @param otherMapFactory
         */
        public Builder<K, V, V2> putAll(Provider<Map<K, V2>> otherMapFactory) {
            if (otherMapFactory instanceof DelegatingFactory) {
                // Delegating factories are unwrapped recursively until a non-delegating provider
                // is reached.
                return putAll(((DelegatingFactory<Map<K, V2>>) otherMapFactory).getDelegate());
            }else {
                // Any other provider must be a MapProviderFactory, or this cast throws
                // ClassCastException.
                MapProviderFactory<K, V, V2> po = ((MapProviderFactory<K, V, V2>) otherMapFactory);
                // Keys already present take the other factory's provider.
                providers.putAll(po.getProviders());
            }
            return this;
        }
    }
}

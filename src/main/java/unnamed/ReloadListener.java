package unnamed;

/**
 * 乘车码重新加载：force 为 true 时重新查询渠道状态并拉取码数据，false 时只用本地数据重新开始轮询。
 */
public interface ReloadListener {

    void onReload(boolean force);
}

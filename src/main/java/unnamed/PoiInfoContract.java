package unnamed;

/**
 * 地点详情页
 */
public interface PoiInfoContract {

    /**
     * 地点详情页面，由 PoiInfoViewModel 持有
     */
    interface Listener {
    }
}

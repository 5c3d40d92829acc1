/*
 * Gives the transit contract's step listener a second name and adds no methods of its own.
 */
package unnamed;

/**
 * 换乘方案详情分页的回调
 */
public interface NaviTransitCallbacks {

    interface DownStepsListener extends NaviTransitContract.DownStepsListener {
    }
}

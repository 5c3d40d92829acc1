/*
 * Declares the callback through which the transit detail page receives the generated step list for
 * a plan.
 */
package unnamed;

import com.pellato.navigation.bean.NaviTransitDownStepBean;

import java.util.List;

/**
 * 换乘方案详情页
 */
public interface NaviTransitContract {

    interface DownStepsListener {
        /** 方案的分步列表已生成 */
        void onDownStepsReceived(List<NaviTransitDownStepBean> downSteps);
    }
}

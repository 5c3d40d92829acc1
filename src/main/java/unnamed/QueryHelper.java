/*
 * Adds nothing to BasePresenter; the constructor only hands the activity to it.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;

/**
 * 卡片页查询的宿主：请求登记在所在页面上，随页面销毁一起取消。
 */
public class QueryHelper extends BasePresenter {

    public QueryHelper(BaseActivity activity) {
        super(activity);
    }
}

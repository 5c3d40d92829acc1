/*
 * Loads the ride Q&A list for the selected city and keeps it in the observable items list.
 * loadData builds one request whose type comes from typeOfCity and ties the subscriber to the
 * activity. On success it replaces items, and every outcome ends the view's loading state.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.protocol.QAItemInfo;
import com.pellato.base.bean.protocol.QAListReq;
import com.pellato.base.bean.protocol.QAListResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.view.answer.AnswerInfoActivity;

/**
 * 乘车问答列表：按城市查询问答，结果放进 items（列表由数据绑定交给适配器）。
 */
public class QAAnswerViewModel {

    /** 问答类别：广州乘车问答 */
    public static final int TYPE_RIDING_GUANGZHOU = 6;
    /** 问答类别：其他城市（北京公交）乘车问答 */
    public static final int TYPE_RIDING_OTHER = 7;

    /**
     * Requested with page 1, so one response is expected to hold the whole list, up to 1024
     * entries.
     */
    private static final int PAGE_SIZE = 1024;

    public final ObservableList<QAItemInfo> items = new ObservableArrayList<>();

    private final BaseActivity activity;
    private final AnswerListContract.View view;
    /**
     * Defaults to 广州, which typeOfCity maps to type 6.
     */
    private String city = "广州";
    private BaseSubscriber<QAListResp> subscriber;

    public QAAnswerViewModel(BaseActivity activity, AnswerListContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    int typeOfCity() {
        // Any other value, including null, gives type 7; for example, "北京" gives 7.
        return "广州".equals(city) ? TYPE_RIDING_GUANGZHOU : TYPE_RIDING_OTHER;
    }

    /**
     * 查询全部问答（一页取完）。失败时保留已有列表。
     */
    public void loadData(boolean showLoading) {
        // Unsubscribes the previous request's subscriber before starting a new one, so the field
        // only ever holds the latest.
        HttpHelper.unsubscriber(subscriber);
        view.onLoadingStart();
        QAListReq req = new QAListReq();
        req.setPage(1);
        req.setPagesize(PAGE_SIZE);
        req.setType(typeOfCity());
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getQAList(req),
                new BaseSubscriber<QAListResp>(activity, showLoading) {
                    @Override
                    public void onSuccess(QAListResp resp) {
                        view.onLoadingFinish();
                        // Clear followed by addAll replaces the list rather than appending to it;
                        // on failure or cancel, items keeps its old content.
                        items.clear();
                        items.addAll(resp.getQalist());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        view.onLoadingFinish();
                    }

                    @Override
                    public void onCancel() {
                        view.onLoadingFinish();
                    }
                });
        activity.addSubscriber(subscriber);
    }

    public void onBackClick() {
        activity.finish();
    }

    void openAnswerImage(String imageUrl) {
        AnswerInfoActivity.start(activity, imageUrl);
    }
}

/*
 * Fetches hot search words through ActivitiesApi and reports them as one comma-separated string.
 * Each load cancels the request held in subscriber before starting a new one, and ties the new
 * request to the activity when there is one. toWordList normalises the backend text, and an empty
 * result goes to onFailure instead of onSuccess.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.common.res.http.bean.search.SearchwordQueryReq;
import com.common.res.http.bean.search.SearchwordQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 热门搜索词：回调逗号分隔的词，例如 "公交,地铁"
 */
public class HotWordsTask extends BasePresenter {

    private BaseSubscriber<SearchwordQueryResp> subscriber;

    public HotWordsTask(BaseActivity activity) {
        super(activity);
    }

    public void load(final DataCallback<String> callback) {
        // Dropping the previous request means only the latest load reaches its callback.
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ActivitiesApi.class).queryHotWords(new SearchwordQueryReq()),
                new BaseSubscriber<SearchwordQueryResp>() {
                    @Override
                    public void onSuccess(SearchwordQueryResp response) {
                        String words = toWordList(response.getHotSearchWords());
                        // 没有热词时按失败处理，热词一栏隐藏
                        if (TextUtils.isEmpty(words)) {
                            callback.onFailure(-1, "");
                        } else {
                            callback.onSuccess(words);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // Without an activity, the request is not tied to any page lifecycle.
        if (baseActivity != null) {
            baseActivity.addSubscriber(subscriber);
        }
    }

    /**
     * 后台给的是 JSON 数组文本（["东营市","实验小学"]）或逗号分隔文本，统一为逗号分隔
     */
    static String toWordList(String hotSearchWords) {
        if (TextUtils.isEmpty(hotSearchWords)) {
            return "";
        }
        String text = hotSearchWords.trim();
        // Text not starting with '[' is returned trimmed but otherwise untouched, so "a,b" passes
        // through as is.
        if (!text.startsWith("[")) {
            return text;
        }
        // Text that starts with '[' but is not a valid JSON array makes fastjson throw here,
        // inside onSuccess.
        JSONArray array = JSON.parseArray(text);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            String word = array.getString(i);
            // Null and empty entries are skipped, so ["a","","b"] becomes "a,b" with no empty
            // slot.
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            if (words.length() > 0) {
                words.append(',');
            }
            words.append(word);
        }
        return words.toString();
    }
}

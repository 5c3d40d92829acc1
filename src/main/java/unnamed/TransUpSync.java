/*
 * Re-uploads transaction records that were stored locally after earlier uploads failed.
 * uploadCached reads the stored text and splits it on "~" into JSON entries. loadAndUpload then
 * waits three seconds, parses the entries into cachedRequests, and uploads them one at a time;
 * each reply starts the next upload through the shared index. After the last reply, only the
 * entries that failed again are joined into a "~"-separated string, which replaces the stored
 * copy. Nothing runs unless a user is logged in.
 */
package unnamed;

import rx.Observable;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.subway.YctbMrtTransUpReq;
import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransUpSync extends BasePresenter {

	public List<YctbMrtTransUpReq> cachedRequests = new ArrayList<>();
	public List<YctbMrtTransUpReq> failedRequests = new ArrayList<>();
	/**
	 * Position in cachedRequests of the upload in flight. It is reset to 0 before each run and
	 * advanced only from the upload callback.
	 */
	private int index;
	public String[] transUpArr;

	public TransUpStore cache;

	private QrQueryClient transUpHelper;

	public TransUpSync(BaseActivity act) {
		super(act);

		if (transUpHelper == null) {
			transUpHelper = new QrQueryClient(act);
		}
	}

	private void uploadRequest(final YctbMrtTransUpReq transUpReq) {
		// Every entry gets the same action type before sending.
		transUpReq.setActionType("0204");
		transUpHelper.uploadTransUp(transUpReq, new RequestCallback() {
			@Override
			public void onResult(BusinessResultCallback.ResultCode2 resultCode, int ret, String msg) {
				if (ret != 0) {
					failedRequests.add(transUpReq);
				}

				// Uploads are chained, not parallel. Example with three entries: the replies for
				// index 0 and 1 each start the next upload, and the reply for index 2 writes the
				// failures back.
				if (index < cachedRequests.size() - 1) {
					uploadRequest(cachedRequests.get(++index));
				} else {
					String transUpStr = "";
					for (YctbMrtTransUpReq transUpRequest : failedRequests) {
						// Each failed entry is followed by "~", so two failures give "a~b~". When
						// nothing failed, the saved text is empty, and the next uploadCached
						// returns early at its isEmpty check.
						transUpStr += JSON.toJSONString(transUpRequest) + "~";
					}

					// 先清
					cache.clear();
					// 再存
					cache.save(transUpStr);
				}
			}

			@Override
			public void onResultWithData(BusinessResultCallback.ResultCode2 resultCode, int ret, String msg, Object data) {
			}
		});
	}

	private void loadAndUpload(final String[] transUpArr) {
		Observable.timer(3L, TimeUnit.SECONDS).subscribe(new ValueCallback2<Long>() {

			@Override
			public void call(Long tick) {
				if (cachedRequests == null) {
					cachedRequests = new ArrayList<>();
				}
				cachedRequests.clear();

				if (transUpArr == null || transUpArr.length == 0) {
					return;
				}

				// 需要上传补推的交易;
				for (String transUp : transUpArr) {
					if (!TextUtils.isEmpty(transUp)) {
						YctbMrtTransUpReq transUpReq = JSON.parseObject(transUp, YctbMrtTransUpReq.class);
						transUpReq.setCached("1");
						cachedRequests.add(transUpReq);
					}
				}

				index = 0;
				failedRequests.clear();
				uploadRequest(cachedRequests.get(index));
			}
		});
	}

	public void uploadCached() {
		// 未登录不上传
		if (!UserManager.Companion.getInstance(baseActivity.getApplicationContext()).isLoggedIn()) {
			return;
		}

		// 从本地读需要上传的补推
		if (cache == null) {
			// The store is built lazily on first use and reused on later calls.
			cache = TransUpStore.Companion.builder().context(baseActivity.getApplicationContext()).build();
		}
		// 回调读到记录后开始上传;
		// 先从本地获取数据
		cache.read(new TransUpStore.ReadCallback() {
			@Override
			public void get(String value) {
				if (!TextUtils.isEmpty(value)) {
					String[] transUpArr = value.split("~");
					if (transUpArr != null && transUpArr.length != 0) {
						loadAndUpload(transUpArr);
					}
				}
			}
		});
	}
}

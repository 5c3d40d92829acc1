/*
 * Lets the user pick one stop of a bus line and returns it to the caller. onCreate reads the line
 * from the lineInfo extra and shows its number and terminal names. It then loads the line's up and
 * down station lists in a single request. refreshTabs copies whichever direction showUp selects
 * into StopAdapter, and the tab clicks flip showUp. Tapping a stop name puts that LineStation in
 * the result under lineStation and closes the screen.
 */
package com.pellato.community.view.friendlycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.res.http.bean.community.LineListItem;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.LineStation;
import com.pellato.community.bean.LineStationListResp;
import com.pellato.community.bean.LineStationReq;
import com.pellato.community.bean.RecommendLineListResp;

import java.util.ArrayList;

import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

/**
 * 选择线路站点，选中的站点以 lineStation 返回
 */
public class XunwuBusStopActivity extends BaseActivity implements SpringView.OnFreshListener {
	public final static String TAG = "XunwuBusStopActivity";
	private LayoutInflater inflater;
	private BaseSubscriber<RecommendLineListResp> recommendSubscriber;
	private BaseSubscriber<LineStationListResp> stationListSubscriber;

	private SpringView springView;
	private FrameLayout backLayout;
	private ListView listView;
	private TextView startNameText;
	private TextView endNameText;
	private TextView lineNameText;
	private TextView upTab;
	private TextView downTab;
	private LinearLayout contentLayout;

	/**
	 * Both stay null until the first successful load; StopAdapter.setData treats null as an empty
	 * list.
	 */
	private ArrayList<LineStation> upStations;
	private ArrayList<LineStation> downStations;

	private StopAdapter stopAdapter;

	/**
	 * finish sets RESULT_OK itself only when this is true, so the result set by a stop tap is not
	 * replaced.
	 */
	private boolean hasChanged = false;
	/**
	 * Chooses the direction refreshTabs shows; the screen starts on the up direction.
	 */
	private boolean showUp = true;
	private BaseSubscriber<NoBase64BaseResponseEntity> favSubscriber;
	private LineListItem lineInfo;

	@Override
	public String getCustomTitle() {
		return TAG;
	}

	private void loadStations(boolean showLoading) {
		// Each call fetches both directions for lineInfo's line id. Success replaces both lists
		// and redraws the selected tab, while cancel or failure keeps the previous lists and only
		// ends the pull animation.
		HttpHelper.unsubscriber(stationListSubscriber);
		LineStationReq req = new LineStationReq();
		req.setLineId(lineInfo.getLineId());
		stationListSubscriber = HttpHelper.subscriber(
				HttpHelper.getInstance().getApi(LikeApi.class).getLineStations(req),
				new BaseSubscriber<LineStationListResp>(this, showLoading) {

					@Override
					public void onSuccess(LineStationListResp response) {
						springView.onFinishFreshAndLoad();
						upStations = response.getUpStations();
						downStations = response.getDownStations();
						refreshTabs();
					}

					@Override
					public void onCancel() {
						springView.onFinishFreshAndLoad();
					}

					@Override
					public void onFailed(int code, String msg, boolean isShowTip) {
						springView.onFinishFreshAndLoad();
					}
				});
		addSubscriber(stationListSubscriber);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(clickListener);
		upTab.setOnClickListener(clickListener);
		downTab.setOnClickListener(clickListener);
	}

	/**
	 * Marks the selected tab and hands the matching list to the adapter, which copies it. Later
	 * changes to upStations or downStations therefore appear only after the next call.
	 */
	private void refreshTabs() {
		if (showUp) {
			upTab.setSelected(true);
			downTab.setSelected(false);
			stopAdapter.setData(upStations);
		} else {
			upTab.setSelected(false);
			downTab.setSelected(true);
			stopAdapter.setData(downStations);
		}
	}

	/**
	 * Opens the picker with request code 3046; the chosen stop comes back to the caller in the
	 * lineStation extra.
	 */
	public static void start(BaseActivity activity, LineListItem lineInfo) {
		Intent intent = new Intent(activity, XunwuBusStopActivity.class);
		intent.putExtra("lineInfo", lineInfo);
		activity.startActivityForResult(intent, 3046);
	}

	private void initView() {
		backLayout = (FrameLayout) findViewById(R.id.back_layout);
		lineNameText = (TextView) findViewById(R.id.line_name);
		startNameText = (TextView) findViewById(R.id.start_name_text);
		endNameText = (TextView) findViewById(R.id.end_name_text);
		upTab = (TextView) findViewById(R.id.up_layout);
		downTab = (TextView) findViewById(R.id.down_layout);
		springView = (SpringView) findViewById(R.id.springview);
		springView.setHeader(new SpringHeaderView(this));
		springView.setType(SpringView.Type.FOLLOW);
		springView.setListener(this);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		listView = (ListView) findViewById(R.id.listview);
		stopAdapter = new StopAdapter();
		listView.setAdapter(stopAdapter);

		lineNameText.setText(lineInfo.getLineNo() + "");
		startNameText.setText(lineInfo.getDepartureStation() + "");
		endNameText.setText(lineInfo.getTerminateStation() + "");

	}

	@Override
	public boolean needsLogin() {
		return false;
	}

	@Override
	public void onRefresh() {
		loadStations(false);
	}

	@Override
	public void onLoadmore() {

	}

	@Override
	public void finish() {
		if (hasChanged)
			setResult(RESULT_OK, new Intent());
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xunwu_bus_stop);
		inflater = LayoutInflater.from(this);
		// Without a lineInfo extra, the method returns before any view is looked up or listener
		// bound, so no request is sent.
		if (getIntent().getParcelableExtra("lineInfo") == null) {
			return;
		}
		lineInfo = getIntent().getParcelableExtra("lineInfo");
		initView();
		bindListeners();
		// Runs before the request so the up tab is already marked selected and the list starts
		// empty while loading.
		refreshTabs();
		loadStations(true);
	}

	private SafeClickListener clickListener = new SafeClickListener() {
		@Override
		public void onSafeClick(View v) {
			if (v == backLayout) {
				finish();
			} else if (v == upTab) {
				// Clicking the tab that is already selected does nothing.
				if (!showUp) {
					showUp = true;
					refreshTabs();
				}
			} else if (v == downTab) {
				if (showUp) {
					showUp = false;
					refreshTabs();
				}
			}
		}
	};

	public class StopAdapter extends BaseAdapter {

		/**
		 * The adapter's own copy of the current direction's stations, refilled in place by
		 * setData.
		 */
		public ArrayList<LineStation> stations = new ArrayList<LineStation>();

		public StopAdapter() {
		}

		public void clear() {
			if (stations != null) {
				stations.clear();
				notifyDataSetChanged();
			}
		}

		/**
		 * Clears first, so null or an empty list leaves the adapter with no rows.
		 */
		public void setData(ArrayList<LineStation> stationList) {
			stations.clear();
			if (stationList != null && stationList.size() > 0) {
				stations.addAll(stationList);
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			if (stations == null)
				return 0;
			return stations.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the station; the station itself is read from
			// stations in bind.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			StopViewHolder holder = null;
			// A new row gets a holder stored in its tag. A recycled row reuses that holder and is
			// rebound with the new position.
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xunwu_busstop, parent,
						false);
				holder = new StopViewHolder();
				holder.bindViews(convertView);
				convertView.setTag(holder);
			} else {
				holder = (StopViewHolder) convertView.getTag();
			}
			holder.setPosition(position);
			holder.bind();
			return convertView;
		}

		public class StopViewHolder {

			private View itemRoot;
			private TextView stopNameText;
			private View divider;
			private int position;

			public void bindViews(View convertView) {
				itemRoot = convertView.findViewById(R.id.item_root_view);
				stopNameText = (TextView) convertView.findViewById(R.id.stopname);
				divider = convertView.findViewById(R.id.divider);
			}

			public void setPosition(int position) {
				this.position = position;
			}

			/**
			 * Hides the divider only on the first stop and sets a fresh click listener on every
			 * rebind, so the listener always refers to the station now at this position.
			 */
			public void bind() {
				if (stations == null || stations.size() == 0) {
					return;
				}
				if (position == 0) {
					divider.setVisibility(View.GONE);
				} else {
					divider.setVisibility(View.VISIBLE);
				}
				final LineStation station = stations.get(position);

				stopNameText.setText(station.getStationName() + "");

				stopNameText.setOnClickListener(new SafeClickListener() {

					@Override
					public void onSafeClick(View v) {
						// This result replaces any earlier one. Because hasChanged stays false,
						// the finish call that follows does not overwrite it.
						stopNameText.setSelected(true);
						Intent intent = new Intent();
						intent.putExtra("lineStation", station);
						setResult(RESULT_OK, intent);
						finish();
					}
				});

			}

		}

	}

}

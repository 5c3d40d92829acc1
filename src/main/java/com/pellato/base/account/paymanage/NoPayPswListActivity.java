/*
 * Shows the withhold payment channels fetched through ChannelRequester as a pull-to-refresh list,
 * with signed (hasOpen) channels sorted ahead of the rest. onCreate builds the views, wires the
 * back button and makes the first request, and refresh, load-more and a 3034 result each refetch
 * the whole list. The activity keeps the server's list in channels, while the adapter holds its
 * own sorted copy in items, so the two can differ in order. Tapping a row opens
 * NoPayPswDetailActivity for that channel, and finish always hands channels back as a RESULT_OK
 * result under "channels".
 */
package com.pellato.base.account.paymanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.ChannelRequester;
import unnamed.ImageLoader;
import unnamed.ResponseCallback;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

@Route(path = "/base/NoPayPswListActivity")
public class NoPayPswListActivity extends BaseActivity implements SpringView.OnFreshListener {
	public final static String TAG = "NoPayPswListActivity";

	/**
	 * Set from the "mSource" extra when ARouter injection runs, and passed as-is to each channel
	 * request, so it may be null.
	 */
	@Autowired
	public String source;

	private FrameLayout backLayout;
	private SpringView springView;
	private RecyclerView recyclerView;
	private MylistAdapter adapter;

	// data
	private ArrayList<PayWithHoldChannel> channels = new ArrayList<>();
	private ChannelRequester channelRequester;

	/*==============================================生命周期相关===================================================*/
	@Override
	public void onCreate(Bundle savedInstanceState) {

		/*状态栏使用深色图标*/
		Window window = getWindow();
		View decor = window.getDecorView();
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_pay_psw_list);

		// Created before the first loadChannels call, which uses it.
		channelRequester = new ChannelRequester(this);
		initView();
		// Must follow initView, since it uses the backLayout found there; the first load after
		// this passes true, and every later reload passes false.
		bindListeners();

		// request
		loadChannels(true);
	}

	@Override
	public String getCustomTitle() {
		return "NoPayPswListActivity";
	}
	/*==============================================生命周期相关===================================================*/



	
	/*==================================view,initView====================================*/
	private void initView() {
		backLayout = findViewById(R.id.back_layout);
		springView = findViewById(R.id.springview);
		springView.setHeader(new SpringHeaderView(this));
		springView.setType(SpringView.Type.FOLLOW);
		// This activity receives onRefresh and onLoadmore from the SpringView.
		springView.setListener(this);

		recyclerView = findViewById(R.id.rv_list);
		// A one-span vertical staggered grid, which lays the rows out as a single column.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		adapter = new MylistAdapter();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onRefresh() {
		loadChannels(false);
	}

	@Override
	public void onLoadmore() {
		// Load-more does not page: it refetches and replaces the same full list as a refresh.
		loadChannels(false);
	}
	/*==================================view,initView====================================*/

	
	/*==============================================业务与接口===================================================*/
	private void loadChannels(boolean popLoading) {
		// The current source is sent with each request, and popLoading is true only for the first
		// load from onCreate.
		channelRequester.requestChannels(popLoading, source, new ResponseCallback<PayWithHoldChannelResp>() {
			@Override
			public void onFailure(int responseCode, String errMsg, boolean toast) {
				// Both outcomes re-enable the SpringView and end its refresh or load state, so a
				// failed request does not leave it mid-refresh.
				springView.setEnable(true);
				springView.onFinishFreshAndLoad();
			}

			@Override
			public void onSuccess(PayWithHoldChannelResp resp) {
				springView.setEnable(true);
				springView.onFinishFreshAndLoad();
				ArrayList<PayWithHoldChannel> clst = resp.getChannels();
				// An empty response keeps the previous channels, so with 3 channels shown and an
				// empty reply, all 3 stay on screen.
				if (clst.size() > 0) {
					channels.clear();
					channels.addAll(clst);
				}

				// setData copies and sorts into the adapter's own list, and channels itself stays
				// in server order.
				adapter.setData(channels);
			}
		});
	}
	/*==============================================业务与接口===================================================*/

	private SafeClickListener backClickListener = new SafeClickListener() {
		@Override
		public void onSafeClick(View v) {
			if (v == backLayout) {
				finish();
			}
		}
	};

	/*==============================================绑定点击事件===================================================*/
	private void bindListeners() {
		backLayout.setOnClickListener(backClickListener);
	}
	/*==============================================绑定点击事件===================================================*/
	

	/*==============================================跳转相关===================================================*/
	public static void start(BaseActivity activity) {
		// Launches without extras, so injection leaves source at its default.
		activity.startActivity(new Intent(activity, NoPayPswListActivity.class));
	}

	public static void startForResult(BaseFragment fragment) {
		// The calling fragment sees request code 3037 along with the channels result that finish
		// sets.
		fragment.startActivityForResult(
				new Intent(fragment.getContext(), NoPayPswListActivity.class),
				3037);
	}
	/*==============================================跳转相关===================================================*/

	
	
	/*==============================================返回===================================================*/
	@Override
	public void finish() {
		Intent data = new Intent();
		// Sends the list in server order, not the adapter's sorted copy, even when it is empty.
		data.putExtra("channels", channels);
		setResult(Activity.RESULT_OK, data);
		super.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only OK results with request code 3034 and non-null data are handled; anything else is
		// ignored.
		if (resultCode == RESULT_OK && requestCode == 3034) {
			if (data != null) {
				PayWithHoldChannel mPayWithHoldChannel = data.getParcelableExtra("mPayWithHoldChannel");

				int size = channels == null ? 0 : channels.size();
				// Every channel whose pay channel code equals the returned one is replaced, so a
				// duplicate code updates each match, while a null returned channel or an empty
				// code replaces nothing; with codes [A, B] and a returned B, index 1 is swapped
				// and redrawn.
				for (int i = 0; i < size; i++) {
					PayWithHoldChannel bean = channels.get(i);
					if (mPayWithHoldChannel != null && !TextUtils.isEmpty(mPayWithHoldChannel.getPayChannelCode())) {
						if (mPayWithHoldChannel.getPayChannelCode().equals(bean.getPayChannelCode())) {
							channels.set(i, mPayWithHoldChannel);
							if (adapter != null) {
								adapter.setData(channels);
							}
						}
					}

				}

				// The list is still refetched after the local swap, which updates the rows at once
				// before the reply arrives.
				loadChannels(false);
			}
		}
	}
	/*==============================================返回===================================================*/

	
	
	
	/*==============================================Adapter===================================================*/
	public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.ChannelViewHolder> {

		/**
		 * Binds one channel row, plus a section header that appears where a new signed or unsigned
		 * group starts.
		 */
		public class ChannelViewHolder extends RecyclerView.ViewHolder {

			public View rowView;
			public TextView typeText;
			public View divider;
			public ImageView cardImage;
			public TextView titleText;

			public ChannelViewHolder(final View itemView) {
				super(itemView);
				rowView = itemView;
				typeText = itemView.findViewById(R.id.type_text);
				divider = itemView.findViewById(R.id.divider);
				cardImage = itemView.findViewById(R.id.cardFaceImg);
				titleText = itemView.findViewById(R.id.title_text);
			}

			public void bind(final int position) {
				itemView.setTag(position);
				// Reads from the adapter's sorted items, not channels, so the position matches the
				// displayed order.
				PayWithHoldChannel channel = items.get(position);
				ImageLoader.with(cardImage)
						.display(channel.getLogo(), cardImage, ImageLoader.DEFAULT_OPTIONS);
				titleText.setText("" + channel.getName());

				String typeStr = "未签约的服务";

				// A header shows at position 0 and wherever hasOpen differs from the row above.
				// With items sorted signed first, [open, open, closed] shows headers on rows 0 and
				// 2 only.
				if (position == 0) {
					typeText.setVisibility(View.VISIBLE);
					typeText.setText(channel.hasOpen() ? "已签约的服务" : typeStr);
				} else {
					PayWithHoldChannel channelUp = items.get(position - 1);
					if (channel.hasOpen() != channelUp.hasOpen()){
						typeText.setVisibility(View.VISIBLE);
						typeText.setText("未签约的服务");
					}else {
						typeText.setVisibility(View.GONE);
					}
				}

				// Header and divider are mutually exclusive, so any row with a header hides its
				// divider.
				if (typeText.getVisibility() == View.VISIBLE) {
					divider.setVisibility(View.GONE);
				} else {
					divider.setVisibility(View.VISIBLE);
				}

				// The listener captures this bind's channel, and rebinding a recycled holder
				// replaces it.
				rowView.setOnClickListener(new SafeClickListener() {
					@Override
					public void onSafeClick(View v) {
						NoPayPswDetailActivity.start(NoPayPswListActivity.this,channel);
					}
				});
			}
		}

		/**
		 * The adapter's own sorted copy; the activity's channels list is never handed to the
		 * RecyclerView directly.
		 */
		public ArrayList<PayWithHoldChannel> items = new ArrayList<>();

		@Override
		public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
			// Inflated with a null parent, so the layout params on the row's XML root are not
			// applied.
			View view = View.inflate(viewGroup.getContext(), R.layout.item_no_pay_psw, null);
			return new MylistAdapter.ChannelViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ChannelViewHolder channelViewHolder, int i) {
			channelViewHolder.bind(i);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void setData(ArrayList<PayWithHoldChannel> lst) {
			// A null or empty list leaves the old items in place but still notifies.
			if (lst != null && lst.size() > 0) {
				items.clear();
				items.addAll(lst);

				// 已签约的排在前面
				Collections.sort(items, new Comparator<PayWithHoldChannel>() {
					@Override
					public int compare(PayWithHoldChannel abc1, PayWithHoldChannel abc2) {
						// Returns -1 when only abc1 is open and 1 when only abc2 is;
						// Collections.sort is stable, so server order is kept within each group.
						if (abc2.hasOpen() == abc1.hasOpen()) {
							return 0;
						} else if (abc2.hasOpen()) {
							return 1;
						}
						return -1;
					}
				});
			}
			this.notifyDataSetChanged();
		}
	}
	/*==============================================Adapter===================================================*/

	@Override
	public boolean needsLogin() {
		return false;
	}
}

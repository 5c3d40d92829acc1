/*
 * Runs as a started service: each start with a non-null intent reads the account extras and
 * launches three independent tasks. The first fetches the card screen's display resources, the
 * second fetches the notice list, and the third checks the NFC state. Results of the two fetches
 * arrive in SDK callbacks and are written to shared preferences under HceConstants keys. The card
 * resource result also starts a background prefetch of its images through Glide. The instId and
 * mchntId fields are set before the fetches read them, which onStartCommand does first.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.module.LittleImg;
import com.brabetix.baseview.module.OpenCardIconInfo;
import com.brabetix.baseview.galnelin.ParameterInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import unnamed.HceApiClient;
import unnamed.HceConstants;

public class GetInitService extends Service {
	private String tag = GetInitService.class.getSimpleName();
	public String instId;
	public String mchntId;
	private String cityCode;
	private HceApiClient api;
	private SPrefUtil prefs;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// api and prefs are created here, and onStartCommand depends on them; the Service
		// lifecycle runs onCreate before any start command.
		api=new HceApiClient(this);
		prefs = SPrefUtil.getInstance(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A null intent skips all three tasks, and the fields keep the values from the previous
		// start.
		if (intent != null) {
			instId = intent.getStringExtra("INSTID_Account");
			mchntId = intent.getStringExtra("MCHNTID_Account");
			cityCode = intent.getStringExtra("locationCitycode");
			fetchCardInfo();
			fetchNotice();
			checkNfcState();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 获取卡contentView的展示信息
	 */
	private void fetchCardInfo(){
		ParameterInfo info = new ParameterInfo();
		info.setInstid(instId);
		info.setMchntid(mchntId);

		api.fetchSdkResource(info, new HceSdkCallback<String>(this) {

			@Override
			public void onComplete(String result) {
				super.onComplete(result);
				Gson gson = new Gson();
				// Gson returns null for a null string, so a null result gives a null opencardinfo,
				// and the check below then leaves the cache untouched.
				ParameterInfo opencardinfo = gson.fromJson(result, ParameterInfo.class);
				if (result != null && opencardinfo != null) {
					String openCardJson = gson.toJson(opencardinfo.getOpen_card());
					prefs.setValue(HceConstants.OPEN_CARD_ICON_KEY, gson.toJson(opencardinfo.getOpen_card()));
					prefs.setValue(HceConstants.RIDE_CARD_ICON_KEY, gson.toJson(opencardinfo.getRide_card()));
					prefs.setValue(HceConstants.PRODUCT_NAME_KEY, opencardinfo.getProduct_name());
					prefs.setValue(HceConstants.COPYRIGHT_KEY, opencardinfo.getCopyright());
					cacheIcons(openCardJson);
				}
			}

			@Override
			public void onCode(String code, String message) {
				super.onCode(code, message);
			}
		});

	}

	private void fetchNotice() {
		ParameterInfo info = new ParameterInfo();
		info.setInstid(instId);
		info.setMchntid(mchntId);

		// Only the first page is requested, holding at most ten notices.
		info.setPage("1");
		info.setPagesize("10");

		api.fetchNoticeList(info,  new HceSdkCallback<String>(this) {
			@Override
			public void onComplete(String result) {
				super.onComplete(result);
				prefs.setValue(HceConstants.NOTICE_INFO_KEY, result);
			}

			@Override
			public void onCode(String code, String message) {
				super.onCode(code, message);
				// Only code 000001 clears the cached notice JSON to an empty string; any other
				// code leaves the value cached earlier.
				if ("000001".equals(code)) {
					prefs.setValue(HceConstants.NOTICE_INFO_KEY, "");
				}
			}
		});

	}

	private void cacheIcons(String openCardJson) {
		if (!TextUtils.isEmpty(openCardJson)) {
			final OpenCardIconInfo iconInfo = new Gson().fromJson(openCardJson, OpenCardIconInfo.class);
			// The downloads run on a new plain thread, so the SDK callback returns without waiting
			// for them.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						//预先更换下载数据到缓存里面，用本地替换网络请求
						String guide_image = iconInfo.getGuide_image();
						// Integer.MIN_VALUE for both sizes is Glide's original-size marker, so
						// each image is fetched at full size.
						Glide.with(GetInitService.this.getApplication()).load(guide_image).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
						String card_image = iconInfo.getCard_image();
						Glide.with(GetInitService.this.getApplication()).load(card_image).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
						String front_guide_image = iconInfo.getFront_guide_image();
						Glide.with(GetInitService.this.getApplication()).load(front_guide_image).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
						LittleImg[] little_img = iconInfo.getLittle_img();
						// A null little-image array throws here, and the catch below only prints
						// it; the three main images have already been requested by then.
						for (int i = 0; i < little_img.length; i++) {
							Glide.with(GetInitService.this.getApplication()).load(little_img[i].getImg()).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}).start();
		}
	}

	private void checkNfcState() {
		HceSdkApi hceApi = HceSdkFactory.getInstance(this);
		int nfcState = hceApi.getNFCState(this, HceService.class.getCanonicalName());
		// Any NFC state other than these two values starts TimedSocketService, with no type extra.
		if (13000 != nfcState && 13002 != nfcState) {
			Intent intent = new Intent(this, TimedSocketService.class);
			this.startService(intent);
		}
	}

	private void shutdown() {
		this.stopSelf();
	}
}

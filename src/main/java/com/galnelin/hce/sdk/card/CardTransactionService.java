/*
 * Sends card-related requests to the server and turns each signed reply into a callback. Every
 * method fills a request model, partly from preferences, serializes it with Gson, and passes it to
 * HttpSender. Each method also sets isUat to 1 when the institution id equals AppConfig.uatInstid.
 * A reply is unwrapped from DataInfo, and its txninfo string is checked against signcode with
 * SignParamBuilder before it is parsed. The failure codes are shared: "001" for an empty reply,
 * "003" for a bad signature, "004" for any exception, and otherwise the server's responsecode with
 * its description. updateVfcCard and consumeVfcCard pass a parsed PledgePayInfo to onSuccess; the
 * other three methods pass the raw txninfo string.
 */
package com.galnelin.hce.sdk.card;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tool.util.DateUtil;
import com.tool.util.HttpSender;
import com.tool.util.Logger;
import com.tool.util.NetConfig;
import com.tool.util.ResultCallback;
import com.tool.util.SeqGenerator;
import com.tool.model.AttachInfo;
import com.tool.model.DataInfo;
import com.tool.retain.SPrefUtil;
import com.tool.sign.SignParamBuilder;
import com.galnelin.hce.sdk.model.AidListInfo;
import com.galnelin.hce.sdk.model.CommonParamInfo;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.sdk.cardCos.model.CloudDataKey;

import org.json.JSONObject;

public class CardTransactionService {
	private Context context;
	private SPrefUtil prefUtil;

	/**
	 * These three messages go with codes "001", "003" and "004", in the order the fields appear.
	 */
	private String networkErrorMsg = "网络异常";
	private String signErrorMsg = "验签失败";
	private String dataErrorMsg = "数据异常";


	public CardTransactionService(Context context){
		this.context = context;
		this.prefUtil = SPrefUtil.getInstance(context);
	}

	/**
	 * 虚拟卡更新接口
	 */
	public void updateVfcCard(PledgePayInfo pledgePayInfo, final AttachInfo attachInfo, final ResultCallback resultCallback) {
		// Sends a card update using the current account phone and login token from preferences,
		// and mutates the caller's pledgePayInfo and attachInfo in place.
		try {
			pledgePayInfo.setTxncode(CommonParamInfo.TXNCODE_VFCCARDQUERY);
			Gson gson = new GsonBuilder().disableHtmlEscaping().create();
			pledgePayInfo.setMch_username(prefUtil.getValue("cur_account_phone", ""));

			attachInfo.setLoginToken(prefUtil.getValue("cur_account_token", ""));

			// attachInfo is serialized into a string at this point, so any change to it must
			// happen before this call, as the login token does.
			pledgePayInfo.setAttach(gson.toJson(attachInfo));
			pledgePayInfo.setVersion("1.4");
			String obj = gson.toJson(pledgePayInfo);
			// 请求体含登录令牌，不写入日志
			Logger.log("InterfaceUnit", "vfcCardUpdate send===");
			int isUat = 0;
			if (AppConfig.uatInstid.equals(pledgePayInfo.getInstid())) {
				isUat = 1;
			}
			HttpSender httpsender = new HttpSender(context);
			// Sign type "1" here matches the "1" used to verify the reply below.
			httpsender.send(context, obj, NetConfig.getAppKey(context), null, "1", isUat, new ResultCallback<String>(context) {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    try {
                        if (response != null && !TextUtils.isEmpty(response)) {
                            Gson returnGson = new GsonBuilder().disableHtmlEscaping().create();
                            Logger.log("InterfaceUnit", "vfcCardUpdate back====" + response);
                            DataInfo dataInfo = returnGson.fromJson(response, DataInfo.class);
                            String sign = dataInfo.getSigncode();
                            String obj = dataInfo.getTxninfo();
                            SPrefUtil sprefUtil  = SPrefUtil.getInstance(context);
                            // The signature covers the raw txninfo string, so it is checked before
                            // that string is parsed into a model.
                            boolean isSign = SignParamBuilder.isValidSignType(context, obj, sign, "1");
                            if (isSign) {
                                PledgePayInfo infoBack = returnGson.fromJson(obj, PledgePayInfo.class);
                                if ("000000".equals(infoBack.getResponsecode())) {
                                    resultCallback.onSuccess(infoBack);
                                } else {
                                    resultCallback.onFailure(infoBack.getResponsecode(), infoBack.getResponsedesc());
                                }
                            } else {
                                resultCallback.onFailure("003", signErrorMsg);
                            }
                        } else {
                            resultCallback.onFailure("001", networkErrorMsg);
                        }
                    } catch (Exception e) {
                        // Parse errors inside the callback report "004" with an empty message, not
                        // dataErrorMsg.
                        resultCallback.onFailure("004", "");
                        e.printStackTrace();
                    }
                }
			});
		} catch (Exception e) {
			resultCallback.onFailure("004", dataErrorMsg);
			e.printStackTrace();
		}
	}

	/**
	 * 虚拟卡消费接口
	 */
	public void consumeVfcCard(final PledgePayInfo pledgePayInfo, final AttachInfo attachInfo, String sdkInfo, CloudDataKey cloudDataKey,
                               final ResultCallback resultCallback) {
		// Sends a consume request whose sequence number, date, time and city come from
		// cloudDataKey rather than from the clock.
		try {
			String seq=SeqGenerator.generate(20, 0);
			DateUtil.format("yyyyMMddHHmmss");
			pledgePayInfo.setVersion("1.4");
			pledgePayInfo.setTxncode(CommonParamInfo.TXNCODE_VFCCARDCONSUME);
			pledgePayInfo.setSyssesq(cloudDataKey.getSeqno());
			pledgePayInfo.setTxndate(cloudDataKey.getTxndate());
			pledgePayInfo.setTxntime(cloudDataKey.getTxntime());
			pledgePayInfo.setCity(cloudDataKey.getCitycode());
			pledgePayInfo.setInstid(prefUtil.getValue("instid", ""));
			pledgePayInfo.setMchntid(prefUtil.getValue("Mchntid", ""));
			pledgePayInfo.setMch_username(prefUtil.getValue("cur_account_phone", ""));

			// An empty sdkInfo fails with "004" before anything is sent, but the fields set above
			// stay on the caller's pledgePayInfo.
			if (TextUtils.isEmpty(sdkInfo)) {
				resultCallback.onFailure("004", dataErrorMsg);
				return;
			} else {
				pledgePayInfo.setSdk_info(sdkInfo);
			}

			// Location values from preferences go into attach, which is serialized just below, so
			// they must be set first.
			attachInfo.setConsumecardcity(prefUtil.getValue("locationCity", ""));
			attachInfo.setPos_city(prefUtil.getValue("postCity", ""));

			Gson gson = new GsonBuilder().disableHtmlEscaping().create();
			pledgePayInfo.setAttach(gson.toJson(attachInfo));

            int isUat = 0;
            if (AppConfig.uatInstid.equals(pledgePayInfo.getInstid())) {
                isUat = 1;
            }

			String obj = gson.toJson(pledgePayInfo);
			// Unlike the update and query calls, this one logs the full request body; no login
			// token is put into attach here.
			Logger.log("InterfaceUnit", "vfcCardConsume send=== " + obj);
			HttpSender httpsender = new HttpSender(context);
			httpsender.send(context, obj, NetConfig.getAppKey(context), null, "1", isUat, new ResultCallback<String>(context) {
				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					try {
						if(response != null && !TextUtils.isEmpty(response)){
							Gson gson = new GsonBuilder().disableHtmlEscaping().create();
							Logger.log("InterfaceUnit", "vfcCardConsume back====" + response);
							DataInfo dataInfo = gson.fromJson(response, DataInfo.class);
							String sign = dataInfo.getSigncode();
							String obj = dataInfo.getTxninfo();

							SPrefUtil sprefUtil  = SPrefUtil.getInstance(context);
							boolean isSign = SignParamBuilder.isValidSignType(context, obj, sign, "1");
							if(isSign){
								PledgePayInfo infoBack = gson.fromJson(obj, PledgePayInfo.class);
								if("000000".equals(infoBack.getResponsecode())){
									resultCallback.onSuccess(infoBack);
								}else{
									resultCallback.onFailure(infoBack.getResponsecode(), infoBack.getResponsedesc());
								}
							}else{
								resultCallback.onFailure("003",signErrorMsg);
							}
						}else{
							resultCallback.onFailure("001",networkErrorMsg);
						}
					} catch (Exception e) {
						resultCallback.onFailure("004", "");
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			resultCallback.onFailure("004", "");
			e.printStackTrace();
		}
	}

	/**
	 * Sends to the given svrUrl, in the argument slot where the other methods pass
	 * NetConfig.getAppKey. On success the raw txninfo string goes to onSuccess, not an
	 * AidListInfo.
	 */
	public void queryAidList(String svrUrl, AidListInfo aidInfo, final ResultCallback resultCallback){
		try{
			aidInfo.setTxncode("queryAidList");
			aidInfo.setSyssesq(SeqGenerator.generate(20, 0));

			Gson gson = new GsonBuilder().disableHtmlEscaping().create();
			String obj = gson.toJson(aidInfo);
			Logger.log("InterfaceUnit", "aid send===" + obj);
			int isUat = 0;
			if (AppConfig.uatInstid.equals(aidInfo.getInstid())) {
				isUat = 1;
			}
			HttpSender httpsender = new HttpSender(context);
			httpsender.send(context, obj, svrUrl, null, "1", isUat, new ResultCallback<String>(context){
				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					try{
						if (response != null && (!TextUtils.isEmpty(response))){
							Logger.log("InterfaceUnit", "aid back: "+response);
							Gson gson = new Gson();
							DataInfo dataInfo = gson.fromJson(response, DataInfo.class);
							String sign = dataInfo.getSigncode();
							String obj = dataInfo.getTxninfo();
							boolean isSign = SignParamBuilder.isValidSignType(context, obj, sign, "1");
							if (isSign){
								// The parsed AidListInfo is used only to read responsecode and
								// responsedesc.
								AidListInfo infoBack = gson.fromJson(obj, AidListInfo.class);
								if ("000000".equals(infoBack.getResponsecode())) {
									resultCallback.onSuccess(obj);
								} else {
									resultCallback.onFailure(infoBack.getResponsecode(), infoBack.getResponsedesc());
								}
							} else {
								resultCallback.onFailure("003",signErrorMsg);
							}
						}else{
							resultCallback.onFailure("001",networkErrorMsg);
						}
					} catch (Exception e) {
						resultCallback.onFailure("004", dataErrorMsg);
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e){
			resultCallback.onFailure("004", dataErrorMsg);
			e.printStackTrace();
		}

	}

	/**
	 * Generic request: the caller's signType is used for both the send and the reply check, and
	 * auth is passed where the other methods pass isUat. requestStr is sent as given, with no
	 * fields added.
	 */
	public void sendRequest(String requestStr, String url, final String signType, final String responseMode, int auth, final ResultCallback resultCallback){
		try{
			HttpSender httpsender = new HttpSender(context);
			Gson gson = new Gson();
			httpsender.send(context, requestStr, url, null,
				signType, auth, new ResultCallback<String>(context) {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    try {
                        if (response == null || TextUtils.isEmpty(response)) {
                            resultCallback.onFailure("001", networkErrorMsg);
                            return;
                        }
                        Logger.log("InterfaceUnit", " back: " + response);
                        Gson gson = new Gson();
                        boolean isSign = false;
                        DataInfo dataInfo = gson.fromJson(response, DataInfo.class);
                        String sign = dataInfo.getSigncode();
                        String ti = dataInfo.getTxninfo();
                        isSign = SignParamBuilder.isValidSignType(context, ti, sign, signType);
                        if (isSign) {
                            PledgePayInfo bankInfoBack = gson.fromJson(ti, PledgePayInfo.class);
                            // For a non-success responsecode, the outcome follows responseMode.
                            // Any value other than "1" or "2" results in no callback at all.
                            if ("000000".equals(bankInfoBack.getResponsecode())) {
                                resultCallback.onSuccess(ti);
                            } else {
                                // responseMode为"1"时回调失败，为"2"时仍按成功回调原始数据
                                if ("1".equals(responseMode)) {
                                    resultCallback.onFailure(bankInfoBack.getResponsecode(), bankInfoBack.getResponsedesc());
                                } else if ("2".equals(responseMode)) {
                                    resultCallback.onSuccess(ti);
                                }
                            }
						} else {
							resultCallback.onFailure("003", signErrorMsg);
						}
                    } catch (Exception e) {
                        resultCallback.onFailure("004", "");
                        e.printStackTrace();
                    }
                }
			});
		} catch (Exception e){
			resultCallback.onFailure("004", "");
			e.printStackTrace();
		}
	}




	/**
	 * 虚拟卡查询接口
	 */
	public void queryVCard(PledgePayInfo pledgePayInfo, AttachInfo attachInfo, final ResultCallback resultCallback) {
		// Unlike consumeVfcCard, the date, time and sequence number come from the local clock and
		// SeqGenerator.
		try {
			String sysTime = DateUtil.format("yyyyMMddHHmmss");
			pledgePayInfo.setSyssesq(SeqGenerator.generate(20, 0));

			pledgePayInfo.setTxncode(CommonParamInfo.TXNCODE_VCARDQUERY);
			// The timestamp uses yyyyMMddHHmmss, so chars 0–8 are the date and chars 8–14 are the
			// time.
			pledgePayInfo.setTxndate(sysTime.substring(0,8));
			pledgePayInfo.setTxntime(sysTime.substring(8,14));

			pledgePayInfo.setMch_username(prefUtil.getValue("cur_account_phone", ""));
			attachInfo.setLoginToken(prefUtil.getValue("cur_account_token", ""));
			Gson gson = new GsonBuilder().disableHtmlEscaping().create();
			pledgePayInfo.setAttach(gson.toJson(attachInfo));
            int isUat = 0;
            if (AppConfig.uatInstid.equals(pledgePayInfo.getInstid())) {
                isUat = 1;
            }
			String obj = gson.toJson(pledgePayInfo);
			// 请求体含登录令牌，不写入日志
			Logger.log("InterfaceUnit", "vcardQuery send===");
			HttpSender httpsender = new HttpSender(context);
			httpsender.send(context, obj, NetConfig.getAppKey(context), null, "1", isUat, new ResultCallback<String>(context) {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    try {
                        if (response != null && !TextUtils.isEmpty(response)) {
                            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                            Logger.log("InterfaceUnit", "vcardQuery back====" + response);
                            DataInfo dataInfo = gson.fromJson(response, DataInfo.class);
                            String sign = dataInfo.getSigncode();
                            String obj = dataInfo.getTxninfo();
                            SPrefUtil sprefUtil = SPrefUtil.getInstance(context);
                            boolean isSign = SignParamBuilder.isValidSignType(context, obj, sign, "1");
                            if (isSign) {
                                // JSONObject.getString throws when responsecode or responsedesc is
                                // missing, and that ends in the "004" failure.
                                JSONObject object = new JSONObject(obj);
                                if ("000000".equals(object.getString("responsecode"))) {
                                    resultCallback.onSuccess(obj);
                                } else {
                                    resultCallback.onFailure(object.getString("responsecode"), object.getString("responsedesc"));
                                }
                            } else {
                                resultCallback.onFailure("003", signErrorMsg);
                            }
                        } else {
                            resultCallback.onFailure("001", networkErrorMsg);
                        }
                    } catch (Exception e) {
                        resultCallback.onFailure("004","");
                        e.printStackTrace();
                    }
                }
			});
		} catch (Exception e) {
			resultCallback.onFailure("004","");
			e.printStackTrace();
		}
	}

}

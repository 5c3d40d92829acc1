/*
 * Retrofit declarations for the user account, each returning an rx Observable. Requests go to five
 * POST paths. /yctpay/app carries SMS, login, password, phone, QA list, server and integral calls,
 * and /pellato/realname/auth carries the real-name query. /yctpay/app/ext takes messages,
 * /yctpay/withhold takes withhold channels, and /yctpay/server/useracct takes the stored-value
 * account. Within a path the calls differ by their @ApiServiceName value, and several method names
 * declare exactly the same request.
 */
package unnamed;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.usercenter.bean.JifenReq;
import com.pellato.usercenter.bean.JifenResp;
import com.pellato.base.bean.login.AlipayLoginReq;
import com.pellato.base.bean.login.CheckSmsCodeReq;
import com.pellato.base.bean.login.PasswordLoginReq;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.bean.login.PostUserPswResetReq;
import com.pellato.base.bean.login.SmsCodeLoginReq;
import com.pellato.base.bean.message.MessageListReq;
import com.pellato.base.bean.message.MessageListResp;
import com.pellato.base.bean.message.MessageTypeReq;
import com.pellato.base.bean.message.MessageTypeResp;
import com.pellato.base.bean.paymanage.PayWithHoldChannelReq;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.bean.paymanage.WithholdChannelChangeReq;
import com.pellato.base.bean.paymanage.WithholdChannelChangeResp;
import com.pellato.base.bean.paymanage.WithholdChannelOperationReq;
import com.pellato.base.bean.paymanage.WithholdChannelOperationResp;
import com.pellato.base.bean.paymanage.YctpayQrcodeWXStateResp;
import com.pellato.base.bean.protocol.QAListReq;
import com.pellato.base.bean.protocol.QAListResp;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.bean.safe.ChangePayPawReq;
import com.pellato.base.bean.safe.CheckUserPswResp;
import com.pellato.base.bean.safe.PhoneNumChangeReq;
import com.pellato.base.bean.yctb.YCTAcctDepositOrderReq;
import com.pellato.base.bean.yctb.YCTAcctDepositOrderResp;
import com.pellato.base.bean.yctb.YctbAcctBalResp;
import com.pellato.base.bean.yctb.YctbAcctTransQueryReq;
import com.pellato.base.bean.yctb.YctbAcctTransQueryResp;
import com.pellato.base.bean.yctb.YctbCategoryQueryResp;
import com.pellato.base.bean.yctb.YctbRefundReq;
import com.pellato.base.bean.yctb.YctbRefundResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 账户、登录、安全、消息、代扣渠道与储值账户接口
 */
public interface UserApi2 {

    /**
     * sendSmsCode and postSmsCode are the same declaration under two names.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.sms.send")
    Observable<BaseResponseEntity> sendSmsCode(@Body PostSmsCodeReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.sms.send")
    Observable<BaseResponseEntity> postSmsCode(@Body PostSmsCodeReq request);

    /**
     * A separate service from smsLogin below, with its own CheckSmsCodeReq body and only the base
     * response back.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.sms.check")
    Observable<BaseResponseEntity> checkSmsCode(@Body CheckSmsCodeReq request);

    /**
     * The three login calls share AccountLogResp and differ in request type and service name.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.sms.login")
    Observable<AccountLogResp> smsLogin(@Body SmsCodeLoginReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.password.login")
    Observable<AccountLogResp> passwordLogin(@Body PasswordLoginReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.alipay.login")
    Observable<AccountLogResp> alipayLogin(@Body AlipayLoginReq request);

    /**
     * resetPassword and resetUserPassword are identical apart from the name.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.password.reset")
    Observable<BaseResponseEntity> resetPassword(@Body PostUserPswResetReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.password.reset")
    Observable<BaseResponseEntity> resetUserPassword(@Body PostUserPswResetReq request);

    /**
     * Changes the pay password, a different service name from the password reset above.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.paypassword.change")
    Observable<BaseResponseEntity> changePayPassword(@Body ChangePayPawReq request);

    /**
     * Sends only the base entity body and returns CheckUserPswResp.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.password.check")
    Observable<CheckUserPswResp> checkUserPassword(@Body BasePostEntity request);

    /**
     * Phone number change returns only BaseResponseEntity.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.phone.change")
    Observable<BaseResponseEntity> changePhoneNum(@Body PhoneNumChangeReq request);

    /**
     * Same path, service name and types as queryRealName in UserCenterApiService.
     */
    @POST("/pellato/realname/auth")
    @ApiServiceName("yctb.realname.query.v3")
    Observable<QueryRealNameResp> queryRealName(@Body BasePostEntity request);

    /**
     * The two message calls are the only ones on /yctpay/app/ext.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.message.type.query")
    Observable<MessageTypeResp> getMessageTypes(@Body MessageTypeReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.message.query.list")
    Observable<MessageListResp> getMessageList(@Body MessageListReq request);

    /**
     * getQAList and getQaList differ only in the case of the method name.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.qa.list.query")
    Observable<QAListResp> getQAList(@Body QAListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.qa.list.query")
    Observable<QAListResp> getQaList(@Body QAListReq request);

    /**
     * All the withhold calls post to /yctpay/withhold.
     */
    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.channel.list.query")
    Observable<PayWithHoldChannelResp> getWithholdChannels(@Body PayWithHoldChannelReq request);

    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.channel.operate")
    Observable<WithholdChannelOperationResp> operateChannel(@Body WithholdChannelOperationReq request);

    /**
     * Despite its name, this sends withhold.wxin.state.query with the same types as
     * queryWxChannelState and queryWxPayState, so all three make the same request.
     */
    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.wxin.state.query")
    Observable<YctpayQrcodeWXStateResp> changeChannel(@Body WithholdChannelChangeReq request);

    /**
     * Shares its service name and types with changeChannel and queryWxPayState.
     */
    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.wxin.state.query")
    Observable<YctpayQrcodeWXStateResp> queryWxChannelState(@Body WithholdChannelChangeReq request);

    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.wxin.state.query")
    Observable<YctpayQrcodeWXStateResp> queryWxPayState(@Body WithholdChannelChangeReq request);

    /**
     * changeWithholdChannel and updateWithholdChannel are the same declaration.
     */
    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.channel.default.change")
    Observable<WithholdChannelChangeResp> changeWithholdChannel(@Body WithholdChannelChangeReq request);

    @POST("/yctpay/withhold")
    @ApiServiceName("withhold.channel.default.change")
    Observable<WithholdChannelChangeResp> updateWithholdChannel(@Body WithholdChannelChangeReq request);

    /**
     * getYctbBalance and queryAcctBalance are the same balance query.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.balance.query")
    Observable<YctbAcctBalResp> getYctbBalance(@Body BasePostEntity request);

    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.balance.query")
    Observable<YctbAcctBalResp> queryAcctBalance(@Body BasePostEntity request);

    /**
     * Transaction list; the category query below takes only the base entity.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.trans.query")
    Observable<YctbAcctTransQueryResp> queryAcctTrans(@Body YctbAcctTransQueryReq request);

    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.trans.category.query")
    Observable<YctbCategoryQueryResp> queryTransCategories(@Body BasePostEntity request);

    /**
     * Creates a deposit order and returns YCTAcctDepositOrderResp.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.deposit.order.create")
    Observable<YCTAcctDepositOrderResp> depositOrder(@Body YCTAcctDepositOrderReq request);

    /**
     * yctbRefund and refund are the same declaration.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.refund.apply")
    Observable<YctbRefundResp> yctbRefund(@Body YctbRefundReq request);

    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctb.acct.refund.apply")
    Observable<YctbRefundResp> refund(@Body YctbRefundReq request);

    /**
     * Returns EmptyResponse rather than BaseResponseEntity.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.server.check")
    Observable<EmptyResponse> checkServer(@Body NoBase64BasePostEntity request);

    /**
     * Uses the NoBase64BasePostEntity body like checkServer, unlike the account calls that take
     * BasePostEntity.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.server.role.query")
    Observable<ServerRoleResponse> getServerRole(@Body NoBase64BasePostEntity request);

    /**
     * The only call here typed with request and response beans from the usercenter package.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.user.integral.query")
    Observable<JifenResp> getUserScore(@Body JifenReq request);
}

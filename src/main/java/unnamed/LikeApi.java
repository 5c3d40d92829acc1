/*
 * Declares the community calls as Retrofit methods, each returning an RxJava Observable of a typed
 * response. Every method posts its request object as the body to one shared path, and the
 * ApiServiceName annotation is the only thing that tells the calls apart. Several methods are
 * aliases that share a service name and request type, and one method name is overloaded by request
 * type. Nothing is sent until the returned Observable is subscribed.
 */
package unnamed;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.community.bean.CheckLimitReq;
import com.pellato.community.bean.CheckLimitResp;
import com.pellato.community.bean.CommentReplyListReq;
import com.pellato.community.bean.CommentReplyListResp;
import com.pellato.community.bean.DeleteCommentReq;
import com.pellato.community.bean.DeleteLineEvaluateReq;
import com.pellato.community.bean.DeleteLovecarinfoReq;
import com.pellato.community.bean.DeletePostinfoReq;
import com.pellato.community.bean.FriendlyCarMainData;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.LineDanmuListReq;
import com.pellato.community.bean.LineDanmuListResp;
import com.pellato.community.bean.LineEvaluateListReq;
import com.pellato.community.bean.LineEvaluateListResp;
import com.pellato.community.bean.LineEvaluateReplyListReq;
import com.pellato.community.bean.LineEvaluateReplyListResp;
import com.pellato.community.bean.LineEvaluateSubmitReq;
import com.pellato.community.bean.LineFollowReq;
import com.pellato.community.bean.LineStationListResp;
import com.pellato.community.bean.LineStationReq;
import com.pellato.community.bean.LovecarInfoSubmitReq;
import com.pellato.community.bean.MyLikeListReq;
import com.pellato.community.bean.MyLikeListResp;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.bean.PublishCommentResp;
import com.pellato.community.bean.PublishTopicReq;
import com.pellato.community.bean.PublishTopicResp;
import com.pellato.community.bean.RecommendReq;
import com.pellato.community.bean.SearchReq;
import com.pellato.community.bean.SearchResp;
import com.pellato.community.bean.TagsReq;
import com.pellato.community.bean.TagsResp;
import com.pellato.community.bean.UserMessageReportReq;
import com.pellato.community.bean.XunListReq;
import com.pellato.community.bean.XunListResp;
import com.pellato.community.bean.YCTopicListReq;
import com.pellato.community.bean.YCTopicListResp;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 社区接口：点赞、评论、话题、线路、寻人寻物
 */
public interface LikeApi {

    /**
     * Because the path is shared, adding a call means a new method with its own ApiServiceName
     * value and its own request and response types, while the path stays the same.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.white.list.query")
    Observable<CheckLimitResp> checkLimit(@Body CheckLimitReq request);

    /**
     * like and postLike carry the same service name, request type and response type, so the two
     * produce identical requests.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.user.fabulous")
    Observable<BaseResponseEntity> like(@Body LikeReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.user.fabulous")
    Observable<BaseResponseEntity> postLike(@Body LikeReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.user.fabulous.list")
    Observable<MyLikeListResp> getMyLikeList(@Body MyLikeListReq request);

    /**
     * The four delete calls below each have their own service name and request type, but all of
     * them share the BaseResponseEntity response type.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.comment.delete")
    Observable<BaseResponseEntity> deleteComment(@Body DeleteCommentReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.post.delete")
    Observable<BaseResponseEntity> deletePost(@Body DeletePostinfoReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.evaluate.delete")
    Observable<BaseResponseEntity> deleteLineEvaluate(@Body DeleteLineEvaluateReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.info.delete")
    Observable<BaseResponseEntity> deleteLovecarInfo(@Body DeleteLovecarinfoReq request);

    /**
     * followLine and postLineFollow are the same request under two names, like the like and
     * postLike pair.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.follow")
    Observable<BaseResponseEntity> followLine(@Body LineFollowReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.follow")
    Observable<BaseResponseEntity> postLineFollow(@Body LineFollowReq request);

    /**
     * getCommentReplyList is overloaded, and Java picks the version by the argument's static type:
     * a LineEvaluateReplyListReq goes to community.lovecar.reply.query, while a
     * CommentReplyListReq goes to community.reply.query.list.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.reply.query")
    Observable<LineEvaluateReplyListResp> getCommentReplyList(@Body LineEvaluateReplyListReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.reply.query.list")
    Observable<CommentReplyListResp> getCommentReplyList(@Body CommentReplyListReq request);

    /**
     * Same service and types as the LineEvaluateReplyListReq overload of getCommentReplyList.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.reply.query")
    Observable<LineEvaluateReplyListResp> getLovecarCommentReplyList(@Body LineEvaluateReplyListReq request);

    /**
     * Takes the same request type as the lovecar reply calls, so only the method chosen picks the
     * service. One LineEvaluateReplyListReq sent here reaches community.sayline.reply.query; sent
     * to getLovecarCommentReplyList, it reaches community.lovecar.reply.query.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.reply.query")
    Observable<LineEvaluateReplyListResp> getLineEvaluateReplyList(@Body LineEvaluateReplyListReq request);

    /**
     * Alias of getLineEvaluateReplyList.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.reply.query")
    Observable<LineEvaluateReplyListResp> getReplyList(@Body LineEvaluateReplyListReq request);

    /**
     * The parameter is the base request type, so this call needs no request class of its own.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.main.query")
    Observable<FriendlyCarMainData> getFriendlyCarMainData(@Body BasePostEntity request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.doom.query")
    Observable<LineDanmuListResp> getLineDanmuList(@Body LineDanmuListReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.evaluate.query")
    Observable<LineEvaluateListResp> getLineEvaluateList(@Body LineEvaluateListReq request);

    /**
     * Submitting an evaluation is answered with LineEvaluateListResp, the same type that the
     * evaluation list query returns.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.evaluate.submit")
    Observable<LineEvaluateListResp> submitEvaluate(@Body LineEvaluateSubmitReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.line.station.query")
    Observable<LineStationListResp> getLineStations(@Body LineStationReq request);

    /**
     * The only method here whose response is typed NoBase64BaseResponseEntity.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.sayline.new.recommend")
    Observable<NoBase64BaseResponseEntity> getRecommendStation(@Body RecommendReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.tag.list.query")
    Observable<TagsResp> getTags(@Body TagsReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.post.query.list")
    Observable<YCTopicListResp> getTopicList(@Body YCTopicListReq request);

    /**
     * getXunList, submitInfo and deleteLovecarInfo cover query, submit and delete under the
     * community.lovecar.info service names.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.info.query")
    Observable<XunListResp> getXunList(@Body XunListReq request);

    /**
     * publishComment and publishTopic use the sibling service names community.publish.post.comment
     * and community.publish.post, and each has its own request and response type.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.publish.post.comment")
    Observable<PublishCommentResp> publishComment(@Body PublishCommentReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.publish.post")
    Observable<PublishTopicResp> publishTopic(@Body PublishTopicReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.message.report")
    Observable<BaseResponseEntity> reportMessage(@Body UserMessageReportReq request);

    /**
     * search and searchLines are aliases for community.search.query with the same request and
     * response types.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("community.search.query")
    Observable<SearchResp> search(@Body SearchReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.search.query")
    Observable<SearchResp> searchLines(@Body SearchReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("community.lovecar.info.submit")
    Observable<BaseResponseEntity> submitInfo(@Body LovecarInfoSubmitReq request);
}

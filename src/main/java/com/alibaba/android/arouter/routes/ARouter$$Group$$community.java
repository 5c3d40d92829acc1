/*
 * Maps community screens (the main page, topic details, messages, the user's own posts, likes and
 * follows, and search) into the atlas for the "community" group. Each key is "/community/" plus
 * the class's simple name, and the stored path is that key lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellato.community.message.MessageDetailActivity;
import com.pellato.community.message.MessageListActivity;
import com.pellato.community.view.CommunityActivity;
import com.pellato.community.view.linetopic.LineTopicDetailActivity;
import com.pellato.community.view.mytopic.MyCommentReplyListActivity;
import com.pellato.community.view.mytopic.MyGuanzhuActivity;
import com.pellato.community.view.mytopic.MyLikeActivity;
import com.pellato.community.view.mytopic.MyPublishActivity;
import com.pellato.community.view.search.NewSearchActivity;
import com.pellato.community.view.search.RuyueSearchMyApplicationActivity;
import com.pellato.community.view.yctopic.YCTopicDetailActivity;

import java.util.Map;

/**
 * This group holds eleven activity routes under "/community/". None declares extras, so every entry
 * passes null for the param map.
 */
public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * loadInto adds entries and never removes any; keys already present in atlas, for example from
   * an earlier call, are overwritten with fresh RouteMeta objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/community/CommunityActivity" is stored with the path
    // "/community/communityactivity"; a map lookup matches the key's exact case.
    atlas.put("/community/CommunityActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/community/communityactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/LineTopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LineTopicDetailActivity.class, "/community/linetopicdetailactivity", "community", null, -1, Integer.MIN_VALUE));
    // Message detail and list live here, while MessageTypeListActivity is registered under the
    // separately spelled "commnunity" group.
    atlas.put("/community/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/community/messagedetailactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/community/messagelistactivity", "community", null, -1, Integer.MIN_VALUE));
    // MyCommentReplyListActivity, MyGuanzhuActivity, MyLikeActivity and MyPublishActivity all come
    // from the mytopic package but are registered as separate routes.
    atlas.put("/community/MyCommentReplyListActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentReplyListActivity.class, "/community/mycommentreplylistactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MyGuanzhuActivity", RouteMeta.build(RouteType.ACTIVITY, MyGuanzhuActivity.class, "/community/myguanzhuactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MyLikeActivity", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/community/mylikeactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MyPublishActivity", RouteMeta.build(RouteType.ACTIVITY, MyPublishActivity.class, "/community/mypublishactivity", "community", null, -1, Integer.MIN_VALUE));
    // Two search screens from the search package share this group; their keys differ only by class
    // name.
    atlas.put("/community/NewSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NewSearchActivity.class, "/community/newsearchactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/RuyueSearchMyApplicationActivity", RouteMeta.build(RouteType.ACTIVITY, RuyueSearchMyApplicationActivity.class, "/community/ruyuesearchmyapplicationactivity", "community", null, -1, Integer.MIN_VALUE));
    // The two topic detail routes, LineTopicDetailActivity and this one, come from different
    // packages but share the same group and settings.
    atlas.put("/community/YCTopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, YCTopicDetailActivity.class, "/community/yctopicdetailactivity", "community", null, -1, Integer.MIN_VALUE));
  }
}

package unnamed;

/**
 * 点赞监听：帖子 id 与要设的状态（"1" 点赞，其他为取消）。
 * 列表项调用 onLike，由页面实现的 onLikeClick 处理。
 */
public interface LikeListener {

    void onLikeClick(Long postId, String isLikeStr);

    default void onLike(Long postId, String isLikeStr) {
        onLikeClick(postId, isLikeStr);
    }
}

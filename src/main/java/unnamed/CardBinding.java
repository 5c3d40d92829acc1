package unnamed;

/**
 * 卡片信息页的布局绑定。
 */
public interface CardBinding {
}

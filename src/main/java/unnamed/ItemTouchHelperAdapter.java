package unnamed;

/**
 * 支持拖动排序与滑动删除的列表适配器。
 */
public interface ItemTouchHelperAdapter {

    /**
     * 一行从 fromPosition 拖到 toPosition
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 一行被滑走
     */
    void onItemDismiss(int position);
}

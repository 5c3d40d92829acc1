/*
 * Gives the text a picker shows for one entry, for any item type.
 */
package unnamed;

/**
 * 选择器（省市区等）条目：返回条目显示的文本
 */
public interface PickerItem {
    String getPickerViewText();
}

package com.pellato.community.bean;

/**
 * 寻物的物品类别；selected 为列表中的选中状态，只在本地使用
 */
public class ThingsType {
    private Long id;
    private String name;
    private boolean selected;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

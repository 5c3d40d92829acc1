/*
 * Category holder whose id is a boxed Long, so the id is null until set. Comparing two ids with ==
 * checks identity, not value.
 */
package com.pellato.base.bean.yctb;

/**
 * 账户交易分类
 */
public class YctbCategoryInfo {
    private Long categoryId;
    private String categoryName;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

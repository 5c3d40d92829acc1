/*
 * Interface with no methods; BasePostEntity implements it as a marker type.
 */
package com.pellato.base.bean.base;

public interface IBasePostEntity {
}

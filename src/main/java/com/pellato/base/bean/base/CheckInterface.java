/*
 * Validity check contract: isWrong returns true when the object is unusable.
 */
package com.pellato.base.bean.base;

public interface CheckInterface {

    /**
     * false 即没有问题
     */
   boolean isWrong();
}

/*
 * Request carrying only the fields inherited from BasePostEntity, adding none.
 */
package com.pellato.base.bean.base;

public class PostWeather extends BasePostEntity {
}

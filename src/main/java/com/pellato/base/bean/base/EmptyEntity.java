/*
 * Class with no fields or methods; instances carry no data.
 */
package com.pellato.base.bean.base;

public class EmptyEntity {
}

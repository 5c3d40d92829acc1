/*
 * Declares an ARouter provider that opens a target, with a flag selecting web-page handling.
 */
package com.alteria.manage.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRouteServer extends IProvider {
    void navigate(boolean h5,String  url,String[] data);
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pellato.base.arouter.JsonServiceImpl;

import java.util.Map;

/**
 * The base module's services by interface name, as the route compiler lists them: the router finds
 * its SerializationService here (Postcard.withObject, @Autowired objects).
 */
public class ARouter$$Providers$$base implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/base/json", "base", null, -1, Integer.MIN_VALUE));
  }
}

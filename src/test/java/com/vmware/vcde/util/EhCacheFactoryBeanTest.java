package com.vmware.vcde.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.ehcache.Cache;
import org.junit.jupiter.api.Test;

class EhCacheFactoryBeanTest {

   @Test
   void theCacheDropsEntriesAfterTheirTimeToLive() throws Exception {
      EhCacheFactoryBean bean = new EhCacheFactoryBean();
      bean.setBeanName("sessions");
      bean.setTimeToLive(1);
      bean.afterPropertiesSet();
      Cache<Object, Object> cache = bean.getObject();
      cache.put("k", "v");
      assertEquals("v", cache.get("k"));
      Thread.sleep(1300);
      assertNull(cache.get("k"));
   }
}

/*
 * Builds a Spring application context from a classpath XML location when constructed and hands out
 * its beans by name.
 */
package com.vmware.sps.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SpringService {
   private ClassPathXmlApplicationContext _beanFactory;
   
   private static Log _logger = LogFactory.getLog(SpringService.class);
   
   public SpringService(String configLocation) {
      if (_logger.isInfoEnabled()) {
         _logger.info(String.format("Initializing Spring from '%1$s'", configLocation));
      }
      
      // This constructor loads and refreshes the context at once, so bean definition errors
      // surface here rather than in getBean.
      _beanFactory = new ClassPathXmlApplicationContext(configLocation);
   }
   
   public Object getBean(String name) {
      return _beanFactory.getBean(name);
   }
}

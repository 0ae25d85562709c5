/*
 * Keeps the application context that Spring injects and exposes it through a static singleton, so
 * code outside Spring can look beans up by name.
 */
package com.vmware.eam.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringContext implements ApplicationContextAware {
   private static SpringContext _instance;
   private ApplicationContext _ctx;

   /**
    * Only one SpringContext may be created; a second one throws.
    */
   public SpringContext() {
      synchronized (SpringContext.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized!");
         }

         _instance = this;
      }
   }

   public static SpringContext getInstance() {
      return _instance;
   }

   @Override
   public void setApplicationContext(ApplicationContext ctx)
         throws BeansException {
      // Until Spring calls this, _ctx is null and getBean throws a NullPointerException.
      _ctx = ctx;
   }

   public Object getBean(String name) {
      return _ctx.getBean(name);
   }
}

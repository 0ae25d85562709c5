package com.vmware.vcenter.stats.utils;

import javax.servlet.ServletContext;

/**
 * Keeps the servlet context of the statistics service once its dispatcher servlet has started.
 */
public final class StoreServletContext {
   private static final StoreServletContext INSTANCE = new StoreServletContext();

   private volatile ServletContext _servletContext;

   private StoreServletContext() {
   }

   public static StoreServletContext getInstance() {
      return INSTANCE;
   }

   public void setServletContext(ServletContext servletContext) {
      _servletContext = servletContext;
   }

   public ServletContext getServletContext() {
      return _servletContext;
   }
}

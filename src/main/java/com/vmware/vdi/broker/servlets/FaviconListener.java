package com.vmware.vdi.broker.servlets;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

/**
 * Basic Servlet Listener for the sole purpose of providing servlets access to the ServletContext.
 */
public class FaviconListener implements ServletContextListener
{

   /**
    * Set when the webapp starts and cleared on shutdown, so it is null outside that span.
    */
   private static ServletContext servletContext;

   public static ServletContext getServletContext() {
      return servletContext;
   }

   public void contextInitialized(ServletContextEvent sce) {
      servletContext = sce.getServletContext();
   }

   public void contextDestroyed(ServletContextEvent sce) {
      servletContext = null;
   }
}

/*
 * Starts the web service on a separate VwsInit thread, so contextInitialized returns before
 * startup finishes. That thread initializes the instance singleton and locale resources from
 * /WEB-INF/locale, then startApp checks SSL certificates, registers a health component as visvc
 * and fetches three Spring beans from the root web application context. Any failure is rethrown as
 * an unchecked InitializationException.
 */
package com.vmware.vim.vws;

import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.LocaleResources;
import com.vmware.vim.common.ServiceRegistry;
import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.impl.HealthImpl;
import com.vmware.vim.security.authenticate.CertificateUtil;
import com.vmware.vim.vws.exception.InitializationException;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class VwsContextListener implements ServletContextListener {

   private static final Log _log = LogFactory
                                       .getLog(VwsContextListener.class);

   @SuppressWarnings("restriction")
   public void contextInitialized(final ServletContextEvent event) {
      if (_log.isInfoEnabled()) {
         _log.info("Starting VWS");
      }

      // An exception thrown here ends only this thread and does not reach the servlet container.
      Thread init = new Thread("VwsInit") {
         public void run() throws InitializationException {
            try {
               ServletContext sc = event.getServletContext();
               InstanceSingleton.init();
               LocaleResources.init(sc.getRealPath("/WEB-INF/locale"));
               startApp(sc);
            } catch(Exception e) {
               throw new InitializationException(e);
            }
         }
      };
      init.start();
   }

   public void contextDestroyed(final ServletContextEvent event) {
      stop();
   }

   private void startApp(ServletContext servletCtx) {
      // Throws IllegalStateException if no root application context exists, which run then wraps.
      WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(servletCtx);

      Health.Component vwsService = new Health.Component() {
         public String getId() {
            return "visvc";
         }
         public String getName() {
            return "vCenter Management Webservices";
         }
      };

      // If the check returns false, visvc is never registered and none of the beans below are
      // fetched.
      boolean updateStatus = CertificateUtil.updateCertificate();
      if (!updateStatus) {
         throw new InitializationException("Failed to verify SSL certificates");
      }
      ServiceRegistry.registerService("visvc", new HealthImpl(vwsService));

      // Load the health service.
      ctx.getBean("healthservice");

      // Load the LDAP health monitor.
      ctx.getBean("ldaphealthmonitor");

      // Load inventory poller.
      ctx.getBean("inventoryPoller");

      if (_log.isInfoEnabled()) {
         _log.info("Started VWS.");
      }
   }

   private void stop() {
   }
}

/*
 * Servlet context listener that builds the stats report initializer, wrapped in an
 * InitializerExecutor, when the web application starts. The executor is stored in the servlet
 * context before its init is called, and the EL resolver for managed entity names is registered
 * after it. Both delays come from init parameters and fall back to defaults when they are absent
 * or malformed. contextDestroyed only delegates to the executor, so it relies on
 * contextInitialized having set the field.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.stats.webui.WebHelper;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspFactory;

import org.apache.log4j.Logger;

public class StatsReportStartup
implements ServletContextListener {

   private static final Logger logger = Logger.getLogger(StatsReportStartup.class);

   private static final String INIT_PARAM_REINIT_DELAY = "reinitDelay";
   private static final String INIT_PARAM_RED_STATUS_DELAY = "redStatusDelay";
   /**
    * Set in contextInitialized and read in contextDestroyed.
    */
   private InitializerExecutor<StatsReportInitializer> applicationLauncher;
   private static final long DEFAULT_RED_STATUS_DELAY = 15; // minutes

   public void contextInitialized(ServletContextEvent sce) {
      ServletContext servletContext = sce.getServletContext();
      applicationLauncher = createStatsApplicationLauncher(servletContext);
      // store the reference to the application launcher within the
      // servletContext
      WebHelper.storeStatsApplicationLauncher(servletContext, applicationLauncher);

      // Called only after the executor is stored, so other code can find it in the context during
      // init.
      applicationLauncher.init();

      // Register the EL resolver for managed entity names
      JspApplicationContext jspApplicationContext = JspFactory.getDefaultFactory()
            .getJspApplicationContext(servletContext);
      jspApplicationContext.addELResolver(new ManagedEntityNameELResolver());
   }

   public void contextDestroyed(ServletContextEvent sce) {
      applicationLauncher.destroy();
   }

   private static InitializerExecutor<StatsReportInitializer> createStatsApplicationLauncher(
         ServletContext servletContext) {
      StatsReportInitializer statsapplicationInitializer = new StatsReportInitializer(
            servletContext, System.currentTimeMillis(), parseRedStatusDelay(servletContext));
      // Passed to the executor unchanged, in minutes.
      long reinitDelayInMinutes = parseReinitDelay(servletContext);
      return new InitializerExecutor<StatsReportInitializer>(
            statsapplicationInitializer, reinitDelayInMinutes);
   }

   private static long parseRedStatusDelay(ServletContext servletContext) {
      // A missing parameter makes parseLong(null) throw NumberFormatException, so 15 minutes is
      // kept.
      long redStatusDelay = DEFAULT_RED_STATUS_DELAY;
      try {
          String redStatusDelayPrameter = servletContext.getInitParameter(INIT_PARAM_RED_STATUS_DELAY);
          redStatusDelay = Long.parseLong(redStatusDelayPrameter);
      } catch (NumberFormatException e) {
         logger.warn("Cannot parse 'redStatusDelay' parameter value. Using the default one...");
      }
      return redStatusDelay;
   }

   private static long parseReinitDelay(ServletContext servletContext) {
      // Default of 30 minutes, used when the parameter is absent or not a number.
      long reinitDelay = 30;
      try {
          String reinitDelayParameter = servletContext.getInitParameter(INIT_PARAM_REINIT_DELAY);
          reinitDelay = Long.parseLong(reinitDelayParameter);
      } catch (NumberFormatException e) {
         logger.warn("Cannot parse 'reinitDelay' parameter value. Using the default one...");
      }
      return reinitDelay;
   }
}

/*
 * Servlet context listener that starts and stops the application. On startup it wraps a
 * StatsReportInitializer in an InitializerExecutor, using a delay read from the reinitDelay
 * parameter. It stores the executor in the servlet context through WebHelper, starts it, and
 * registers ManagedEntityNameELResolver with the JSP application context. On shutdown it destroys
 * the same executor.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.stats.webui.WebHelper;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.jsp.JspFactory;

import org.apache.log4j.Logger;

public class StatsReportStartup implements ServletContextListener {

   private static final Logger logger = Logger.getLogger(StatsReportStartup.class);
   private static final String INIT_PARAM_REINIT_DELAY = "reinitDelay";

   private InitializerExecutor<StatsReportInitializer> applicationLauncher;


   /* (non-Javadoc)
    * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
    */
   public void contextInitialized(final ServletContextEvent event) {
      final ServletContext servletContext = event.getServletContext();
      this.applicationLauncher = createStatsApplicationLauncher(servletContext);
      // The executor is stored before init is called, so it is already in the servlet context
      // while init runs.
      WebHelper.storeStatsApplicationLauncher(servletContext, applicationLauncher);

      this.applicationLauncher.init();

      // The resolver is registered after init returns, so JSP expressions can resolve "name" on
      // ManagedEntity values.
      JspFactory.getDefaultFactory().getJspApplicationContext(servletContext).addELResolver(
         new ManagedEntityNameELResolver());
   }

   /* (non-Javadoc)
    * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
    */
   public void contextDestroyed(final ServletContextEvent event) {
      // Destroys the executor created in contextInitialized, which holds the
      // StatsReportInitializer.
      this.applicationLauncher.destroy();
   }

   /**
    * Creates the {@link InitializerExecutor} for the STATS application, using
    * the re-init delay read from the servlet context.
    *
    * @param servletContext the {@link ServletContext} to read the init
    *           parameters from.
    */
   @SuppressWarnings("unchecked")
   private static InitializerExecutor<StatsReportInitializer> createStatsApplicationLauncher(
         final ServletContext servletContext) {
      final StatsReportInitializer initializer = new StatsReportInitializer(servletContext);
      final long reinitDelay = parseReinitDelay(servletContext);

      // InitializerExecutor is built as a raw type, which is why the unchecked warning is
      // suppressed.
      return new InitializerExecutor(initializer, reinitDelay);
   }

   private static long parseReinitDelay(final ServletContext servletContext) {
      // The default of 30 is kept when the parameter is missing (parseLong throws
      // NumberFormatException on null) or is not a number; the value is passed to
      // InitializerExecutor as is.
      long reinitDelay = 30;
      try {
         reinitDelay = Long.parseLong(servletContext.getInitParameter(INIT_PARAM_REINIT_DELAY));
      } catch (final NumberFormatException e) {
         logger.warn("Cannot parse '" + INIT_PARAM_REINIT_DELAY + "' parameter value. "
            + "Using the default one...");
      }

      return reinitDelay;
   }

}

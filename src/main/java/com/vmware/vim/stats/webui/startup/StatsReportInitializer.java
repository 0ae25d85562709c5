/*
 * Starts the stats report web application by running four child initializers in a fixed order,
 * then applying tuning values read from servlet init parameters. The children sit in an array
 * indexed by the public id constants. Until init assigns the array, the field holds a shared empty
 * sentinel, and isInit, getInitializer, destroyInternal and createSessionContext all test against
 * it. Health status moves from UNKNOWN to GREEN on success. On failure it moves to YELLOW or RED,
 * depending on how long ago the object was created. Session contexts are built from the data
 * source that child 0 provides.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.vim.VcDataSourceInitializer;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.form.SessionContextImpl;
import com.vmware.vim.stats.webui.health.HealthStatusCollector;
import com.vmware.vim.stats.webui.login.KeepAliveScheduler;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.SessionContextManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContext;
import javax.sql.DataSource;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class StatsReportInitializer extends BaseDestroyable
      implements Initializer {

   /**
    * Each id is also an index into the array built by createInitializers, so the four values must
    * stay distinct and below NUMBER_OF_INITIALIZERS.
    */
   public static final int INITIALIZER_VC_DATASOURCE = 0;
   public static final int INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY = 1;
   public static final int INITIALIZER_VIM_CLIENT = 2;
   public static final int INITIALIZAR_SCA = 3;

   private static final int NUMBER_OF_INITIALIZERS = 4;
   private static final Logger LOGGER = LogManager
         .getLogger(StatsReportInitializer.class);

   /**
    * isInit compares against this exact instance by identity, so no other empty array counts as
    * not initialized.
    */
   private static Initializer[] NOT_AN_INITIALIZER_CHILDREN = new Initializer[0];

   private static final String INIT_PARAM_VC_WEBSERVICE_TIMEOUT = "vc.webservice.timeout";
   private static final String INIT_PARAM_USE_DB_RETRIEVER = "useDbRetriever";

   private final ServletContext servletContext;
   private final long _creationTime;
   private final long _redStatusDelayInMillis;
   /**
    * volatile makes the array reference written by init visible to other threads that later call
    * getInitializer or destroyInternal.
    */
   private volatile Initializer[] initializerChildren;

   public StatsReportInitializer(ServletContext servletContext, long creationTime, long redStatusDelay) {
      this.servletContext = servletContext;
      _creationTime = creationTime;
      // The argument is in minutes, for example 15 becomes 900000 ms.
      _redStatusDelayInMillis = TimeUnit.MINUTES.toMillis(redStatusDelay);
      initializerChildren = NOT_AN_INITIALIZER_CHILDREN;
   }

   /*
    * @see Initializer#init()
    */
   @Override
   public void init() throws Exception {
      // Reset to UNKNOWN first so a status left by an earlier attempt does not persist while this
      // one runs.
      HealthStatusCollector.getInstance().setHealthStatus(
            HealthStatus.Code.UNKNOWN, "");

      LOGGER.info("Start STATs report initialization.");
      // Set the default locale to English.
      try {
         // A SecurityException here is only logged, and startup continues with the old default
         // locale.
         Locale.setDefault(Locale.ENGLISH);
      } catch (SecurityException e) {
         LOGGER.error("Cannot set the default locale to English", e);
      }
      try {// initialize all the related objects
         // The field is assigned before the children run, so isInit is already true if one of them
         // then fails.
         initializerChildren = createInitializers(servletContext);
         // initialize all the children initializers
         initInitializers(initializerChildren);
      } catch (Exception e) {
         HealthStatus.Code code;
         // Example: with a 15-minute delay, a failure 10 minutes after creation gives YELLOW and
         // one after 20 minutes gives RED.
         if (System.currentTimeMillis() - _creationTime < _redStatusDelayInMillis) {
            code = HealthStatus.Code.YELLOW;
         } else {
            code = HealthStatus.Code.RED;
         }
         LOGGER.warn("STATs report initialization failed. Set health status to " + code.name());
         HealthStatusCollector.getInstance().setHealthStatus(code,
               "health.statsReoptInitalizer.illegalStateEx");
         // The original exception is rethrown so the caller sees the failure.
         throw e;
      }
      // initialize application parameters
      JspHelper.setTopN(parseDefaultTopN(servletContext));
      JspHelper.setMaxQuerySize(parseMaxQuerySize(servletContext));
      KeepAliveScheduler.instance().setKeepAlivePeriod(parseKeepAlivePeriod(
            servletContext));
      // update health status
      LOGGER.info("Set health status to GREEN.");
      HealthStatusCollector.getInstance().setHealthStatus(
            HealthStatus.Code.GREEN,
            "health.statsReoptInitalizer.green");
      LOGGER.info("End STATs report initialization successfully.");
   }

   /**
    * Get the initializer by its id. This method is relevant only after
    * successful initialization
    * 
    * @param id
    *           valid values:
    *           {@link #INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY},
    *           {@link #INITIALIZER_VC_DATASOURCE}
    * @return the related initializer
    */
   public Initializer getInitializer(int id) {
      // Only ids 0 and 1 are accepted, so the VIM client and SCA ids also throw
      // IllegalArgumentException.
      if (id != INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY
            && id != INITIALIZER_VC_DATASOURCE) {
         throw new IllegalArgumentException("invalid initializer id: " + id);
      } else if (!isInit()) {
         throw new IllegalStateException(
               "Initializers configuration is not completed successfully.");
      } else {
         return initializerChildren[id];
      }
   }

   public void destroyInternal() {
      // Children are destroyed only when the array was assigned. The keep-alive scheduler and
      // session manager below are shut down in every case.
      if (isInit()) {
         for (Initializer initializer : initializerChildren) {
            initializer.destroy();
         }
      }
      // shutdown the keep-alive scheduler and release the resources related
      // with the login infrastructure
      KeepAliveScheduler.instance().shutdown();
      SessionContextManager.getInstance().destroy();
   }

   public SessionContext createSessionContext(String userName, TimeZone userTimeZone,
                                              SamlToken samlToken, String sessionId)
         throws SessionException {
      // A missing parameter makes Integer.parseInt(null) throw NumberFormatException, so the
      // 6-minute default is kept.
      int sessionTimeout = 6; // default value
      String initParam = servletContext
            .getInitParameter(INIT_PARAM_VC_WEBSERVICE_TIMEOUT);
      try {
         sessionTimeout = Integer.parseInt(initParam);
      } catch (NumberFormatException e) {
         LOGGER.warn("Cannot parse vc.webservice.timeout property from web.xml. "
                     + "Use default value of " + sessionTimeout + ".");
      }

      // Example: 6 minutes becomes 360000 ms. Settings above 35791 minutes overflow int.
      sessionTimeout *= 60 * 1000; // Convert minutes to ms
      // Throws IllegalStateException before init. In Performance Manager mode the returned data
      // source is null.
      DataSource dataSource = ((VcDataSourceInitializer)
            getInitializer(INITIALIZER_VC_DATASOURCE)).getVcDataSource();
      return new SessionContextImpl(userName, sessionTimeout, userTimeZone, dataSource,
                                    samlToken, sessionId);
   }

   // ------------------------- Private methods --------------------------------

   private static int parseDefaultTopN(ServletContext servletContext) {
      // Used when the parameter is absent or not an integer.
      int topN = 10;
      try {
         topN = Integer.parseInt(servletContext.getInitParameter("defaultTopN"));
      } catch (NumberFormatException e) {
         LOGGER.warn("Cannot parse 'defaultTopN' init parameter value. Using the default one: "
                     + topN + ".");
      }
      return topN;
   }

   private static int parseMaxQuerySize(ServletContext servletContext) {
      // Used when the parameter is absent or not an integer.
      int maxQuerySize = 64;
      try {
         maxQuerySize = Integer.parseInt(servletContext.getInitParameter("maxQuerySize"));
      } catch (NumberFormatException e) {
         LOGGER.warn("Cannot parse 'maxQuerySize' init parameter value. Using the default one: "
               + maxQuerySize + ".");
      }
      return maxQuerySize;
   }

   private static long parseKeepAlivePeriod(ServletContext servletContext) {
      // Returned when the init parameter cannot be parsed.
      long DEFAULT_KEEP_ALIVE_PERIOD_IN_MILLIS = 5 * 60 * 1000; // 5 minutes
      long keepAlivePeriodInMillis;
      try {
         long keepAlivePeriodInSeconds = Long.parseLong(servletContext
               .getInitParameter("keepAlivePeriod"));
         // The parameter is in seconds, for example 120 becomes 120000 ms. Absent or bad values
         // give 300000 ms.
         keepAlivePeriodInMillis = keepAlivePeriodInSeconds
               * 1000L;
      } catch (NumberFormatException e) {
         LOGGER.warn("Cannot parse 'keepAlivePeriod' init parameter value.");
         keepAlivePeriodInMillis = DEFAULT_KEEP_ALIVE_PERIOD_IN_MILLIS;
      }
      return keepAlivePeriodInMillis;
   }

   private boolean isInit() {
      // Identity check against the sentinel, true from the moment init assigns the created array.
      return initializerChildren != NOT_AN_INITIALIZER_CHILDREN;
   }

   private Initializer[] createInitializers(ServletContext servletContext)
         throws Exception {
      // Array order is init order, and initInitializers destroys the children in reverse on
      // failure.
      Initializer[] initializers = new Initializer[NUMBER_OF_INITIALIZERS];
      if (useDbRetriever(servletContext)) {
         // Retriever will retrieve statistics directly from the VC database.
         // If datasource initialization fails, initialization of the entire
         // server will fail.
         LOGGER.info("Retrieve data directly from the VC database.");
         initializers[INITIALIZER_VC_DATASOURCE] = new VcDataSourceInitializer();
      } else {
         // Retriever will retrieve statistics only from the Performance Manager.
         // The datasource initializer does nothing in this mode.
         LOGGER.info("Retrieve data only from the Performance Manager.");
         // A no-op subclass keeps slot 0 filled, so getInitializer and destroyInternal need no
         // special case.
         initializers[INITIALIZER_VC_DATASOURCE] = new VcDataSourceInitializer() {
            @Override
            public void init() {
               // do nothing
            }

            @Override
            public void destroy() {
               // do nothing
            }

            @Override
            public DataSource getVcDataSource() {
               return null;
            }
         };
      }
      initializers[INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY] =
            new ReportDescriptorsRepositoryInitializer(servletContext);
      initializers[INITIALIZER_VIM_CLIENT] = new VimClientInitializer();
      initializers[INITIALIZAR_SCA] = new ScaInitializer();
      return initializers;
   }

   private boolean useDbRetriever(ServletContext servletContext) {
      String initParam = servletContext.getInitParameter(
            INIT_PARAM_USE_DB_RETRIEVER);
      // Only "true", in any case, enables database mode. A missing parameter gives false.
      return Boolean.parseBoolean(initParam);
   }

   private void initInitializers(Initializer[] initializers) throws Exception {
      for (int i = 0; i < initializers.length; i++) {
         try {
            initializers[i].init();
         } catch (Exception e) {
            // Steps back past the child that failed, which is not destroyed. For example, a
            // failure at index 2 destroys 1 and then 0.
            i--;
            while (i >= 0) {
               initializers[i--].destroy();
            }
            // destroy the already initialized ones, then rethrow
            throw e;
         }
      }
   }
}

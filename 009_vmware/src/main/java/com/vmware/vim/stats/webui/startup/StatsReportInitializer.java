/*
 * Top-level application initializer. It configures log4j, creates and initializes two child
 * initializers (the vCenter data source and the report descriptors repository), and sets the JSP
 * default top-N. It later builds per-user SessionContext objects that share the child data source.
 * The children array holds the empty sentinel until createInitializers succeeds, so getInitializer
 * throws before then and destroyInternal does nothing. Children sit at indexes equal to the
 * INITIALIZER_ constants, which callers pass to getInitializer.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.VcDataSourceInitializer;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.SessionContextImpl;
import com.vmware.vim.stats.webui.util.JspHelper;

import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class StatsReportInitializer extends BaseDestroyable implements Initializer {


   /**
    * The ordinal number of the initializer used to create vCenter data source.
    */
   public static final int INITIALIZER_VC_DATASOURCE = 0;

   /**
    * The ordinal number of the initializer used to create report descriptors
    * repository.
    */
   public static final int INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY = 1;

   /**
    * Default logger.
    */
   private static final Logger logger = Logger.getLogger(StatsReportInitializer.class);

   /**
    * Empty array used as an identity sentinel; isInit compares by reference, so a separately
    * created empty array would count as initialized.
    */
   private static Initializer[] NOT_AN_INITIALIZER_CHILDREN = new Initializer[0];

   private static final String INIT_PARAM_VC_WEBSERVICE_TIMEOUT = "vc.webservice.timeout";

   private final ServletContext servletContext;

   /**
    * Volatile, so the array set by init is visible to threads that later call getInitializer or
    * createSessionContext.
    */
   private volatile Initializer[] initializerChildren;


   public StatsReportInitializer(final ServletContext servletContext) {
      this.servletContext = servletContext;
      this.initializerChildren = NOT_AN_INITIALIZER_CHILDREN;
   }

   /** {@inheritDoc} */
   @Override
   public void init() throws Exception {
      logger.info("Start STATs report initialization.");

      // Configure log4j
      PropertyConfigurator.configure(getClass().getClassLoader().getResource("log4j.properties"));

      // If child creation throws, the field keeps the sentinel and the top-N step below is
      // skipped.
      this.initializerChildren = createInitializers(this.servletContext);

      JspHelper.setTopN(parseDefaultTopN((this.servletContext)));

      logger.info("End STATs report initialization successfully.");
   }

   public Initializer getInitializer(final int id) {
      // Only ids 0 and 1 pass, which matches the two-slot array, so indexing below cannot go out
      // of bounds.
      if (id != INITIALIZER_VC_DATASOURCE && id != INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY) {
         throw new IllegalArgumentException("invalid initializer id: " + id);
      }
      if (isInit()) {
         return initializerChildren[id];
      }
      throw new IllegalStateException("Initializers configuration is not completed successfully.");
   }

   /** {@inheritDoc} */
   @Override
   public void destroyInternal() {
      if (isInit()) {
         for (final Initializer initializer : initializerChildren) {
            // Children are destroyed in index order: the data source first, then the repository.
            initializer.destroy();
         }
      }
   }

   private boolean isInit() {
      return this.initializerChildren != NOT_AN_INITIALIZER_CHILDREN;
   }

   private static Initializer[] createInitializers(final ServletContext servletContext)
         throws Exception {
      // Two slots, one for each INITIALIZER_ id.
      final Initializer[] initializers = new Initializer[2];
      initializers[INITIALIZER_VC_DATASOURCE] = new VcDataSourceInitializer();
      initializers[INITIALIZER_REPORT_DESCRIPTORS_REPOSITORY] =
         new ReportDescriptorsRepositoryInitializer(servletContext);

      // On failure, destroy the initializers that were already initialized.
      int initializedCount = 0;
      try {
         // initializedCount is declared outside the loop so the catch knows how many init calls
         // returned. If the repository at index 1 throws, the count is 1, and only the data source
         // at index 0 is destroyed, in reverse order.
         for (; initializedCount < initializers.length; initializedCount++) {
            initializers[initializedCount].init();
         }
      } catch (final Exception e) {
         for (int i = initializedCount - 1; i >= 0; i--) {
            initializers[i].destroy();
         }
         throw e;
      }
      return initializers;

   }

   public SessionContext createSessionContext(final String serviceUrl, final String sessionId,
         final int timeZoneId) throws SessionException {
      if (EmptyUtil.isEmpty(serviceUrl)) {
         throw new IllegalArgumentException("Empty 'serviceUrl' value passed.");
      }
      if (EmptyUtil.isEmpty(sessionId)) {
         throw new IllegalArgumentException("Empty 'sesionId' value passed.");
      }

      // The value is in minutes. Integer.parseInt throws NumberFormatException on null, so a
      // missing parameter also falls back to the default of 1.
      final String timeoutValueAsString =
         this.servletContext.getInitParameter(INIT_PARAM_VC_WEBSERVICE_TIMEOUT);

      int timeout = 1;
      try {
         timeout = Integer.parseInt(timeoutValueAsString);
      } catch (final NumberFormatException e) {
         logger.warn("Cannot parse " + INIT_PARAM_VC_WEBSERVICE_TIMEOUT
            + " property from web.xml. Use default value of " + timeout + ".");
      }

      // Converts minutes to milliseconds, so 5 gives 300000. The arithmetic is int, so values
      // above 35791 wrap around.
      final int timeoutMillis = timeout * 60 * 1000;

      // Throws IllegalStateException if init has not completed successfully.
      final DataSource vcDataSource =
         ((VcDataSourceInitializer) getInitializer(INITIALIZER_VC_DATASOURCE)).getVcDataSource();

      final TimeZone timeZone = WebHelper.getTimeZone(timeZoneId);

      return new SessionContextImpl(serviceUrl, sessionId, timeoutMillis, timeZone, vcDataSource);
   }

   private static int parseDefaultTopN(final ServletContext servletContext) {
      // The default of 10 is kept when the parameter is missing (parseInt throws
      // NumberFormatException on null) or is not a number.
      int topN = 10;

      try {
         topN = Integer.parseInt(servletContext.getInitParameter("defaultTopN"));
      } catch (final NumberFormatException e) {
         logger.warn("Cannot parse 'defaultTopN' init parameter value. Using the default one: "
            + topN + ".");
      }

      return topN;
   }

}

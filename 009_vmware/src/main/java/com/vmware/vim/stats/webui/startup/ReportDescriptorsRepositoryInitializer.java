/*
 * Builds, holds and releases the repository of report descriptor templates read from XML files
 * under the web application's /report folder. The stat descriptor repository is built from
 * stats.xml. A calculated-metric repository is then built on top of it from
 * datastore-disk-calc.xml. Finally, the report repository is built on top of both from one XML
 * file per entry of ChartConstants.REPORT_NAMES. The repository field holds the null sentinel
 * until init succeeds. Both the getter and destroyInternal test that state, so the getter throws
 * before a successful init and destroy does nothing.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.srs.repository.CalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.InitializationException;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.StatDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlCalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.xml.XmlReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.StatsReportException;
import com.vmware.vim.stats.webui.chart.ChartConstants;

import java.io.File;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

public class ReportDescriptorsRepositoryInitializer extends BaseDestroyable implements Initializer {

   /**
    * Null sentinel meaning "not initialized"; isInit compares the field against it by reference.
    */
   private static final ReportDescriptorTemplatesRepository NOT_A_REPOSITORY = null;

   private static final Logger logger =
      Logger.getLogger(ReportDescriptorsRepositoryInitializer.class);

   private final ServletContext servletContext;

   /**
    * Volatile, so a repository assigned by init is visible to threads that call the getter later.
    */
   private volatile ReportDescriptorTemplatesRepository reportsRepository;

   public ReportDescriptorsRepositoryInitializer(final ServletContext servletContext) {
      this.servletContext = servletContext;
      this.reportsRepository = NOT_A_REPOSITORY;
   }

   /** {@inheritDoc} */
   @Override
   public void init() throws StatsReportException {
      try {
         logger.info("Start ReportDescriptorTemplatesRepository configuration.");
         reportsRepository = createRepository(servletContext);
         logger.info("End ReportDescriptorTemplatesRepository configuration successfully.");
      } catch (final Exception e) {
         // Any exception, whether the checked InitializationException or a runtime error, is
         // wrapped here. The field keeps the sentinel because it is assigned only after
         // createRepository returns.
         throw new StatsReportException(
            "Unable to initialize Report Descriptor Templates Repository.", e);
      }
   }

   public ReportDescriptorTemplatesRepository getReportDescriptorsRepository()
         throws IllegalStateException {
      if (isInit()) {
         return reportsRepository;
      }
      throw new IllegalStateException(
         "Report descriptors repository configuration is not completed successfully.");
   }

   /** {@inheritDoc} */
   @Override
   public void destroyInternal() {
      // When init never succeeded there is no repository, so nothing is released.
      if (isInit()) {
         reportsRepository.destroy();
      }
   }

   private boolean isInit() {
      return this.reportsRepository != NOT_A_REPOSITORY;
   }

   private static ReportDescriptorTemplatesRepository createRepository(
         final ServletContext context) throws InitializationException {
      // Only File objects are built here; whether the files exist or parse is left to the
      // repository constructors below.
      final File statsFile = getFileFromReportFolder(context, "stats.xml");
      final File datastoreDiskCalcFile =
         getFileFromReportFolder(context, "datastore-disk-calc.xml");
      final File[] allReportDescriptorFiles = getAllReportDescriptorFiles(context);

      // These are declared outside the try so the catch can see how far construction got; a null
      // means that step was never reached or it threw.
      StatDescriptorTemplatesRepository statDescriptorsRepository = null;
      CalculatedMetricDescriptorsTemplateRepository calculatedMetricsRepository = null;
      try {
         statDescriptorsRepository =
            new XmlStatDescriptorTemplatesRepository(new File[] {statsFile});
         calculatedMetricsRepository =
            new XmlCalculatedMetricDescriptorsTemplateRepository(statDescriptorsRepository,
               new File[] {datastoreDiskCalcFile});
         // Report repository.
         return new XmlReportDescriptorTemplatesRepository(statDescriptorsRepository,
            calculatedMetricsRepository, allReportDescriptorFiles);
      } catch (final InitializationException e) {
         // Releases the repositories already built, then rethrows so init can wrap the failure. If
         // the report repository constructor throws, both earlier repositories exist and are
         // destroyed. If the stat repository constructor throws, neither is set and nothing is
         // destroyed.
         if (statDescriptorsRepository != null) {
            statDescriptorsRepository.destroy();
         }
         if (calculatedMetricsRepository != null) {
            calculatedMetricsRepository.destroy();
         }
         throw e;
      }
   }

   private static File[] getAllReportDescriptorFiles(final ServletContext context) {
      // One slot per report name, kept in list order; two names n1 and n2 give n1.xml and n2.xml
      // at indexes 0 and 1.
      final File[] files = new File[ChartConstants.REPORT_NAMES.size()];

      for (int i = 0; i < files.length; i++) {
         final String fileName = ChartConstants.REPORT_NAMES.get(i) + ".xml";
         logger.info("reportDescriptorFileName: " + fileName);
         files[i] = getFileFromReportFolder(context, fileName);
      }
      return files;
   }

   private static File getFileFromReportFolder(final ServletContext context,
         final String fileName) {
      // getRealPath maps the web-application path, for example "/report/stats.xml", to a
      // filesystem path inside the deployed application.
      return new File(context.getRealPath("/report/" + fileName));
   }

}

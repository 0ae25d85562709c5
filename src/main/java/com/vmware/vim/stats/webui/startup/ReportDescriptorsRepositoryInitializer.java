/*
 * Builds the report descriptor templates repository from XML files in the web application's
 * /report/ folder and keeps it until destroy. init() reads stats.xml, datastore-disk-calc.xml and
 * one file per name in ChartConstants.REPORT_NAMES. It then builds the stat, calculated-metric and
 * report repositories in that order, each later one taking the earlier ones. A null field marks
 * the uninitialized state, so the getter throws and destroy does nothing until init succeeds.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.srs.repository.CalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.InitializationException;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.StatDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlCalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.xml.XmlReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.XmlStatDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.chart.ChartConstants;

import java.io.File;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

public class ReportDescriptorsRepositoryInitializer extends BaseDestroyable implements Initializer {

   private static final Logger logger = Logger.getLogger(ReportDescriptorsRepositoryInitializer.class);

   /**
    * Null sentinel for an uninitialized repository; isInit compares the field against it by
    * identity.
    */
   private static final ReportDescriptorTemplatesRepository NOT_A_REPOSITORY = null;
   private final ServletContext servletContext;

   /**
    * Volatile so that a repository set by init on one thread is seen by getters on other threads.
    */
   private volatile ReportDescriptorTemplatesRepository reportsRepository;

   public ReportDescriptorsRepositoryInitializer(ServletContext servletContext) {
      this.servletContext = servletContext;
      reportsRepository = NOT_A_REPOSITORY;
   }

   @Override
   public void init() throws StatsReportException {
      try {
         logger.info("Start ReportDescriptorTemplatesRepository configuration.");
         // If creation throws, the field stays at the sentinel, so a failed init leaves the object
         // uninitialized.
         reportsRepository = createRepository(servletContext);
         logger.info("End ReportDescriptorTemplatesRepository configuration successfully.");
      } catch (Exception ex) {
         throw new StatsReportException("Unable to initialize Report Descriptor Templates Repository.", ex);
      }
   }

   /**
    * Throws IllegalStateException when called before a successful init or after a failed one.
    */
   public ReportDescriptorTemplatesRepository getReportDescriptorsRepository() throws IllegalStateException {
      if (isInit()) {
         return reportsRepository;
      }
      throw new IllegalStateException("Report descriptors repository configuration is not completed successfully.");
   }

   @Override
   public void destroyInternal() {
      if (isInit()) {
         // Only the report repository is destroyed here; the stat and calculated-metric
         // repositories were passed to its constructor and are not held by this class.
         this.reportsRepository.destroy();
      }
   }

   private boolean isInit() {
      return this.reportsRepository != NOT_A_REPOSITORY;
   }

   private static ReportDescriptorTemplatesRepository createRepository(ServletContext servletContext)
      throws InitializationException {
      File statDescriptorsTemplatesFile = getFileFromReportFolder(servletContext, "stats.xml");
      File calculatedMetricDescriptorsTemplatesFile = getFileFromReportFolder(servletContext, "datastore-disk-calc.xml");
      File[] reportDescriptorsTemplatesFiles = getAllReportDescriptorFiles(servletContext);

      /*
       * Later repositories depend on the earlier ones, so the earlier ones are
       * destroyed here if a later one fails to initialize.
       */
      StatDescriptorTemplatesRepository statDescriptorTemplatesRepository = null;
      CalculatedMetricDescriptorsTemplateRepository calculatedMetricDescriptorTemplatesRepository = null;
      ReportDescriptorTemplatesRepository reportDescriptorTemplatesRepository = null;
      try {
         statDescriptorTemplatesRepository = new XmlStatDescriptorTemplatesRepository(new File[] { statDescriptorsTemplatesFile });
         calculatedMetricDescriptorTemplatesRepository = new XmlCalculatedMetricDescriptorsTemplateRepository(
                                          statDescriptorTemplatesRepository, new File[] { calculatedMetricDescriptorsTemplatesFile });
         reportDescriptorTemplatesRepository = new XmlReportDescriptorTemplatesRepository(statDescriptorTemplatesRepository,
               calculatedMetricDescriptorTemplatesRepository, reportDescriptorsTemplatesFiles);
      } catch (InitializationException exc) {
         if (statDescriptorTemplatesRepository != null) {
            statDescriptorTemplatesRepository.destroy();
         }
         if (calculatedMetricDescriptorTemplatesRepository != null) {
            calculatedMetricDescriptorTemplatesRepository.destroy();
         }
         throw exc;
      }

      return reportDescriptorTemplatesRepository;
   }

   /*
    * This function will dynamically generate the Report Descriptor file paths
    * based on the template file names specified in the ChartConstants class.
    */
   private static File[] getAllReportDescriptorFiles(ServletContext servletContext) {
      // The array's size and order follow REPORT_NAMES, and an empty list yields an empty array.
      File[] reportDescriptorFiles = new File[ChartConstants.REPORT_NAMES.size()];

      for(int i=0; i < reportDescriptorFiles.length; i++) {
         // For example, a report name N becomes N.xml, which is resolved to /report/N.xml.
         String reportDescriptorFileName =  ChartConstants.REPORT_NAMES.get(i) + ".xml";
         logger.info("reportDescriptorFileName: " + reportDescriptorFileName);
         reportDescriptorFiles[i] = ReportDescriptorsRepositoryInitializer.getFileFromReportFolder(servletContext, reportDescriptorFileName);
      }
      return reportDescriptorFiles;
   }

   private static File getFileFromReportFolder(ServletContext servletContext, String fileName) {
      String dir = "/report/";
      // ServletContext.getRealPath returns null when the container cannot map the path to disk,
      // and new File(null) then throws NullPointerException, which init wraps.
      return new File(servletContext.getRealPath(dir + fileName));
   }
}

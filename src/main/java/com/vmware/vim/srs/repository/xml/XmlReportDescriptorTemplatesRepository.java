/*
 * Builds report descriptor templates from XML and hands out copies of them, either by id or all at
 * once. The constructor loads the classpath betwixt mapping and XSD plus any extra files through
 * XMLBeanStorage, and initData then converts each report bean with createDescriptorTemplate. That
 * conversion resolves every calculated metric id through the calculated metric repository and
 * every VC metric's stat id through the stat repository. Both must therefore be fully loaded
 * first, and a missing reference aborts construction. find and findAll clone the stored templates,
 * and destroyInternal destroys both injected repositories along with the bean storage.
 */
package com.vmware.vim.srs.repository.xml;

import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.ResourceUtil;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcStatDescriptorTemplate;
import com.vmware.vim.srs.repository.CalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.InitializationException;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.StatDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.bean.ReportDescriptorBean;
import com.vmware.vim.srs.repository.xml.bean.ReportsRepositoryBean;
import com.vmware.vim.srs.repository.xml.bean.VcMetricBean;
import com.vmware.vim.srs.repository.xml.bean.XMLBeanStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class XmlReportDescriptorTemplatesRepository extends BaseDestroyable implements
      ReportDescriptorTemplatesRepository {
   /**
    * Written only by initData during construction and read afterwards by find and findAll.
    */
   private Map<String, ReportDescriptorTemplate> reportDescriptorTemplates;

   private final StatDescriptorTemplatesRepository statsRepository;
   private final CalculatedMetricDescriptorsTemplateRepository calcMetricsRepository;

   private final XMLBeanStorage<ReportsRepositoryBean> rawBeanStorage;

   /**
    * @param calcMetricsRepository calculated metric templates
    * @param statsRepository stat templates
    * @param files additional xml files to load
    * @throws InitializationException when the repository cannot be initialized
    */
   public XmlReportDescriptorTemplatesRepository(StatDescriptorTemplatesRepository statsRepository,
         CalculatedMetricDescriptorsTemplateRepository calcMetricsRepository, File... files)
         throws InitializationException {
      if (statsRepository == null) {
         throw new NullPointerException("statsRepository is null");
      }
      this.statsRepository = statsRepository;

      if (calcMetricsRepository == null) {
         throw new NullPointerException("calcMetricsRepository is null");
      }
      this.calcMetricsRepository = calcMetricsRepository;

      try {
         // these files on the classpath
         File schemaFile = getResourceFile("ReportsRepository.betwixt");
         File xsdFile = getResourceFile("ReportsRepository.xsd");
         this.rawBeanStorage = new XMLBeanStorage<ReportsRepositoryBean>(schemaFile, xsdFile, files);

         // A failure anywhere in loading or conversion is caught below, which destroys the
         // repositories and storage before rethrowing.
         initData(rawBeanStorage.getContent().values());

      } catch (InitializationException e) {
         // call destroy for the statsRepository also
         destroy();
         throw e;
      }
   }

   @Override
   public void destroyInternal() {
      // This repository owns both injected repositories, so destroying it destroys them as well.
      // The null check on rawBeanStorage matters on the constructor's failure path, where the
      // field may not yet be assigned.
      if (statsRepository != null) {
         statsRepository.destroy();
      }
      if (calcMetricsRepository != null) {
         calcMetricsRepository.destroy();
      }

      if (rawBeanStorage != null) {
         rawBeanStorage.destroy();
      }
   }

   private void initData(Collection<ReportsRepositoryBean> repos) throws InitializationException {
      reportDescriptorTemplates = new HashMap<String, ReportDescriptorTemplate>();

      for (ReportsRepositoryBean repo : repos) {
         List<ReportDescriptorBean> buf = repo.getReportDescriptors();

         for (ReportDescriptorBean report : buf) {
            ReportDescriptorTemplate descrTempl = createDescriptorTemplate(report);
            // Duplicate report ids across beans or files are not rejected, so the last one
            // converted replaces the earlier one.
            reportDescriptorTemplates.put(report.getId(), descrTempl);
         }
      }
   }

   private ReportDescriptorTemplate createDescriptorTemplate(ReportDescriptorBean reportBean)
         throws InitializationException {
      ReportDescriptorTemplate result = new ReportDescriptorTemplate();

      // A null id leaves the template id unset, and initData still stores the template, under a
      // null key.
      if (reportBean.getId() != null) {
         result.setId(reportBean.getId());
      }

      // if no restrictions found default restriction will apply
      if (!EmptyUtil.isEmpty(reportBean.getManagedObjectsRestriction())) {
         // The list is copied into a HashSet, so duplicate type names collapse and the bean's list
         // is not shared. An empty or missing list leaves the restriction unset.
         result.setManageObjectTypesRestriction(new HashSet<String>(reportBean.getManagedObjectsRestriction()));
      }

      // check if unit defined correctly
      try {
         // Enum.valueOf matches only the exact constant name. A misspelled or differently cased
         // unit therefore throws IllegalArgumentException, and a missing unit throws
         // NullPointerException. Both cases leave the unit unset instead of failing the load.
         result.setUnit(ReportDescriptor.StatUnit.valueOf(reportBean.getUnit()));
      } catch (IllegalArgumentException e) {
         // ignore for now
      } catch (NullPointerException noUnitDefined) {
         // no unit defined
      }

      // first check whether all calculated metrics exist

      List<String> calcRefs = reportBean.getCalculatedStatIds();
      List<CalculatedMetricDescriptorTemplate> calcRefsBuf = new ArrayList<CalculatedMetricDescriptorTemplate>();

      // Each id must resolve, and the first unknown one stops conversion and fails the whole
      // repository. Resolved templates keep the order of the ids in the bean.
      for (String id : calcRefs) {
         try {
            CalculatedMetricDescriptorTemplate calcMetrTemplate = calcMetricsRepository.findCalculatedStat(id);
            calcRefsBuf.add(calcMetrTemplate);
         } catch (IllegalArgumentException e) {
            throw new InitializationException("No statistic found with the following id: " + id, e);
         }
      }

      result.setCalculatedMetricDescriptors(calcRefsBuf);

      // add Vc stats
      List<VcMetricBean> vmetrics = reportBean.getVcMetrics();
      List<VcMetricDescriptorTemplate> vbuf = new ArrayList<VcMetricDescriptorTemplate>();

      for (VcMetricBean item : vmetrics) {
         // VC metrics are converted after the calculated metrics, so a bad calculated reference is
         // reported before any bad stat reference in the same report.
         vbuf.add(beanToTemplate(item));
      }

      result.setVcMetricDescriptors(vbuf);
      return result;
   }

   private VcMetricDescriptorTemplate beanToTemplate(VcMetricBean bean) throws InitializationException {
      VcMetricDescriptorTemplate result = new VcMetricDescriptorTemplate();
      result.setId(bean.getId());

      final String device = bean.getDeviceId();
      if (device != null) {
         result.setDevice(device);
      }

      try {
         // The stat repository returns a clone, so each VC metric template gets its own stat
         // descriptor instance.
         VcStatDescriptorTemplate descr = statsRepository.findVCStat(bean.getStatId());
         result.setStatDescriptor(descr);
      } catch (IllegalArgumentException e) {
         throw new InitializationException("Could not find the statistic reference in the metric: " + bean.getStatId(),
               e);
      }

      return result;
   }

   @Override
   public ReportDescriptorTemplate find(final String id) {
      final ReportDescriptorTemplate template = reportDescriptorTemplates.get(id);
      if (template != null) {
         // Each call returns a fresh clone, so callers can fill in per-request fields without
         // altering the stored template or each other's copies.
         return template.clone();
      } else {
         throw new IllegalArgumentException("Could not find calculated statistic with id: " + id);
      }
   }

   @Override
   public List<ReportDescriptorTemplate> findAll() {
      final List<ReportDescriptorTemplate> result = new ArrayList<ReportDescriptorTemplate>();
      // The result follows HashMap iteration order, not file order, and an empty repository yields
      // an empty list.
      for (final ReportDescriptorTemplate template : reportDescriptorTemplates.values()) {
         result.add(template.clone());
      }
      return result;
   }

   private File getResourceFile(final String name) throws InitializationException {
      File result = null;

      try {
         result = ResourceUtil.getResourceFile(name);
      } catch (Exception e) {
         // Any lookup failure is reported as a missing file, and the original exception is not
         // attached as its cause.
         throw new InitializationException("Could not find file: " + name);
      }

      return result;
   }
}

/*
 * Loads calculated metric definitions from XML into an in-memory map keyed by id and answers
 * lookups from it. The constructor finds a betwixt mapping and an XSD on the classpath, passes
 * them with the extra files to XMLBeanStorage, then walks every parsed repository bean through
 * initData and the two beanToTemplate overloads. During that walk each required metric's stat id
 * is resolved against the given StatDescriptorTemplatesRepository, so that repository must already
 * be loaded, and an unknown stat id aborts construction. After construction the map is only read,
 * and destroyInternal releases both the stats repository and the bean storage.
 */
package com.vmware.vim.srs.repository.xml;

import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.util.ResourceUtil;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate.RequiredVcMetricDescriptorTemplate;
import com.vmware.vim.srs.query.template.VcStatDescriptorTemplate;
import com.vmware.vim.srs.repository.CalculatedMetricDescriptorsTemplateRepository;
import com.vmware.vim.srs.repository.InitializationException;
import com.vmware.vim.srs.repository.StatDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.bean.CalculatedMetricDescriptorBean;
import com.vmware.vim.srs.repository.xml.bean.CalculatedMetricsRepositoryBean;
import com.vmware.vim.srs.repository.xml.bean.RequiredVcMetricBean;
import com.vmware.vim.srs.repository.xml.bean.XMLBeanStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmlCalculatedMetricDescriptorsTemplateRepository extends BaseDestroyable implements
      CalculatedMetricDescriptorsTemplateRepository {
   /**
    * Filled once by initData during construction and only read by findCalculatedStat afterwards.
    */
   private Map<String, CalculatedMetricDescriptorTemplate> metrics;

   private final StatDescriptorTemplatesRepository statsRepository;
   private final XMLBeanStorage<CalculatedMetricsRepositoryBean> rawBeanStorage;

   /**
    * @param statsRepository template for stats will be used during initialization for some filling some
    *           information.
    * @param files additional xml files to load
    * @throws InitializationException when the repository cannot be initialized
    */
   public XmlCalculatedMetricDescriptorsTemplateRepository(
         StatDescriptorTemplatesRepository statsRepository, File... files) throws InitializationException {
      if (statsRepository == null) {
         throw new NullPointerException("statsRepository is null");
      }
      this.statsRepository = statsRepository;

      try {
         // these files on the classpath
         File schemaFile = getResourceFile("CalculatedMetricRepository.betwixt");
         File xsdFile = getResourceFile("CalculatedMetricsRepository.xsd");
         this.rawBeanStorage = new XMLBeanStorage<CalculatedMetricsRepositoryBean>(schemaFile, xsdFile, files);

         // Any InitializationException from loading or converting lands in the catch below, which
         // destroys what was built so far before rethrowing.
         initData(rawBeanStorage.getContent().values());

      } catch (InitializationException e) {
         // call destroy for the statsRepository also
         destroy();
         throw e;
      }
   }

   @Override
   public CalculatedMetricDescriptorTemplate findCalculatedStat(String id) {

      // Returns the stored template itself rather than a copy, unlike findVCStat in the stat
      // repository, which clones, so callers share one instance per id.
      CalculatedMetricDescriptorTemplate result = metrics.get(id);

      if (result != null) {
         return result;
      } else {
         throw new IllegalArgumentException("No metric with the given id exists: " + id);
      }
   }

   @Override
   public void destroyInternal() {
      // This repository owns the stats repository it was given, so destroying it destroys that one
      // too. The null check on rawBeanStorage covers a constructor that failed before the field
      // was assigned.
      if (statsRepository != null) {
         statsRepository.destroy();
      }

      if (rawBeanStorage != null) {
         rawBeanStorage.destroy();
      }
   }

   private void initData(Collection<CalculatedMetricsRepositoryBean> repositories) throws InitializationException {
      metrics = new HashMap<String, CalculatedMetricDescriptorTemplate>();

      for (CalculatedMetricsRepositoryBean repository : repositories) {
         List<CalculatedMetricDescriptorBean> list = repository.getMetrics();
         for (CalculatedMetricDescriptorBean item : list) {
            CalculatedMetricDescriptorTemplate statTemplate = beanToTemplate(item);
            // A later bean whose id is already in the map replaces the earlier entry without any
            // error.
            metrics.put(item.getId(), statTemplate);
         }
      }
   }

   private CalculatedMetricDescriptorTemplate beanToTemplate(CalculatedMetricDescriptorBean bean)
         throws InitializationException {
      CalculatedMetricDescriptorTemplate result = new CalculatedMetricDescriptorTemplate();
      result.setId(bean.getId());
      result.setFormula(bean.getFormula());

      List<RequiredVcMetricDescriptorTemplate> buf = new ArrayList<RequiredVcMetricDescriptorTemplate>();

      for (RequiredVcMetricBean metric : bean.getRequiredMetrics()) {
         buf.add(beanToTemplate(metric));
      }

      result.setRequiredMetrics(buf);
      return result;
   }

   private RequiredVcMetricDescriptorTemplate beanToTemplate(RequiredVcMetricBean bean) throws InitializationException {
      RequiredVcMetricDescriptorTemplate result = new RequiredVcMetricDescriptorTemplate();
      result.setId(bean.getId());

      String device = bean.getDeviceId();
      // A null device id skips the setter, so the template keeps whatever device value it had from
      // construction.
      if (device != null) {
         result.setDevice(device);
      }

      result.setDefaultValue(bean.getDefaultValue());

      try {
         // A lookup miss (IllegalArgumentException) becomes an InitializationException naming the
         // unknown stat id, so one bad reference fails the whole repository.
         VcStatDescriptorTemplate descr = statsRepository.findVCStat(bean.getStatId());
         result.setStatDescriptor(descr);
      } catch (IllegalArgumentException e) {
         throw new InitializationException("Could not find the statistic reference in the metric: " + bean.getStatId(),
               e);
      }

      return result;
   }

   private File getResourceFile(final String name) throws InitializationException {
      File result = null;

      try {
         result = ResourceUtil.getResourceFile(name);
      } catch (Exception e) {
         // Any failure to locate the classpath resource becomes an InitializationException, and
         // the original exception is not attached as its cause.
         throw new InitializationException("Could not find file: " + name);
      }

      return result;
   }
}

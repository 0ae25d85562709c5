/*
 * Loads VC statistic descriptor templates from XML and answers lookups by id with copies. The
 * constructor loads the classpath betwixt mapping and XSD plus any extra files through
 * XMLBeanStorage. initData then converts each descriptor bean, parsing its stat group and rollup
 * type. It takes no other repository, so it can be built before the calculated metric and report
 * repositories, which both take a StatDescriptorTemplatesRepository. An invalid stat group or
 * rollup type fails construction.
 */
package com.vmware.vim.srs.repository.xml;

import com.vmware.vim.PerfSummaryType;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.util.ResourceUtil;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.query.template.VcStatDescriptorTemplate;
import com.vmware.vim.srs.repository.InitializationException;
import com.vmware.vim.srs.repository.StatDescriptorTemplatesRepository;
import com.vmware.vim.srs.repository.xml.bean.StatRepositoryBean;
import com.vmware.vim.srs.repository.xml.bean.VcStatDescriptorBean;
import com.vmware.vim.srs.repository.xml.bean.XMLBeanStorage;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmlStatDescriptorTemplatesRepository extends BaseDestroyable implements
      StatDescriptorTemplatesRepository {

   private Map<String, VcStatDescriptorTemplate> vcTemplates;

   private final XMLBeanStorage<StatRepositoryBean> rawBeanStorage;


   /**
    * @param files additional xml files to load
    * @throws InitializationException when the repository cannot be initialized
    */
   public XmlStatDescriptorTemplatesRepository(File... files) throws InitializationException {

      try {
         // these files on the classpath
         File schemaFile = getResourceFile("StatisticsRepository.betwixt");
         File xsdFile = getResourceFile("StatisticsRepository.xsd");
         this.rawBeanStorage = new XMLBeanStorage<StatRepositoryBean>(schemaFile, xsdFile, files);

         initData(rawBeanStorage.getContent().values());

      } catch (InitializationException e) {
         // rawBeanStorage may still be null here if a resource lookup failed, and destroyInternal
         // checks for that.
         destroy();
         throw e;
      }
   }

   @Override
   public VcStatDescriptorTemplate findVCStat(String id) {
      VcStatDescriptorTemplate result = vcTemplates.get(id);

      if (result != null) {
         // A clone is returned so that each caller, including metric templates built by the other
         // repositories, gets an instance it can change independently.
         return result.clone();
      } else {
         throw new IllegalArgumentException("Could not find vc statistic with id: " + id);
      }
   }

   @Override
   public void destroyInternal() {
      if (rawBeanStorage != null) {
         rawBeanStorage.destroy();
      }
   }

   private File getResourceFile(final String name) throws InitializationException {
      File result = null;

      try {
         result = ResourceUtil.getResourceFile(name);
      } catch (Exception e) {
         throw new InitializationException("Could not find file: " + name);
      }

      return result;
   }


   private void initData(Collection<StatRepositoryBean> stats) throws InitializationException {
      vcTemplates = new HashMap<String, VcStatDescriptorTemplate>();

      for (StatRepositoryBean repo : stats) {
         List<VcStatDescriptorBean> vbuf = repo.getVcDescriptors();

         for (VcStatDescriptorBean item : vbuf) {
            VcStatDescriptorTemplate descrTemplate = beanToTemplate(item);
            // A later bean with the same id replaces the earlier entry without any error.
            vcTemplates.put(item.getId(), descrTemplate);
         }
      }
   }

   private VcStatDescriptorTemplate beanToTemplate(VcStatDescriptorBean bean) throws InitializationException {
      VcStatDescriptorTemplate result = new VcStatDescriptorTemplate();

      // A null id or stat name leaves that field unset. The template is still stored, under the
      // null key when the id is null.
      if (bean.getId() != null) {
         result.setId(bean.getId());
      }

      if (bean.getStatName() != null) {
         result.setStatName(bean.getStatName());
      }

      try {
         // valueOf needs the exact constant name, and an unknown name becomes an
         // InitializationException that fails the whole load.
         VcStatDescriptor.StatGroup group = VcStatDescriptor.StatGroup.valueOf(bean.getStatGroup());
         result.setStatGroup(group);
      } catch (IllegalArgumentException e) {
         throw new InitializationException("Invalid value of the stat group element");
      }

      try {
         // A rollup string that PerfSummaryType.fromString rejects with IllegalArgumentException
         // fails the load in the same way.
         PerfSummaryType type = PerfSummaryType.fromString(bean.getRollupType());
         result.setRollupType(type);
      } catch (IllegalArgumentException e) {
         throw new InitializationException("Invalid value of the stat group element");
      }

      return result;
   }
}

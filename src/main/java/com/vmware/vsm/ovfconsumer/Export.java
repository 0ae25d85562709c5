package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.impl.vim.OvfConsumer_Impl;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.MsgType;
import com.vmware.vsm.xml.vsm.VServiceDependencySectionType;
import java.util.List;
import javax.xml.bind.JAXBException;

/**
 * Export of an entity to OVF: every dependency of the entities of the tree becomes a
 * vServiceDependencySection of its node, so that the OVF declares it again when deployed.
 */
public class Export extends OvfConsumerHelper {
   public Export(ObjectRepository repo, VcConnection vcConnection, L10n l10n,
         ProviderStubFactory providerStubFactory) {
      super(repo, vcConnection, l10n, providerStubFactory);
   }

   public void populateEntityOst(OvfConsumer.Context context, OvfConsumer.OstNode entityOst,
         Future<OvfConsumer.OstResult> f) {
      populateNode(entityOst);
      OvfConsumer.OstResult res = new OvfConsumer_Impl.OstResultImpl();
      res.setTree(entityOst);
      res.setError(new Exception[0]);
      f.set(res);
   }

   private void populateNode(OvfConsumer.OstNode node) {
      Consumer consumer = node.getEntity() == null ? null : _repo.getConsumer(MoRefUtils.moRefToId(node.getEntity()));
      if (consumer != null) {
         List<OvfConsumer.OvfSection> sections = ArrayUtils.asList(node.getSection());
         for (Dependency d : consumer.getDependencies()) {
            OvfConsumer.OvfSection section = new OvfConsumer.OvfSection();
            section.setLineNumber(-1);
            section.setXml(toSection(d));
            sections.add(section);
         }
         node.setSection(sections.toArray(new OvfConsumer.OvfSection[0]));
      }
      for (OvfConsumer.OstNode child : ArrayUtils.asList(node.getChild())) {
         populateNode(child);
      }
   }

   private static String toSection(Dependency d) {
      VServiceDependencySectionType section = XmlBindings.VSM_FACTORY.createVServiceDependencySectionType();
      section.setId(d.getId());
      section.setRequired(d.isRequired());
      section.setInfo(msg("A vService dependency"));
      section.setType(d.getVServiceType());
      section.setName(msg(d.getName()));
      section.setDescription(msg(d.getDescription() == null ? "" : d.getDescription()));
      section.setConfiguration(d.getConfiguration());
      try {
         return XmlBindings.marshalToFragment(XmlBindings.VSM_FACTORY.createVServiceDependencySection(section));
      } catch (JAXBException e) {
         throw new SystemError(e.getMessage());
      }
   }

   private static MsgType msg(String text) {
      MsgType msg = XmlBindings.VSM_FACTORY.createMsgType();
      msg.setValue(text);
      return msg;
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for the template upgrade events. It holds legacyTemplate next to the EventImpl fields.
 */
public class TemplateUpgradeEventImpl extends TemplateUpgradeEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String legacyTemplate;

   public TemplateUpgradeEventImpl()
   {
   }

   /**
    * legacyTemplate is stored as given, including null. The other arguments go to EventImpl in
    * order.
    */
   public TemplateUpgradeEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String legacyTemplate)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
      this.legacyTemplate = legacyTemplate;
   }

   public String getLegacyTemplate()
   {
      return this.legacyTemplate;
   }

   public void setLegacyTemplate(String legacyTemplate)
   {
      this.legacyTemplate = legacyTemplate;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x28);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TemplateUpgradeEventImpl");
      result.append(":\n");
      result.append("legacyTemplate");
      result.append(" = ");
      // StringBuilder.append writes "null" for a null String, so no check is needed. Any other
      // value is printed verbatim.
      result.append(this.legacyTemplate);
      result.append("\n");
      result.append("inherited from ");
      // Subclasses reach this method through super, so this block appears after their own header.
      result.append(super.toString());
      return result.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Template upgrade event for the completed stage. It adds no fields to TemplateUpgradeEventImpl.
 */
public class TemplateUpgradedEventImpl extends TemplateUpgradedEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public TemplateUpgradedEventImpl()
   {
   }

   public TemplateUpgradedEventImpl(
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
      // legacyTemplate and the event fields are passed up unchanged and in the same order.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            legacyTemplate);
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TemplateUpgradedEventImpl");
      result.append(":\n");
      // With no own fields, the extra leading newline leaves an empty line before the parent's
      // block.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

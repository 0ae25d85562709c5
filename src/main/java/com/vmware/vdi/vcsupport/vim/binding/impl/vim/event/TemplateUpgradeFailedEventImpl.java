package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Failed template upgrade. It adds the causing Exception to the legacyTemplate carried by
 * TemplateUpgradeEventImpl.
 */
public class TemplateUpgradeFailedEventImpl extends TemplateUpgradeFailedEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private Exception reason;

   public TemplateUpgradeFailedEventImpl()
   {
   }

   /**
    * reason is stored as given, and null is accepted. legacyTemplate goes up to
    * TemplateUpgradeEventImpl with the event fields.
    */
   public TemplateUpgradeFailedEventImpl(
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
         String legacyTemplate,
         Exception reason)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate, reason);
      this.reason = reason;
   }

   public Exception getReason()
   {
      return this.reason;
   }

   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x28);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TemplateUpgradeFailedEventImpl");
      result.append(":\n");
      result.append("reason");
      result.append(" = ");
      if (this.reason == null)
      {
         result.append("null");
      }
      else
      {
         // Only the exception's class name and hex hash are printed, not its message or stack
         // trace, for example "java.io.IOException@1b6d3586".
         result.append(this.reason.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.reason.hashCode()));
      }
      result.append("\n");
      result.append("inherited from ");
      // The parent's text adds legacyTemplate and then the EventImpl fields.
      result.append(super.toString());
      return result.toString();
   }
}

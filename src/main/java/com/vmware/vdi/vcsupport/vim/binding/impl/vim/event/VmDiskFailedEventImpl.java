package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDiskFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a disk name and a failure reason to the common VM event fields.
 */
public class VmDiskFailedEventImpl extends VmDiskFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Both may be null; the no-arg constructor leaves them unset.
    */
   private String disk;
   private Exception reason;

   // constructor
   public VmDiskFailedEventImpl()
   {
      super();
   }

   // constructor
   public VmDiskFailedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template, String disk, Exception reason)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, disk, reason);
      // Set only after the superclass constructor has stored the base fields.
      this.disk = disk;
      this.reason = reason;
   }

   public String getDisk()
   {
      return this.disk;
   }

   public void setDisk(String disk)
   {
      this.disk = disk;
   }

   public Exception getReason()
   {
      return this.reason;
   }

   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // 80 is a rough initial capacity; longer output simply grows the builder.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDiskFailedEventImpl");
      builder.append(":\n");
      builder.append("disk = ");
      // The string goes in as is, so a null disk prints as "null", unlike reason, which is shown
      // by type and hash.
      builder.append(this.disk);
      builder.append(",\n");
      builder.append("reason = ");
      if (this.reason == null) {
         builder.append("null");
      }
      else {
         // The exception is shown as class name and hex hashCode, not its message, so this text
         // stays short.
         builder.append(this.reason.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.reason.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

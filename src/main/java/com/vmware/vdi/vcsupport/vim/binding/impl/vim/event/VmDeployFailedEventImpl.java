package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EntityEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a destination datastore argument and a failure reason to the common VM event fields.
 */
public class VmDeployFailedEventImpl extends VmDeployFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Either field may be null; the no-arg constructor leaves both unset.
    */
   private EntityEventArgument destDatastore;
   private Exception reason;

   // constructor
   public VmDeployFailedEventImpl()
   {
      super();
   }

   // constructor
   public VmDeployFailedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template, EntityEventArgument destDatastore, Exception reason)
   {
      // Base fields are set first; the two extra fields are assigned only after the superclass
      // constructor returns.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, destDatastore, reason, null, null);
      this.destDatastore = destDatastore;
      this.reason = reason;
   }

   public EntityEventArgument getDestDatastore()
   {
      return this.destDatastore;
   }

   public void setDestDatastore(EntityEventArgument destDatastore)
   {
      this.destDatastore = destDatastore;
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
      // 80 is a rough initial capacity; longer output just makes the builder grow.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDeployFailedEventImpl");
      builder.append(":\n");
      builder.append("destDatastore = ");
      if (this.destDatastore == null) {
         builder.append("null");
      }
      else {
         // Shown as class name plus hex hashCode rather than its own toString, so nested contents
         // are not expanded into this text.
         builder.append(this.destDatastore.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.destDatastore.hashCode()));
      }
      builder.append(",\n");
      builder.append("reason = ");
      // A null reason prints as the literal "null" instead of throwing.
      if (this.reason == null) {
         builder.append("null");
      }
      else {
         builder.append(this.reason.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.reason.hashCode()));
      }
      // Own fields come first, then the superclass's text, so the output reads from the most
      // specific type to the least.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

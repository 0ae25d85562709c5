package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds the source template argument to the common VM event fields.
 */
public class VmDeployedEventImpl extends VmDeployedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * May be null; the no-arg constructor leaves it unset.
    */
   private VmEventArgument srcTemplate;

   // constructor
   public VmDeployedEventImpl()
   {
      super();
   }

   // constructor
   public VmDeployedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template, VmEventArgument srcTemplate)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, srcTemplate);
      // Assigned after the superclass constructor runs, which never sees this value.
      this.srcTemplate = srcTemplate;
   }

   public VmEventArgument getSrcTemplate()
   {
      return this.srcTemplate;
   }

   public void setSrcTemplate(VmEventArgument srcTemplate)
   {
      this.srcTemplate = srcTemplate;
   }

   public String toString()
   {
      // 40 is only an initial capacity hint; the builder grows past it as needed.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDeployedEventImpl");
      builder.append(":\n");
      builder.append("srcTemplate = ");
      if (this.srcTemplate == null) {
         builder.append("null");
      }
      else {
         // Printed as class name and hex hashCode, not through the argument's own toString, so its
         // fields are not expanded here.
         builder.append(this.srcTemplate.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.srcTemplate.hashCode()));
      }
      // Superclass text follows this class's field, so the output reads from subclass to base.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Common base for the VM event types; its only addition to EventImpl is the template flag.
 */
public class VmEventImpl extends VmEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Defaults to false when the no-arg constructor is used.
    */
   private boolean template;

   // constructor
   public VmEventImpl()
   {
      super();
   }

   // constructor
   public VmEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Every argument except template goes to EventImpl in the same order; template is kept only
      // here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template);
      this.template = template;
   }

   public boolean isTemplate()
   {
      return this.template;
   }

   public void setTemplate(boolean template)
   {
      this.template = template;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmEventImpl");
      builder.append(":\n");
      builder.append("template = ");
      // The boolean prints as "true" or "false".
      builder.append(this.template);
      // Subclass output ends with this class's text followed by EventImpl's, so each level appears
      // once, from subclass down to base.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

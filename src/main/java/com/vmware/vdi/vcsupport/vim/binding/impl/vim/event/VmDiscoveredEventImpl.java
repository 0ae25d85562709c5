package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDiscoveredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; its state is held entirely by VmEventImpl and its
 * ancestors.
 */
public class VmDiscoveredEventImpl extends VmDiscoveredEvent {
   /**
    * Stays at 1 so earlier serialized instances can be read back; change it only with the
    * serialized form.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmDiscoveredEventImpl()
   {
      super();
   }

   // constructor
   public VmDiscoveredEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Every argument passes straight through to the superclass in the same order.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // Capacity 0 is a hint only; the builder expands as text is added.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDiscoveredEventImpl");
      builder.append(":\n");
      // With no own fields, the output is the class name followed by the superclass's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

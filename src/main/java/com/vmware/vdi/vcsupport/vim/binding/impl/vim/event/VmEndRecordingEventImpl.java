package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEndRecordingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; everything it holds comes from VmEventImpl and its
 * ancestors.
 */
public class VmEndRecordingEventImpl extends VmEndRecordingEvent {
   /**
    * Fixed at 1 so serialized instances stay readable; change it only with the serialized form.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmEndRecordingEventImpl()
   {
      super();
   }

   // constructor
   public VmEndRecordingEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Every argument is forwarded to the superclass unchanged, in the same order.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // A capacity of 0 is just a hint; appending grows the builder.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmEndRecordingEventImpl");
      builder.append(":\n");
      // With no own fields, only the class name and the superclass's text appear.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

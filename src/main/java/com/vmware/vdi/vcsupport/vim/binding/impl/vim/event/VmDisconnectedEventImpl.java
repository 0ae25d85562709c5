package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDisconnectedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; everything it carries comes from VmEventImpl and above.
 */
public class VmDisconnectedEventImpl extends VmDisconnectedEvent {
   /**
    * Fixed at 1 so serialized instances stay compatible; change it only when the serialized form
    * changes.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmDisconnectedEventImpl()
   {
      super();
   }

   // constructor
   public VmDisconnectedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Arguments are forwarded unchanged, in the order the superclass constructor expects.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // Capacity 0 is just a starting size; appending grows the builder.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDisconnectedEventImpl");
      builder.append(":\n");
      // No own fields, so only the class name and the superclass's text appear.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

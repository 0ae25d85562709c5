package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEndReplayingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; its state lives entirely in VmEventImpl and above.
 */
public class VmEndReplayingEventImpl extends VmEndReplayingEvent {
   /**
    * Kept at 1 so earlier serialized instances deserialize; change it only when the serialized
    * form changes.
    */
   private static final long serialVersionUID = 1L;

   // constructor
   public VmEndReplayingEventImpl()
   {
      super();
   }

   // constructor
   public VmEndReplayingEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         boolean template)
   {
      // Arguments go to the superclass as given and in the order it expects.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage,
            changeTag, template);
   }

   public String toString()
   {
      // Capacity 0 is a starting hint only; the builder expands as text is added.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmEndReplayingEventImpl");
      builder.append(":\n");
      // No own fields, so the output is the class name followed by the superclass's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}

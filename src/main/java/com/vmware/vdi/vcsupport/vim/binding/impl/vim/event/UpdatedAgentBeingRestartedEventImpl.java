package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpdatedAgentBeingRestartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event for an agent restart after an update. It adds no fields to HostEventImpl.
 */
public class UpdatedAgentBeingRestartedEventImpl extends UpdatedAgentBeingRestartedEvent {
   /**
    * The int literal 1 widens to the long 1, the same value the sibling classes use. Changing it
    * makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1; 

   public UpdatedAgentBeingRestartedEventImpl()
   {
   }

   public UpdatedAgentBeingRestartedEventImpl(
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
         String changeTag)
   {
      // All thirteen arguments go to HostEventImpl unchanged and in the same order.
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
            changeTag);
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UpdatedAgentBeingRestartedEventImpl");
      result.append(":\n");
      // With no own fields, the extra leading newline leaves an empty line before the parent's
      // block.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

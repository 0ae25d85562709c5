package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TimedOutHostOperationEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event for an operation that timed out. It adds no fields, so its state is the HostEventImpl
 * data only.
 */
public class TimedOutHostOperationEventImpl extends TimedOutHostOperationEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public TimedOutHostOperationEventImpl()
   {
   }

   public TimedOutHostOperationEventImpl(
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
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TimedOutHostOperationEventImpl");
      result.append(":\n");
      // With no own fields, the extra leading newline leaves an empty line before the parent's
      // block.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

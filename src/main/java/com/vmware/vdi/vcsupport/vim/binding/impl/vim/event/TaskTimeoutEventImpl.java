package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TaskTimeoutEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Timeout variant of TaskEventImpl. It adds no fields, so all of its state is the inherited
 * TaskInfo and event data.
 */
public class TaskTimeoutEventImpl extends TaskTimeoutEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public TaskTimeoutEventImpl()
   {
   }

   public TaskTimeoutEventImpl(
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
         String changeTag,
         TaskInfo info)
   {
      // All fourteen arguments go to TaskEventImpl unchanged and in the same order.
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
            changeTag,
            info);
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TaskTimeoutEventImpl");
      result.append(":\n");
      // With no own fields, the extra leading newline leaves an empty line between the header and
      // "inherited from".
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmOrphanedEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own beyond those of VmEventImpl.
 */
public class VmOrphanedEventImpl extends VmOrphanedEvent {
   /**
    * Kept fixed so that earlier serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VmOrphanedEventImpl() {
   }

   public VmOrphanedEventImpl(int key,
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
                              boolean template) {
      // Argument order must match the parent. Its int and String arguments can be swapped without
      // a compile error.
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
            template);
   }

   // overrides VmEventImpl.toString
   public String toString() {
      // A zero capacity is valid; the first append grows it.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmOrphanedEventImpl");
      sb.append(":\n");
      // The leading newline gives a blank line after the header, since there are no own fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}

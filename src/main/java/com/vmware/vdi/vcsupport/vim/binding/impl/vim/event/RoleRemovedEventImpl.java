package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.RoleRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. Only the type marks the role as removed, and every value comes from
 * RoleEventImpl.
 */
public class RoleRemovedEventImpl extends RoleRemovedEvent {
   private static final long serialVersionUID = 1L;


   public RoleRemovedEventImpl() {
   }

   public RoleRemovedEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final RoleEventArgument role) {
      // The order must match the RoleEventImpl parameter list, with role last. Neighbouring
      // Strings and ints can be swapped without a compile error.
      super(
            key,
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
            role);
   }

   @Override
   public String toString() {
      // Capacity 0 is only a starting size, and the builder grows on the first append.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.RoleRemovedEventImpl");
      sb.append(":\n");
      // ":\n" is followed directly by "\ninherited from ", so the output has an empty line where a
      // field list would otherwise be.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

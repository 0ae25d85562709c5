package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResettingEvent;

import java.util.Calendar;

/**
 * Declares no fields. Both constructors only delegate to the parent.
 */
public
class VmResettingEventImpl
   extends VmResettingEvent {

   /**
    * Kept at 1L. Changing it breaks deserialization of earlier instances.
    */
   private static final long serialVersionUID = 1L;

   public
   VmResettingEventImpl() {
      super();
   }

   public
   VmResettingEventImpl(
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
      final boolean template) {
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
         template);
   }


   @Override
   public
   String toString() {
      // Capacity 0 is just the starting size and has no effect on the output.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmResettingEventImpl");
      result.append(":\n");
      // With nothing of its own to print, an empty line separates the header from the parent's
      // text.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

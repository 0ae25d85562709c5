package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemovedEvent;

import java.util.Calendar;

/**
 * Declares no fields. All constructor arguments go unchanged to the parent.
 */
public
class VmRemovedEventImpl
   extends VmRemovedEvent {

   /**
    * Kept at 1L. Changing it breaks deserialization of stored instances.
    */
   private static final long serialVersionUID = 1L;

   public
   VmRemovedEventImpl() {
      super();
   }

   public
   VmRemovedEventImpl(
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
      // The initial capacity of 0 only affects allocation, never the result.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRemovedEventImpl");
      result.append(":\n");
      // With no own fields, an empty line separates the header from the inherited text.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleConnectedEvent;

import java.util.Calendar;

/**
 * Declares no fields of its own, so the event carries only what the parent holds. Both
 * constructors just delegate.
 */
public
class VmRemoteConsoleConnectedEventImpl
   extends VmRemoteConsoleConnectedEvent {

   /**
    * Kept at 1L. A different value would reject instances serialized under this one.
    */
   private static final long serialVersionUID = 1L;

   public
   VmRemoteConsoleConnectedEventImpl() {
      super();
   }

   public
   VmRemoteConsoleConnectedEventImpl(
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
      // The builder starts empty and grows as text is appended.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRemoteConsoleConnectedEventImpl");
      result.append(":\n");
      // No own fields are printed, so the inherited text follows the header after an empty line.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

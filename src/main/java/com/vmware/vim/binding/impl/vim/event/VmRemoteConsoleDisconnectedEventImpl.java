package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleDisconnectedEvent;

import java.util.Calendar;

/**
 * Declares no fields. The type alone distinguishes this event, and all data lives in the parent.
 */
public
class VmRemoteConsoleDisconnectedEventImpl
   extends VmRemoteConsoleDisconnectedEvent {

   /**
    * Kept at 1L so that instances serialized earlier can still be read back.
    */
   private static final long serialVersionUID = 1L;

   public
   VmRemoteConsoleDisconnectedEventImpl() {
      super();
   }

   public
   VmRemoteConsoleDisconnectedEventImpl(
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
      // Starting capacity 0 just means the buffer is enlarged on the first append.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRemoteConsoleDisconnectedEventImpl");
      result.append(":\n");
      // The header's newline plus this one leave a blank line before the parent's text, since
      // there are no own fields between them.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateSpecEvent;

import java.util.Calendar;

/**
 * Declares no fields of its own. Every constructor argument is passed straight through to the
 * parent, and both relocate event classes here extend this one.
 */
public
class VmRelocateSpecEventImpl
   extends VmRelocateSpecEvent {

   /**
    * Kept at 1L so that already serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public
   VmRelocateSpecEventImpl() {
      super();
   }

   public
   VmRelocateSpecEventImpl(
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
      // Capacity 0 is only a starting size, and the builder grows on the first append.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRelocateSpecEventImpl");
      result.append(":\n");
      // With no own fields, the newline after the header and this one leave an empty line before
      // the inherited text.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

/*
 * Extends VmRequirementsExceedCurrentEVCModeEvent without adding any state of its own. The long
 * constructor only forwards the fourteen shared values to the superclass, and toString writes this
 * class's name before the superclass string.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRequirementsExceedCurrentEVCModeEvent;

import java.util.Calendar;

public
class VmRequirementsExceedCurrentEVCModeEventImpl
   extends VmRequirementsExceedCurrentEVCModeEvent {

   /**
    * An explicit UID keeps Java serialization from deriving one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No fields of its own, so nothing is set beyond what the superclass constructor does.
    */
   public
   VmRequirementsExceedCurrentEVCModeEventImpl() {
      super();
   }

   public
   VmRequirementsExceedCurrentEVCModeEventImpl(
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
      // Every argument is forwarded in the superclass constructor's order; swapping two of the
      // same type, such as key and chainId, would compile without error.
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
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRequirementsExceedCurrentEVCModeEventImpl");
      result.append(":\n");
      // With no fields listed, ":\n" followed by "\ninherited from " leaves an empty line between
      // the class name and the superclass text.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}

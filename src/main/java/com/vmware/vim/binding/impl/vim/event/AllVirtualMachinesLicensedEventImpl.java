package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The AllVirtualMachinesLicensedEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.AllVirtualMachinesLicensedEvent
 */
public class AllVirtualMachinesLicensedEventImpl
   extends com.vmware.vim.binding.vim.event.AllVirtualMachinesLicensedEvent {

   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This class declares no fields, so this constructor sets nothing itself.
    */
   public AllVirtualMachinesLicensedEventImpl() {
   }

   public AllVirtualMachinesLicensedEventImpl(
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
         String changeTag) {
      // Every argument is passed to LicenseEventImpl by position. This class adds no state of its
      // own.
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

   /**
    * The capacity of 0 is only a starting size and the builder grows as text is added. Output is
    * the header line, a blank line, then the inherited text.
    */
   @Override
   public String toString() {
      final StringBuilder objString =
         new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.AllVirtualMachinesLicensedEventImpl").append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}

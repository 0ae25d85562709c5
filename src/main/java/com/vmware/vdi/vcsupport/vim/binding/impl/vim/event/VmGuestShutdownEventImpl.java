package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestShutdownEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own. All reported data is held by VmEventImpl.
 */
public class VmGuestShutdownEventImpl extends VmGuestShutdownEvent {
   /**
    * Fixed at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;


   public  VmGuestShutdownEventImpl()
   {
      super();
   }


   public VmGuestShutdownEventImpl(final int key,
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
                           final String message,
                           final String changeTag,
                           final boolean eventDetailsLoaded)
   {
      // Arguments must match VmEventImpl's order. key and chainId are both ints, so swapping them
      // compiles but mislabels the event.
      super(key,  chainId,  createdTime,  userName,  datacenter,  computeResource,  host,  vm,  ds,  net,  dvs,  message,  changeTag,  eventDetailsLoaded);
   }


   public String toString()
   {
      // Capacity 0 is only a starting size. Appends grow the builder.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmGuestShutdownEventImpl:\n");
      // Together with the header's trailing newline, this leaves a blank line before "inherited
      // from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceTurnedOffEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own. All reported data comes from VmEventImpl.
 */
public class VmFaultToleranceTurnedOffEventImpl extends VmFaultToleranceTurnedOffEvent {
   /**
    * Fixed at 1. Altering it makes instances serialized earlier fail to load.
    */
   private static final long serialVersionUID = 1L;


   public  VmFaultToleranceTurnedOffEventImpl()
   {
      super();
   }


   public VmFaultToleranceTurnedOffEventImpl(final int key,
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
      // Arguments must match VmEventImpl's order. Same-typed parameters such as key and chainId
      // can be swapped without a compile error.
      super(key,  chainId,  createdTime,  userName,  datacenter,  computeResource,  host,  vm,  ds,  net,  dvs,  message,  changeTag,  eventDetailsLoaded);
   }


   public String toString()
   {
      // Capacity 0 is only a starting size. Appending grows the builder.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFaultToleranceTurnedOffEventImpl:\n");
      // Follows the header's newline, so the output has a blank line before "inherited from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

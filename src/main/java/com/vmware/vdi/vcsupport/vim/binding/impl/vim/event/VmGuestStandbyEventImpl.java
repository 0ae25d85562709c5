package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestStandbyEvent;

import java.util.Calendar;

/**
 * Event with no fields of its own. Everything it reports is held by VmEventImpl.
 */
public class VmGuestStandbyEventImpl extends VmGuestStandbyEvent {
   /**
    * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   public  VmGuestStandbyEventImpl()
   {
      super();
   }


   public VmGuestStandbyEventImpl(final int key,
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
      // Arguments must keep VmEventImpl's order. The three String parameters can be swapped
      // without a compile error.
      super(key,  chainId,  createdTime,  userName,  datacenter,  computeResource,  host,  vm,  ds,  net,  dvs,  message,  changeTag,  eventDetailsLoaded);
   }


   public String toString()
   {
      // Capacity 0 is just an initial size. The builder grows as text is added.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmGuestStandbyEventImpl:\n");
      // Because the header ends in a newline, this produces a blank line before "inherited from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

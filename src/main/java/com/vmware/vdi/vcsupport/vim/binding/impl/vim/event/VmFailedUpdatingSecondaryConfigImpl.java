package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedUpdatingSecondaryConfig;

import java.util.Calendar;

/**
 * Event with no fields of its own. Everything it reports is held by VmEventImpl.
 */
public class VmFailedUpdatingSecondaryConfigImpl extends VmFailedUpdatingSecondaryConfig {
   /**
    * Fixed at 1. Changing it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;


   public  VmFailedUpdatingSecondaryConfigImpl()
   {
      super();
   }


   public VmFailedUpdatingSecondaryConfigImpl(final int key,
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
      // Arguments must keep VmEventImpl's order. Several share a type (two ints, three Strings),
      // so a swap compiles but mislabels the event.
      super(key,  chainId,  createdTime,  userName,  datacenter,  computeResource,  host,  vm,  ds,  net,  dvs,  message,  changeTag,  eventDetailsLoaded);
   }


   public String toString()
   {
      // Capacity 0 is only the starting size. The builder grows as text is appended.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedUpdatingSecondaryConfigImpl:\n");
      // The header already ends in a newline, so this leading newline leaves a blank line before
      // "inherited from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

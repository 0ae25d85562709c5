package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedBadCcagentEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to HostEventImpl; the type is the only distinction.
 */
public class HostCnxFailedBadCcagentEventImpl extends HostCnxFailedBadCcagentEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields keep whatever the no-argument superclass constructor sets.
    */
   public HostCnxFailedBadCcagentEventImpl() {
   }

   public HostCnxFailedBadCcagentEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Must follow the superclass parameter order. Like-typed neighbours such as key and chainId
      // can be swapped without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // The 0 capacity only sets the starting buffer size.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostCnxFailedBadCcagentEventImpl").append(":\n");

      // No own fields, so "inherited from" follows a blank line under the class header.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

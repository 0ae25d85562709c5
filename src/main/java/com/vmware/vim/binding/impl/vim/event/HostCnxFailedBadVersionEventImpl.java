package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedBadVersionEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * No extra state; the event is told apart from other host events only by its type.
 */
public class HostCnxFailedBadVersionEventImpl extends HostCnxFailedBadVersionEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields start as the no-argument superclass constructor leaves them.
    */
   public HostCnxFailedBadVersionEventImpl() {
   }

   public HostCnxFailedBadVersionEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Superclass order is required. Three String and two int parameters mean a swap still
      // compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Capacity 0 is an initial size only; the buffer expands on append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostCnxFailedBadVersionEventImpl").append(":\n");

      // Header "<class>:\n" plus this "\n" leaves a blank line before "inherited from".
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAddedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. The type alone distinguishes this event, so every value lives in HostEventImpl.
 */
public class HostAddedEventImpl extends HostAddedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly calls super(), leaving all inherited fields as that constructor sets them.
    */
   public HostAddedEventImpl() {
   }

   public HostAddedEventImpl(final int key, final int chainId, final Calendar createdTime, final String userName,
            final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource,
            final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds,
            final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage,
            final String changeTag) {
      // Forwards every argument unchanged and in order. Swapping two String or two int arguments
      // compiles but misassigns them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostAddedEventImpl").append(":\n");

      // With no own fields, the header ends in ":\n" and this adds "\n", so a blank line precedes
      // "inherited from".
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

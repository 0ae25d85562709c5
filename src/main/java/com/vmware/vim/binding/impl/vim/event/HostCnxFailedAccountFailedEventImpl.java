package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedAccountFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event with no added state; toString just wraps the superclass text.
 */
public class HostCnxFailedAccountFailedEventImpl extends HostCnxFailedAccountFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves inherited fields as the superclass's no-argument constructor leaves them.
    */
   public HostCnxFailedAccountFailedEventImpl() {
   }

   public HostCnxFailedAccountFailedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Arguments go up in the superclass's order. key and chainId share a type, as do the three
      // String values, so swaps compile silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Capacity 0 is only where the builder starts; it grows on append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostCnxFailedAccountFailedEventImpl")
               .append(":\n");

      // Result is "<class>:\n\ninherited from <superclass text>", with a blank second line because
      // there are no own fields.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

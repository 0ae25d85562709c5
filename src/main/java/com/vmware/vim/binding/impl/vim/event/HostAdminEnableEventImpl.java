package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAdminEnableEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * No fields beyond HostEventImpl; the event is identified by its type alone.
 */
public class HostAdminEnableEventImpl extends HostAdminEnableEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Implicit super() call, so inherited fields keep that constructor's defaults.
    */
   public HostAdminEnableEventImpl() {
   }

   public HostAdminEnableEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Forwards all thirteen arguments in order. Several share a type, so a misordered call is
      // not caught at compile time.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Initial capacity 0 is a sizing hint only; appends enlarge the buffer as needed.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostAdminEnableEventImpl").append(":\n");

      // No own fields, so a blank line sits between the header and "inherited from".
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

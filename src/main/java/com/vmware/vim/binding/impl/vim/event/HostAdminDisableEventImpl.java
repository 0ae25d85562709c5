package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAdminDisableEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no state of its own; only the event type differs from HostEventImpl.
 */
public class HostAdminDisableEventImpl extends HostAdminDisableEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field as the no-argument superclass constructor sets it.
    */
   public HostAdminDisableEventImpl() {
   }

   public HostAdminDisableEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Same argument order as the superclass. The like-typed String and int arguments would still
      // compile if reordered.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // The 0 is only an initial capacity; the builder grows on the first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostAdminDisableEventImpl").append(":\n");

      // Header line plus this newline gives "<class>:\n\ninherited from <superclass text>".
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

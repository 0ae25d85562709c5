package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedBadUsernameEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own; all data comes from HostEventImpl.
 */
public class HostCnxFailedBadUsernameEventImpl extends HostCnxFailedBadUsernameEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the implicit super() for every inherited field's starting value.
    */
   public HostCnxFailedBadUsernameEventImpl() {
   }

   public HostCnxFailedBadUsernameEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag) {
      // Forwards arguments unchanged and in order. Misordering the String or int parameters
      // compiles but stores them in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Starting capacity 0 is just a hint; appends grow the builder.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostCnxFailedBadUsernameEventImpl").append(":\n");

      // Produces "<class>:\n\ninherited from <superclass text>", with a blank line because this
      // class prints no fields.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCreatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A field-free event type. The parent stores every value, and this class only supplies the
 * VmCreatedEvent type.
 */
public class VmCreatedEventImpl extends VmCreatedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state at the parent's defaults.
    */
   public VmCreatedEventImpl() {
      super();
   }

   public VmCreatedEventImpl(final int                       key,
                             final int                       chainId,
                             final Calendar                  createdTime,
                             final String                    userName,
                             final DatacenterEventArgument   datacenter,
                             final ComputeResourceEventArgument computeResource,
                             final HostEventArgument         host,
                             final VmEventArgument           vm,
                             final DatastoreEventArgument    datastore,
                             final NetworkEventArgument      network,
                             final DvsEventArgument          dvs,
                             final String                    fullFormattedMessage,
                             final String                    changeTag,
                             final boolean                   transportedVm) {
      // Passes the fourteen arguments through in order. Reordering same-typed ones still compiles
      // but misassigns them.
      super(  key,
              chainId,
              createdTime,
              userName,
              datacenter,
              computeResource,
              host,
              vm,
              datastore,
              network,
              dvs,
              fullFormattedMessage,
              changeTag,
              transportedVm);

   }

   @Override
   public String toString() {
      // Starting at capacity 0 only costs a reallocation on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmCreatedEventImpl");
      builder.append(":\n");
      // No own fields to list, so a blank line separates the header from the inherited text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

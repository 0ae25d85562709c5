package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmConnectedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no state. The class exists so the event has its own type, VmConnectedEvent, while the
 * parent holds every field.
 */
public class VmConnectedEventImpl extends VmConnectedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Nothing beyond the parent's defaults is set.
    */
   public VmConnectedEventImpl() {
      super();
   }

   public VmConnectedEventImpl(final int                       key,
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
      // Fourteen positional arguments pass straight to the parent. Same-typed neighbours such as
      // key and chainId must keep their order.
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
      // The initial capacity of 0 is harmless because the builder expands on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmConnectedEventImpl");
      builder.append(":\n");
      // The empty field section yields a blank line before the parent's text, matching the layout
      // of field-bearing events.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

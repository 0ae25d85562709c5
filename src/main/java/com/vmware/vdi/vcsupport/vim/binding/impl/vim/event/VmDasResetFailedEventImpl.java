package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasResetFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A marker-style event with no own fields. It exists to implement VmDasResetFailedEvent, and the
 * parent holds all data.
 */
public class VmDasResetFailedEventImpl extends VmDasResetFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * All fields come from the parent's defaults.
    */
   public VmDasResetFailedEventImpl() {
      super();
   }

   public VmDasResetFailedEventImpl(final int                       key,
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
      // The fourteen arguments are passed unchanged and positionally. key and chainId share a
      // type, so their order must be kept.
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
      // Capacity 0 affects only the first allocation, since the builder grows on append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDasResetFailedEventImpl");
      builder.append(":\n");
      // The empty field list leaves a blank line after ":\n", keeping the format consistent with
      // field-bearing events.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

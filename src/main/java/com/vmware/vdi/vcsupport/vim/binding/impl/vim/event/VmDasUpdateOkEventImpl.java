package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasUpdateOkEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * No fields of its own. It supplies the VmDasUpdateOkEvent type, while the parent stores all
 * values.
 */
public class VmDasUpdateOkEventImpl extends VmDasUpdateOkEvent {
   private static final long serialVersionUID = 1L;

   /**
    * All state comes from the parent's defaults.
    */
   public VmDasUpdateOkEventImpl() {
      super();
   }

   public VmDasUpdateOkEventImpl(final int                       key,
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
      // The fourteen arguments reach the parent unchanged. Order matters for same-typed ones such
      // as key and chainId.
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
      // A capacity of 0 only means the first append reallocates.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDasUpdateOkEventImpl");
      builder.append(":\n");
      // With no own fields, a blank line precedes the inherited description, as in the other
      // field-free events.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

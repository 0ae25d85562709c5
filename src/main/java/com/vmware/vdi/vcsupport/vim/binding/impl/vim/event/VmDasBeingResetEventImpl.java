package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a free-text reason to the VM event. VmDasBeingResetWithScreenshotEventImpl extends this
 * class, so it inherits reason as well.
 */
public class VmDasBeingResetEventImpl extends VmDasBeingResetEvent {
   private static final long serialVersionUID = 1L;

   /**
    * A String here, unlike the Exception-typed reason in VmCloneFailedEventImpl.
    */
   private String              reason;

   /**
    * reason stays null until it is set.
    */
   public VmDasBeingResetEventImpl() {
      super();
   }

   public VmDasBeingResetEventImpl(final int                       key,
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
                                   final boolean                   transportedVm,
                                   final String                    reason) {
      // The first fourteen arguments go to the parent positionally. Only reason is kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, transportedVm, reason);

      this.reason = reason;
   }

   @Override
   public String getReason() {
      return reason;
   }

   @Override
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 40 is only the initial capacity, and the builder grows past it.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDasBeingResetEventImpl");
      builder.append(":\n");
      builder.append("reason = ");
      // Strings are printed in full rather than as a hash. A null prints as "null".
      builder.append(reason);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}

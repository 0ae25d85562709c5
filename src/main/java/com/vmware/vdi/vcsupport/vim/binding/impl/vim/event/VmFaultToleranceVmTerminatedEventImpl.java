package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceVmTerminatedEvent;

import java.util.Calendar;

/**
 * Termination event whose reason is plain text, unlike the failure events, which hold an
 * Exception.
 */
public class VmFaultToleranceVmTerminatedEventImpl extends VmFaultToleranceVmTerminatedEvent {
   /**
    * Fixed at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-arg constructor until setReason runs.
    */
   private String reason;

   public  VmFaultToleranceVmTerminatedEventImpl()
   {
      super();
   }


   public VmFaultToleranceVmTerminatedEventImpl(final int key,
                                        final int chainId,
                                        final Calendar createdTime,
                                        final String userName,
                                        final DatacenterEventArgument datacenter,
                                        final ComputeResourceEventArgument computeResource,
                                        final HostEventArgument host,
                                        final VmEventArgument vm,
                                        final DatastoreEventArgument ds,
                                        final NetworkEventArgument net,
                                        final DvsEventArgument dvs,
                                        final String message,
                                        final String changeTag,
                                        final boolean eventDetailsLoaded,
                                        final String reason)
   {
      // Arguments must keep VmEventImpl's order. reason is a fourth String here besides userName,
      // message and changeTag, so mixing them up still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, message, changeTag, eventDetailsLoaded, reason);
      // Stored as given, with no null or empty check.
      this.reason = reason;
   }

   public String getReason()
   {
      return reason;
   }

   public void setReason(final String reason)
   {
      this.reason = reason;
   }


   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFaultToleranceVmTerminatedEventImpl:\n");
      sb.append("reason = ");
      // The whole text is printed as is. A null reason appends "null" through
      // StringBuilder.append(String).
      sb.append(this.reason);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToStandbyGuestEvent;

import java.util.Calendar;

/**
 * Event that carries the Exception explaining why the guest could not be put into standby. All
 * other event data is held by VmEventImpl.
 */
public class VmFailedToStandbyGuestEventImpl extends VmFailedToStandbyGuestEvent {
   /**
    * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private Exception reason;

   /**
    * Leaves reason null until setReason runs, so toString then prints "reason = null".
    */
   public  VmFailedToStandbyGuestEventImpl()
   {
      super();
   }


   public VmFailedToStandbyGuestEventImpl(final int key,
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
                                  final Exception reason)
   {
      // Arguments must follow VmEventImpl's order. userName, message and changeTag are all
      // Strings, and key and chainId are both ints, so a swap still compiles but stores values in
      // the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, message, changeTag, eventDetailsLoaded, reason);
      this.reason = reason;
   }

   public Exception getReason()
   {
      return reason;
   }

   public void setReason(final Exception reason)
   {
      this.reason = reason;
   }


   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToStandbyGuestEventImpl:\n");
      sb.append("reason = ");
      // A null reason prints the literal "null" rather than throwing.
      if (this.reason == null) {
         sb.append("null");
      } else {
         // Only the class name and hashCode in hex are shown, never the message or stack trace.
         // For example, a hashCode of 255 gives "java.lang.RuntimeException@ff".
         sb.append(this.reason.getClass().getName()).append("@"+Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

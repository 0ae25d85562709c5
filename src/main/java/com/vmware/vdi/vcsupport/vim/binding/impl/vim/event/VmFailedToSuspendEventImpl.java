package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedToSuspendEvent;

import java.util.Calendar;

/**
 * Event that carries the Exception explaining why the virtual machine failed to suspend. All other
 * event data is held by VmEventImpl.
 */
public class VmFailedToSuspendEventImpl extends VmFailedToSuspendEvent {
   /**
    * Fixed at 1. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   private Exception reason;

   public  VmFailedToSuspendEventImpl()
   {
      super();
   }


   public VmFailedToSuspendEventImpl(final int key,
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, message, changeTag, eventDetailsLoaded, reason);
      // The Exception reference is kept as passed, not copied. A null is accepted, and toString
      // prints it as "null".
      this.reason = reason;
   }

   public Exception getReason()
   {
      return reason;
   }

   /**
    * Stores the same Exception object. Later changes to that object show through getReason.
    */
   public void setReason(final Exception reason)
   {
      this.reason = reason;
   }


   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailedToSuspendEventImpl:\n");
      sb.append("reason = ");
      if (this.reason == null) {
         sb.append("null");
      } else {
         // Prints the class name plus "@" and the hashCode in hex, so the exception's message
         // never appears here.
         sb.append(this.reason.getClass().getName()).append("@"+Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

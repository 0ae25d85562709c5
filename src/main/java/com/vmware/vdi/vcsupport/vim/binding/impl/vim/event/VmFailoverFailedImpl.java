package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailoverFailed;

import java.util.Calendar;

/**
 * Failover failure event that carries the causing Exception as reason. Other data lives in
 * VmEventImpl.
 */
public class VmFailoverFailedImpl extends VmFailoverFailed {
   /**
    * Fixed at 1. A different value stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;

   private Exception reason;

   public  VmFailoverFailedImpl()
   {
      super();
   }


   public VmFailoverFailedImpl(final int key,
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
      // Stored as given, with no null check. toString handles a null reason explicitly.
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
      // 40 is an initial capacity, not a limit. Longer output just grows the builder.
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmFailoverFailedImpl:\n");
      sb.append("reason = ");
      if (this.reason == null) {
         sb.append("null");
      } else {
         // Shows the exception class and hex hashCode only. For example, hashCode 4096 gives
         // "java.lang.IllegalStateException@1000". The message is not included.
         sb.append(this.reason.getClass().getName()).append("@"+Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}

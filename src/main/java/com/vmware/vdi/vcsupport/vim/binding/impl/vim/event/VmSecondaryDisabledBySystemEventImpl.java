package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryDisabledBySystemEvent;

import java.util.Calendar;

public class VmSecondaryDisabledBySystemEventImpl extends VmSecondaryDisabledBySystemEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Null until it is given through the constructor or setReason.
    */
   private Exception reason;

   public VmSecondaryDisabledBySystemEventImpl()
   {
      super();
   }

   public VmSecondaryDisabledBySystemEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, reason);

      // Assigned after the parent constructor has taken the other fourteen arguments unchanged.
      this.reason = reason;
   }

   @Override
   public Exception getReason()
   {
      return reason;
   }

   /**
    * The method sets reason
    * 
    * @param value
    *           Exception
    */
   @Override
   public void setReason(Exception value)
   {
      // Keeps the given reference as is; passing null clears it.
      this.reason = value;
   }

   @Override
   public String toString()
   {
      // Forty is only an initial capacity; longer output makes the builder grow.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSecondaryDisabledBySystemEventImpl");
      builder.append(":\n");

      builder.append("reason = ");
      // Only the exception's class name and hex hash code are printed, not its message or stack
      // trace; a null reason prints "null".
      if (reason == null)
         builder.append("null");
      else
      {
         builder.append(reason.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(reason.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/**
 * Also the parent of VmPowerOffOnIsolationEventImpl, so changes to this constructor's order or
 * this text show up there too.
 */
public class VmPoweredOffEventImpl
   extends com.vmware.vim.binding.vim.event.VmPoweredOffEvent
{
   private static final long serialVersionUID = 1L;

   public VmPoweredOffEventImpl()
   {
   }

   /**
    * Stores nothing here; all fourteen arguments go to VmEventImpl in declared order.
    */
   public VmPoweredOffEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         final com.vmware.vim.binding.vim.event.HostEventArgument host,
         final com.vmware.vim.binding.vim.event.VmEventArgument vm,
         final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template)
   {
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
   }

   @Override
   public String toString()
   {
      // A capacity of 0 is only the starting size; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmPoweredOffEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/**
 * Adds no state of its own; every value and accessor comes from VmEventImpl.
 */
public class VmOrphanedEventImpl
   extends com.vmware.vim.binding.vim.event.VmOrphanedEvent
{
   /**
    * Fixed value, so when instances are serialized, streams written before a field change still
    * match this class.
    */
   private static final long serialVersionUID = 1L;

   public VmOrphanedEventImpl()
   {
   }

   /**
    * Passes every argument to VmEventImpl in the same order. key and chainId are both int, so
    * passing them swapped still compiles.
    */
   public VmOrphanedEventImpl(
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
      StringBuilder objString = new StringBuilder(0);
      // With no own fields, the header line is followed by a blank line and then the superclass
      // text.
      objString.append("com.vmware.vim.binding.impl.vim.event.VmOrphanedEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConfigAppliedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Type-only subclass for HostConfigAppliedEvent. HostEventImpl stores and prints all values.
 */
public class HostConfigAppliedEventImpl extends HostConfigAppliedEvent {
   private final static long serialVersionUID = 1L;

   /**
    * Inherited fields stay at HostEventImpl's no-argument defaults.
    */
   public HostConfigAppliedEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostConfigAppliedEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag
   )
   {
      // All thirteen values are forwarded as given. The two ints and three Strings must stay in
      // this order.
      super(   key,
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
               changeTag );
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(0);
      // Renaming the class needs this string edited, since it is not taken from getClass().
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostConfigAppliedEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

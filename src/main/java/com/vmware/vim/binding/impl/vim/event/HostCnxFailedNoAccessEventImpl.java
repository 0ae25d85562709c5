package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNoAccessEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Has no fields of its own. The class only fixes the event type to HostCnxFailedNoAccessEvent,
 * while HostEventImpl keeps the data.
 */
public class HostCnxFailedNoAccessEventImpl extends HostCnxFailedNoAccessEvent {
   private final static long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at what HostEventImpl's no-argument constructor sets.
    */
   public HostCnxFailedNoAccessEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedNoAccessEventImpl(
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
      // Passes all thirteen values through as given, in the superclass order. Same-typed
      // neighbours would not catch a swap.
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
      // The name is hard-coded, so subclasses print it too.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedNoAccessEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

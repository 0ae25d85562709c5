package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNetworkErrorEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Subtype of HostEventImpl for HostCnxFailedNetworkErrorEvent. It declares no fields, so every
 * value comes through the superclass.
 */
public class HostCnxFailedNetworkErrorEventImpl extends HostCnxFailedNetworkErrorEvent {
   private final static long serialVersionUID = 1L;

   public HostCnxFailedNetworkErrorEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedNetworkErrorEventImpl(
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
      // key and chainId are both int, and userName, fullFormattedMessage and changeTag are all
      // String, so order mistakes here compile silently.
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
      // Capacity 0 only means the builder grows on the first append. The output is unaffected.
      StringBuilder objString = new StringBuilder(0);
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedNetworkErrorEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Declares no fields. Its only role is the HostConnectedEvent type, with state held in
 * HostEventImpl.
 */
public class HostConnectedEventImpl extends HostConnectedEvent {
   /**
    * Must stay fixed for serialized instances to load.
    */
   private final static long serialVersionUID = 1L;

   public HostConnectedEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostConnectedEventImpl(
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
      // Order follows the superclass. A swap among same-typed parameters still compiles.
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
      // Capacity 0 affects only buffer growth.
      StringBuilder objString = new StringBuilder(0);
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostConnectedEventImpl"
      );
      objString.append((":\n"));
      // Output reads "...HostConnectedEventImpl:\n\ninherited from " then the superclass string.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

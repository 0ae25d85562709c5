package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no state beyond HostEventImpl and exists to give the HostCnxFailedEvent type.
 */
public class HostCnxFailedEventImpl extends HostCnxFailedEvent {
   /**
    * Fixed so previously serialized instances still load. Changing it makes them fail with
    * InvalidClassException.
    */
   private final static long serialVersionUID = 1L;

   public HostCnxFailedEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedEventImpl(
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
      // Arguments pass unchanged, in the superclass order.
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
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedEventImpl"
      );
      objString.append((":\n"));
      // With the ":\n" above, the output reads "...HostCnxFailedEventImpl:\n\ninherited from "
      // then the superclass text, leaving one blank line.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

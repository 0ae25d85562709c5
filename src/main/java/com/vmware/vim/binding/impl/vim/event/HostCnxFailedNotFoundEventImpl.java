package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNotFoundEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Type-only subclass for HostCnxFailedNotFoundEvent. All state lives in HostEventImpl.
 */
public class HostCnxFailedNotFoundEventImpl extends HostCnxFailedNotFoundEvent {
   /**
    * Fixed value. Changing it breaks loading of earlier serialized instances with
    * InvalidClassException.
    */
   private final static long serialVersionUID = 1L;

   public HostCnxFailedNotFoundEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedNotFoundEventImpl(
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
      // Follow the superclass order: key and chainId are both int and three parameters are String,
      // so swaps go unnoticed.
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
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedNotFoundEventImpl"
      );
      objString.append((":\n"));
      // Adds a blank line after the header, e.g. "...NotFoundEventImpl:\n\ninherited from " plus
      // the superclass text.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

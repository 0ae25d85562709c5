package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedTimeoutEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to HostEventImpl except the HostCnxFailedTimeoutEvent type.
 */
public class HostCnxFailedTimeoutEventImpl extends HostCnxFailedTimeoutEvent {
   private final static long serialVersionUID = 1L;

   public HostCnxFailedTimeoutEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedTimeoutEventImpl(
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
      // Every value goes to the superclass as given, and this class keeps no field of its own.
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
      // Initial capacity 0 only affects growth, not the result.
      StringBuilder objString = new StringBuilder(0);
      // The name is hard-coded rather than taken from getClass(). Subclasses print this one, and a
      // rename must edit it.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedTimeoutEventImpl"
      );
      objString.append((":\n"));
      // The superclass text follows after a blank line.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

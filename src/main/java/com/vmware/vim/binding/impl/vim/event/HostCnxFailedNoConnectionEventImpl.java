package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCnxFailedNoConnectionEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Subtype of HostEventImpl used only for its HostCnxFailedNoConnectionEvent type. It stores
 * nothing of its own.
 */
public class HostCnxFailedNoConnectionEventImpl extends HostCnxFailedNoConnectionEvent {
   /**
    * Must stay fixed for serialized instances to keep deserializing.
    */
   private final static long serialVersionUID = 1L;

   public HostCnxFailedNoConnectionEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCnxFailedNoConnectionEventImpl(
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
      // Order matters, because the compiler cannot tell the two ints or the three Strings apart.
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
          "com.vmware.vim.binding.impl.vim.event.HostCnxFailedNoConnectionEventImpl"
      );
      objString.append((":\n"));
      // Output is the class name, ":\n", then "\ninherited from " and the superclass string, so a
      // blank line separates them.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

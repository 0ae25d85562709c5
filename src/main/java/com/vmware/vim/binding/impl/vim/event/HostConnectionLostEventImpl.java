package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostConnectionLostEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no state of its own. It marks the HostConnectionLostEvent type, while HostEventImpl
 * holds the data.
 */
public class HostConnectionLostEventImpl extends HostConnectionLostEvent {
   /**
    * Changing it stops earlier serialized instances from deserializing.
    */
   private final static long serialVersionUID = 1L;

   public HostConnectionLostEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostConnectionLostEventImpl(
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
      // Values pass through unchanged. key and chainId, like the three Strings, can be swapped
      // without a compile error.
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
      // This is a literal, not getClass(), so subclasses print this name.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostConnectionLostEventImpl"
      );
      objString.append((":\n"));
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

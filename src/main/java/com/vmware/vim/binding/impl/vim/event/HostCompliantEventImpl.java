package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostCompliantEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Has no fields of its own. The class only supplies the HostCompliantEvent type over
 * HostEventImpl.
 */
public class HostCompliantEventImpl extends HostCompliantEvent {
   /**
    * Fixed so earlier serialized instances still deserialize.
    */
   private final static long serialVersionUID = 1L;

   public HostCompliantEventImpl()
   {
   }

   /** Constructor taking all properties. */
   public HostCompliantEventImpl(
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
      // Keep the superclass order. Same-typed ints and Strings would not reveal a swap.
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
      // The name is a literal, so subclasses print it too.
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostCompliantEventImpl"
      );
      objString.append((":\n"));
      // Follows ":\n" with "\n", leaving one blank line before the superclass text.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRegisteredEvent;

import java.util.Calendar;

/**
 * Event for a VM that was registered. It has no fields of its own beyond the base event.
 */
public class VmRegisteredEventImpl extends VmRegisteredEvent {
   /**
    * Fixed so that recompiling the class does not change its serialized identity.
    */
   private static final long serialVersionUID = 1L;

   public VmRegisteredEventImpl() {
      super();
   }
   
   /**
    * Passes the base event fields straight through, unchanged and unvalidated.
    */
   public VmRegisteredEventImpl(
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
      String changeTag,
      boolean changeTagSpecified )  {
      super(
         key,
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
         changeTag,
         changeTagSpecified);
   }
   
   @Override 
   public String toString() {
      // Zero is only the initial capacity; appends enlarge the buffer as needed.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRegisteredEventImpl");
      sb.append(":\n");
      
      // Because there are no own fields, a blank line separates the "Name:" header from "inherited
      // from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      
      return sb.toString();
   }
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelayoutSuccessfulEvent;

import java.util.Calendar;

/**
 * Event for a successful relayout of a VM. It adds nothing to the base event's state.
 */
public class VmRelayoutSuccessfulEventImpl extends VmRelayoutSuccessfulEvent {
   /**
    * An explicit value keeps the serialized form from depending on a computed class fingerprint.
    */
   private static final long serialVersionUID = 1L;

    public VmRelayoutSuccessfulEventImpl() {
      super();
   }
   
   /**
    * All arguments go to the base constructor in declaration order. This class stores none of them
    * itself.
    */
   public VmRelayoutSuccessfulEventImpl(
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
      boolean changeTagSpecified ) {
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
      // Starting at zero capacity is harmless because the builder grows as text is appended.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRelayoutSuccessfulEventImpl");
      sb.append(":\n");
      
      // With no own fields, the output is the header, a blank line, then "inherited from" and the
      // base text.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      
      return sb.toString();
   }

}

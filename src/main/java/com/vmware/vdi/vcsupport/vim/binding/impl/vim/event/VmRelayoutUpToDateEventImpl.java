package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelayoutUpToDateEvent;

import java.util.Calendar;

/**
 * Event for a VM whose relayout was already up to date. It holds no fields beyond the base event.
 */
public class VmRelayoutUpToDateEventImpl extends VmRelayoutUpToDateEvent {
   /**
    * Kept fixed so the serialized identity does not depend on the class shape.
    */
   private static final long serialVersionUID = 1L;

    public VmRelayoutUpToDateEventImpl() {
      super();
   }
   
    /**
     * Forwards every base event field in the same order. No checking or copying happens here.
     */
    public VmRelayoutUpToDateEventImpl(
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
      // A capacity of zero only sets the starting size; the buffer expands on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRelayoutUpToDateEventImpl");
      sb.append(":\n");
      
      // The header is followed by a blank line here, since no own fields are printed before
      // "inherited from".
      sb.append("\ninherited from ");
      sb.append(super.toString());
      
      return sb.toString();
   }

}

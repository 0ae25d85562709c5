package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostUserWorldSwapNotEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. Only the type carries the meaning.
 */
public class HostUserWorldSwapNotEnabledEventImpl extends HostUserWorldSwapNotEnabledEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostUserWorldSwapNotEnabledEventImpl() {
   }

   // Parameterized constructor
   public HostUserWorldSwapNotEnabledEventImpl(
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
   String changeTag) {
      // Forwards all arguments unchanged. The order must match the superclass constructor, since
      // several Strings sit side by side.
      super(key,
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
     changeTag);
   }

   // toString implementation
   public String toString() {
      // Capacity 0 for no own fields. It is only a starting size.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostUserWorldSwapNotEnabledEventImpl");
      objString.append(":\n");
      // With no own fields, an empty line appears before the inherited block.
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostStatusChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. oldStatus and newStatus are held by ClusterStatusChangedEventImpl.
 */
public class HostStatusChangedEventImpl extends HostStatusChangedEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostStatusChangedEventImpl() {
   }

   // Parameterized constructor
   public HostStatusChangedEventImpl(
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
   String oldStatus,
   String newStatus) {
      // The two status strings go last, after changeTag, matching the superclass constructor. All
      // three are Strings, so their order is not checked by the compiler.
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
     changeTag,
     oldStatus,
     newStatus);
   }

   // toString implementation
   public String toString() {
      // Capacity 0 matches having no own fields. The builder still grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostStatusChangedEventImpl");
      objString.append(":\n");
      // With no own fields, ":\n" followed by this gives an empty line before the inherited block.
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

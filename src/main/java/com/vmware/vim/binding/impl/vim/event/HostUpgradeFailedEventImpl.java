package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to HostEventImpl. The type alone tells the event apart.
 */
public class HostUpgradeFailedEventImpl extends HostUpgradeFailedEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostUpgradeFailedEventImpl() {
   }

   // Parameterized constructor
   public HostUpgradeFailedEventImpl(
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
      // Passes every argument straight up in the superclass's order. Several are Strings, so a
      // swap would compile.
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
      // No own fields, so the starting capacity is 0. The builder grows as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostUpgradeFailedEventImpl");
      objString.append(":\n");
      // Nothing precedes this, so the output has an empty line after ":\n".
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

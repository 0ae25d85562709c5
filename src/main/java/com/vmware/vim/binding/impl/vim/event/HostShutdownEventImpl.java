/*
 * Builds a host shutdown event that adds a free-text reason string to the thirteen shared event
 * fields kept by the superclass. The reason is set either by the full constructor, after the
 * superclass receives the shared fields, or later through setReason. toString lists reason first
 * and then appends the superclass's text, so the output runs from this class's field down to the
 * inherited ones.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShutdownEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostShutdownEventImpl extends HostShutdownEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private java.lang.String reason
   private String reason;

      /**
    * Get the value for the property with the given name.
    * @return the reason
    */
   public String getReason() {
      return reason;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param reason the reason to set
    */
   public void setReason(String reason) {
         // No validation is done, so null or empty strings are kept as they are. An empty reason
         // prints nothing after "reason = ".
         this.reason = reason;
   }

   // Default constructor
   public HostShutdownEventImpl() {
   }

   // Parameterized constructor
   public HostShutdownEventImpl(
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
   String reason) {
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
      // This assignment follows the super call, which Java requires to come first in a
      // constructor.
      this.reason = reason;
   }

   // toString implementation
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostShutdownEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      // A String is appended directly, so the reason's full text appears in the output, and a null
      // reason appears as "null".
      objString.append(this.reason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

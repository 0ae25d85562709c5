/*
 * Builds a host sync failure event whose extra value is an Exception stored as reason, alongside
 * the thirteen shared event fields in the superclass. The field is filled by the full constructor
 * after the super call, or later by setReason. toString does not print the exception's message or
 * stack trace. It prints only the exception's class name and hash code in hex, followed by the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSyncFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostSyncFailedEventImpl extends HostSyncFailedEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private java.lang.Exception reason
   private Exception reason;

      /**
    * Get the value for the property with the given name.
    * @return the reason
    */
   public Exception getReason() {
      return reason;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param reason the reason to set
    */
   public void setReason(Exception reason) {
         // The same Exception object is kept, not copied, so changes made to it elsewhere are
         // visible through getReason.
         this.reason = reason;
   }

   // Default constructor
   public HostSyncFailedEventImpl() {
   }

   // Parameterized constructor
   public HostSyncFailedEventImpl(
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
   Exception reason) {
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
      // This runs after the superclass constructor, which Java requires to come first.
      this.reason = reason;
   }

   // toString implementation
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostSyncFailedEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      // This check is needed because calling getClass() or hashCode() on a null reason would throw
      // a NullPointerException.
      if (this.reason == null) {
         objString.append("null");
      } else {
         // For example, an IOException whose hashCode is 255 prints as "java.io.IOException@ff". A
         // hashCode of -1 prints as "ffffffff", because toHexString reads the int as unsigned.
         objString.append(this.reason.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.reason.hashCode()));
      }
      objString.append("\ninherited from ");
      // The inherited fields come last, formatted by the superclass's toString.
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

/*
 * Extends the session event with one string, the client IP address, which the full constructor
 * stores after passing the thirteen shared event values to SessionEventImpl. The address is kept
 * exactly as given, with no parsing or format check, and can be replaced through the setter.
 * toString prints it by value, followed by the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoAccessUserEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * User is valid, but doesn't have a role that gives privileges
 */
public class NoAccessUserEventImpl extends SessionEventImpl
   implements NoAccessUserEvent
{

   private static final long
      serialVersionUID = 1L;

   // FIELDS
   private String
      ipAddress;

   /**
    * ipAddress stays null until the setter is called.
    */
   public NoAccessUserEventImpl() {
   }

   public NoAccessUserEventImpl(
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
      String ipAddress) {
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
         changeTag);
      // Assigned after the parent is built; any string, including empty, is accepted.
      this.ipAddress = ipAddress;
   }

   /**
    * Client IP address
    *
    */
   public String getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      // No validation, so a malformed value is stored as given.
      this.ipAddress = ipAddress;
   }

   public String toString() {
      // 40 is only a starting capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.NoAccessUserEventImpl");
      objString.append(":\n");

      objString.append("ipAddress = ");
      // Printed by value: null shows as "null", and an empty string leaves nothing after
      // "ipAddress = ".
      objString.append(this.ipAddress);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

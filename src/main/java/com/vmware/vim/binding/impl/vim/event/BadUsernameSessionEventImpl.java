/*
 * Holds the data of a session event that adds only an IP address string to the event fields kept
 * by the superclass. The full constructor forwards the thirteen shared values and stores the
 * address. The getter and setter expose it, and toString prints it ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The BadUsernameSessionEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.BadUsernameSessionEvent
 */
public class BadUsernameSessionEventImpl
   extends com.vmware.vim.binding.vim.event.BadUsernameSessionEvent {

   /**
    * Fixed serialization id. Where Java serialization applies, changing it breaks reading of forms
    * written before the change.
    */
   private static final long serialVersionUID = 1L;

   public BadUsernameSessionEventImpl() {
   }

   /**
    * Unlike the alarm events in this package, there is no alarm argument, so the superclass takes
    * thirteen values.
    */
   public BadUsernameSessionEventImpl(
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
      // The address is kept as a plain string with no format check, and null is accepted.
      this.ipAddress = ipAddress;
   }

   /**
    * Gets the ipAddress property.
    * 
    * @return the String value of the ipAddress property.
    */
   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   /**
    * Sets the value of the ipAddress property.
    * 
    * @param ipAddress the new String value of the property.
    */
   @Override
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String toString() {
      final StringBuilder objString =
         new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.BadUsernameSessionEventImpl").append(":\n");
      // Because the address is a String, it is appended directly, and a null value prints as null.
      objString.append("ipAddress").append(" = ").append(this.ipAddress);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   /**
    * Null until set by the full constructor or by setIpAddress.
    */
   private String ipAddress;

}

/*
 * Builds a host event that adds a single shortName string to the thirteen shared event fields held
 * by the superclass. The full constructor passes those shared fields to the superclass and then
 * stores shortName. The no-argument constructor leaves it null until setShortName is called.
 * toString prints shortName first and then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShortNameToIpFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostShortNameToIpFailedEventImpl extends HostShortNameToIpFailedEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private java.lang.String shortName
   private String shortName;

      /**
    * Get the value for the property with the given name.
    * @return the shortName
    */
   public String getShortName() {
      return shortName;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param shortName the shortName to set
    */
   public void setShortName(String shortName) {
         // The value is stored as given with no check, so a null name later prints as "null" in
         // toString.
         this.shortName = shortName;
   }

   // Default constructor
   public HostShortNameToIpFailedEventImpl() {
   }

   // Parameterized constructor
   public HostShortNameToIpFailedEventImpl(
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
   String shortName) {
      // Java runs the superclass constructor first, so the shared fields are set before shortName
      // is assigned.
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
      this.shortName = shortName;
   }

   // toString implementation
   public String toString() {
      // 40 is only the starting capacity; the class name alone is longer, so the builder grows as
      // text is appended.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostShortNameToIpFailedEventImpl");
      objString.append(":\n");
      objString.append("shortName = ");
      objString.append(this.shortName);
      // Everything after "inherited from " is the superclass's own toString output, so its format
      // is set there.
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

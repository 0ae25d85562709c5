package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShortNameInconsistentEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event with two short-name strings of its own. All other fields are passed up to
 * HostDasEventImpl.
 */
public class HostShortNameInconsistentEventImpl extends HostShortNameInconsistentEvent {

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
         this.shortName = shortName;
   }

   // private java.lang.String shortName2
   private String shortName2;

      /**
    * Get the value for the property with the given name.
    * @return the shortName2
    */
   public String getShortName2() {
      return shortName2;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param shortName2 the shortName2 to set
    */
   public void setShortName2(String shortName2) {
         this.shortName2 = shortName2;
   }

   // Default constructor
   public HostShortNameInconsistentEventImpl() {
   }

   // Parameterized constructor
   public HostShortNameInconsistentEventImpl(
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
   String shortName,
   String shortName2) {
      // Passes the shared event fields up in the superclass's parameter order. userName,
      // fullFormattedMessage and changeTag are all Strings, so swapping two of them would still
      // compile.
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
      // Both names are stored as given. Either may be null.
      this.shortName = shortName;
      this.shortName2 = shortName2;
   }

   // toString implementation
   public String toString() {
      // 80 is only a starting capacity, 40 per own field here (2 x 40). The builder grows past it
      // as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostShortNameInconsistentEventImpl");
      objString.append(":\n");
      objString.append("shortName = ");
      // A null name is appended as the text "null".
      objString.append(this.shortName);
      objString.append(",\n");
      objString.append("shortName2 = ");
      objString.append(this.shortName2);
      // The parent's dump goes last, so each class level prints its own fields above the ones it
      // inherits.
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}

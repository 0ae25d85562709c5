/*
 * Event data object that adds one integer count, available, to the fields LicenseEvent holds. The
 * longest constructor, setAvailable and a direct write to the public field all store into the same
 * field. Construction hands the shared event fields to LicenseEvent unchanged, and toString prints
 * this class's field before the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that not enough licenses are available.
 */
@versionClass(version2.class)
@wsdlName("UnlicensedVirtualMachinesFoundEvent")
@data
@propertyOrder("available")
public class UnlicensedVirtualMachinesFoundEvent extends LicenseEvent {

   /**
    * Fixed serialization stream identifier; changing it stops streams written with the old value
    * from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves available at the int default of 0 until setAvailable or a direct field write changes
    * it.
    */
   public UnlicensedVirtualMachinesFoundEvent() {
   }

   // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
   public UnlicensedVirtualMachinesFoundEvent(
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
      // Arguments reach LicenseEvent in this exact order, so reordering key and chainId, both int,
      // would still compile but store them swapped; available stays 0 through this constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public UnlicensedVirtualMachinesFoundEvent(int key, int chainId,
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
                                                   int available) {
      // The super call must come first in Java, so available can only be stored after the
      // inherited fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // No range check is made: zero or negative counts are stored as given.
      this.available = available;
   }


   @versionClass(version2.class)
   public int getAvailable() {
      return this.available;
   }

   @versionClass(version2.class)
   public void setAvailable(int available) {
      this.available = available;
   }

   public String toString() {
      // 40 is only the starting capacity; the builder grows when the superclass text is longer.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesFoundEvent").append(":\n");
      // With available = 3 this appends "available = 3" and a newline, so "inherited from" starts
      // on the next line with no blank line between.
      objString.append("available").append(" = ").append(this.available).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

   /**
    * Public, so a direct write is seen by getAvailable at once, with no check applied.
    */
   public int available;
}

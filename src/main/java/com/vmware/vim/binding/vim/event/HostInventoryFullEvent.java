/*
 * Carries a license event that adds one int, capacity, to what LicenseEvent holds. The shorter
 * constructor forwards only the thirteen shared values and leaves capacity at zero. The longer one
 * forwards the same values and then sets it. The accessors and toString read or write that one
 * field.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostInventoryFullEvent")
@data
@propertyOrder("capacity")
public class HostInventoryFullEvent extends LicenseEvent {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so it is never null. It is zero both when unset and when a zero capacity was
    * given, and the two cannot be told apart.
    */
   public int capacity;

   public HostInventoryFullEvent() {
   }

   // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
   public HostInventoryFullEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public HostInventoryFullEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final int capacity) {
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
      // Set after the super call, because the class's own fields cannot be assigned before the
      // superclass constructor runs.
      this.capacity = capacity;
   }

   @versionClass(version2.class)
   public int getCapacity() { return this.capacity; }

   /**
    * Any int is accepted and stored unchanged, negatives included.
    */
   @versionClass(version2.class)
   public void setCapacity(final int capacity) { this.capacity = capacity; }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.HostInventoryFullEvent").append(":\n");
      // Appends the number in decimal; for example, a capacity of 25 prints as capacity = 25
      // followed by a newline.
      objString.append("capacity = ").append(this.capacity).append("\n");
      // No leading newline here, unlike the field-less events, since the field line already ends
      // in one.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}

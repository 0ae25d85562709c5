/*
 * Represents an event recording that a datastore's capacity grew, storing the old and new capacity
 * next to the event fields kept by the superclass. The full constructor passes fourteen values up,
 * including the datastore argument, which this class does not store itself, and then records both
 * capacities. The no-argument constructor leaves both capacities at 0. toString prints the two
 * numbers and then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DatastoreCapacityIncreasedEventImpl extends com.vmware.vim.binding.vim.event.DatastoreCapacityIncreasedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * No unit or ordering is enforced. The constructor and setters accept any long, including
    * negative values or a newCapacity smaller than oldCapacity.
    */
   private long oldCapacity;
   private long newCapacity;

   public DatastoreCapacityIncreasedEventImpl() {
   }

   public DatastoreCapacityIncreasedEventImpl(
      int key, 
      int chainId, 
      java.util.Calendar createdTime, 
      String userName, 
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
      com.vmware.vim.binding.vim.event.HostEventArgument host, 
      com.vmware.vim.binding.vim.event.VmEventArgument vm, 
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
      com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
      String fullFormattedMessage, 
      String changeTag, 
      com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, 
      long oldCapacity, 
      long newCapacity) {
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
            datastore);
      this.oldCapacity = oldCapacity;
      this.newCapacity = newCapacity;
   }

   public long getOldCapacity() {
      return this.oldCapacity;
   }

   public void setOldCapacity(
      long oldCapacity) {
      this.oldCapacity = oldCapacity;
   }

   public long getNewCapacity() {
      return this.newCapacity;
   }

   public void setNewCapacity(
      long newCapacity) {
      this.newCapacity = newCapacity;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(DatastoreCapacityIncreasedEventImpl.class.getName()).append(':').append("\n");
      // With oldCapacity 100 and newCapacity 200, the body reads "oldCapacity = 100," then a
      // newline and "newCapacity = 200"; the comma and newline separate the two fields.
      objString.append("oldCapacity").append(" = ").append(oldCapacity).append(',').append("\n");
      objString.append("newCapacity").append(" = ").append(newCapacity);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

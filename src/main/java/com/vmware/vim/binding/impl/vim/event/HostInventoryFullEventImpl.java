/*
 * Carries a capacity count for the event alongside the shared event fields of the superclass.
 * Construction forwards the thirteen common arguments to the superclass and then stores capacity;
 * the getter, setter and toString read or replace that one int.
 */
package com.vmware.vim.binding.impl.vim.event;

public class HostInventoryFullEventImpl
   extends com.vmware.vim.binding.vim.event.HostInventoryFullEvent {



   /**
    * Leaves capacity at 0, so setCapacity must be called to give it a value; a stored 0 looks the
    * same as a count that was never set.
    */
   public HostInventoryFullEventImpl() {
   }

   public HostInventoryFullEventImpl(int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      int capacity)
   {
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
      this.capacity = capacity;
   }

   /**
    * Java serialization checks this value on deserialization; changing it breaks loading of
    * earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   private int capacity;

   public int getCapacity() {
      return this.capacity;
   }

   
   /**
    * @see  #getCapacity()
    * @param capacity
    */
   public void setCapacity(int capacity) {
      this.capacity = capacity;
   }


   /**
    * Appends capacity as decimal text, so a capacity of 512 gives the line "capacity = 512" before
    * the superclass description; the 40-character builder size is just a starting size and grows
    * as needed.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostInventoryFullEventImpl");
      objString.append(":\n");
      objString.append("capacity = ");
      objString.append(this.capacity);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

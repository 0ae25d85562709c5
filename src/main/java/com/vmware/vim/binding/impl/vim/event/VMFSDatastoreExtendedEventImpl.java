/*
 * Holds the event recorded when a VMFS volume is extended, adding the affected datastore to the
 * fields it inherits. The full constructor hands the thirteen common event fields to the
 * superclass and then stores the datastore. The no-argument constructor leaves everything unset
 * for callers that fill it in through setters. The getter and setter read and replace that one
 * field, and toString prints it ahead of the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VMFSDatastoreExtendedEvent;

/**
 * Represents an event when a VMFS volume is extended.
 */
public class VMFSDatastoreExtendedEventImpl extends VMFSDatastoreExtendedEvent {
   private static final long serialVersionUID = 1L;

   
   public VMFSDatastoreExtendedEventImpl() {
   }
   
   public VMFSDatastoreExtendedEventImpl(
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
       com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore
   ) {
      // Java requires the superclass call first, so the thirteen shared arguments go across
      // unchanged and in order before this class assigns its own field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      this.datastore = datastore;
   }
   
   /**
    * Stays null after the no-argument constructor until setDatastore is called; neither the
    * constructor nor the setter rejects null.
    */
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore;

   /**
    * Gets The datastore that was extended.
    *
    * @return OUT: The datastore that was extended.
    */
   @Override
   public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDatastore() {
      return datastore;
   }
   
   /**
    * Sets The datastore that was extended.
    *
    * @param datastore IN: The datastore that was extended.
    */
   @Override
   public void setDatastore(com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }
   
   @Override
   public String toString() {
      // 40 is only the starting capacity, and the builder grows as the appended text exceeds it.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VMFSDatastoreExtendedEventImpl").append(":\n");
      objString.append("datastore = ");
      // Testing for null first avoids calling getClass on a null reference, which would throw
      // NullPointerException.
      if (this.datastore == null) {
         objString.append("null");
      } else {
         // This prints the argument's class name and hexadecimal hashCode, not its contents; for
         // example, a hashCode of 255 appears as "@ff".
         objString.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
      }
      objString.append("\n");
      // This class's field is printed first, followed by the superclass's own description.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

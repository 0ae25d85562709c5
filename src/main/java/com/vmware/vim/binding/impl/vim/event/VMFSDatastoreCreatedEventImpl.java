/*
 * Carries one extra DatastoreEventArgument, the datastore field, beside the event state held by
 * its superclass. The parameterised constructor forwards the thirteen common values, including a
 * separate ds argument, to the superclass and keeps datastore here. An instance can therefore hold
 * two datastore references that need not match. The getter and setter read and replace the field.
 * toString prints the field only by type and hash code, then embeds the superclass's description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatastoreEventArgument;

/**
 * @see com.vmware.vim.binding.vim.event.VMFSDatastoreCreatedEvent
 */
public class VMFSDatastoreCreatedEventImpl extends com.vmware.vim.binding.vim.event.VMFSDatastoreCreatedEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Kept apart from the ds value passed to the superclass. It stays null unless the constructor
    * or the setter supplies it.
    */
   private DatastoreEventArgument datastore;

   /**
    * Default constructor
    */
   public VMFSDatastoreCreatedEventImpl() {
      // Leaves datastore null, so toString prints "datastore = null" until the setter is called.
      super();
   }

   /**
    * Constructor with parameters
    */
   public VMFSDatastoreCreatedEventImpl(
            /* int  */ 
            int key, 
            /* int  */ 
            int chainId, 
            /* Calendar  */ 
            java.util.Calendar createdTime, 
            /* String  */ 
            java.lang.String userName, 
            /* DatacenterEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
            /* ComputeResourceEventArgument  */ 
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
            /* HostEventArgument  */ 
            com.vmware.vim.binding.vim.event.HostEventArgument host, 
            /* VmEventArgument  */ 
            com.vmware.vim.binding.vim.event.VmEventArgument vm, 
            /* DatastoreEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
            /* NetworkEventArgument  */ 
            com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
            /* DvsEventArgument  */ 
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
            /* String  */ 
            java.lang.String fullFormattedMessage, 
            /* String  */ 
            java.lang.String changeTag, 
            /* DatastoreEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
      // Receives ds, not datastore; the two arguments end up stored in different places.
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
      // Assignment keeps the caller's reference, so later changes to that object show through this
      // event.
      this.datastore = datastore;
   }

   /**
    * Get the datastore property.
    *
    * @return DatastoreEventArgument
    */
   public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   /**
    * Set the datastore property.
    * 
    * @param datastore datastore to be set. See {@link com.vmware.vim.binding.vim.event.VMFSDatastoreCreatedEvent#getDatastore}
    *
    */
   public void setDatastore(
            com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
      // No null check, so passing null makes toString print "null" for this field.
      this.datastore = datastore;
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 40 is just the initial buffer size; the builder grows for longer output.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VMFSDatastoreCreatedEventImpl");
      objString.append(":\n");
      objString.append("datastore = ");
      // Tested first because calling getClass on a null reference would throw
      // NullPointerException.
      if (null == datastore ) {
         objString.append("null");
      } else {
         // Prints type and hash in the Object.toString style rather than calling the argument's
         // own toString, so the datastore's contents never appear here.
         objString.append(datastore.getClass().getName());
         objString.append("@");
         // Hex form of the hash code read as unsigned: 255 gives ff and -1 gives ffffffff.
         objString.append(java.lang.Integer.toHexString(datastore.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      // All inherited values, including ds, come from the superclass's toString.
      objString.append(super.toString());
      return objString.toString();
   }

}

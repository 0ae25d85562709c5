/*
 * Adds a single DatastoreEventArgument named datastore to the event data stored by its superclass.
 * The parameterised constructor passes the thirteen shared values, among them a distinct ds
 * argument, to the superclass and stores datastore locally. Both references can coexist and may
 * point to different objects. Accessors get and replace the field. toString shows it by class name
 * and hex hash code before appending the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatastoreEventArgument;

/**
 * @see com.vmware.vim.binding.vim.event.VMFSDatastoreExpandedEvent
 */
public class VMFSDatastoreExpandedEventImpl extends com.vmware.vim.binding.vim.event.VMFSDatastoreExpandedEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   /**
    * Independent of the inherited ds value. It is null after the no-argument constructor and can
    * be replaced at any time through the setter.
    */
   private DatastoreEventArgument datastore;

   /**
    * Default constructor
    */
   public VMFSDatastoreExpandedEventImpl() {
      // Leaves datastore unset, so its toString entry reads "null" until the field is assigned.
      super();
   }

   /**
    * Constructor with parameters
    */
   public VMFSDatastoreExpandedEventImpl(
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
      // Gets ds, not the datastore argument; each is kept by a different class in the hierarchy.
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
      // Holds the caller's object itself, so mutations made to it elsewhere are visible here.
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
    * @param datastore datastore to be set. See {@link com.vmware.vim.binding.vim.event.VMFSDatastoreExpandedEvent#getDatastore}
    *
    */
   public void setDatastore(
            com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
      // Accepts null without complaint; toString then reports the field as "null".
      this.datastore = datastore;
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // The value 40 only presizes the buffer; appends past it enlarge the builder.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VMFSDatastoreExpandedEventImpl");
      objString.append(":\n");
      objString.append("datastore = ");
      // Checked before use because getClass and hashCode on null would throw NullPointerException.
      if (null == datastore ) {
         objString.append("null");
      } else {
         // Uses class name plus hash in place of the argument's own toString, so none of the
         // datastore's fields are printed.
         objString.append(datastore.getClass().getName());
         objString.append("@");
         // Integer.toHexString treats the hash as unsigned, so 4095 prints as fff and -16 as
         // fffffff0.
         objString.append(java.lang.Integer.toHexString(datastore.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      // The inherited values, ds among them, are rendered by the superclass's toString.
      objString.append(super.toString());
      return objString.toString();
   }

}

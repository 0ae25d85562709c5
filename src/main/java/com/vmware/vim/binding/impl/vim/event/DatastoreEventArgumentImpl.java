/*
 * Pairs a datastore reference with the name handled by the superclass, serving as an event
 * argument. The two-argument constructor passes the name up first, then stores the reference.
 * toString shows this field and appends the superclass's description.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DatastoreEventArgumentImpl extends com.vmware.vim.binding.vim.event.DatastoreEventArgument {

   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor and whenever setDatastore(null) is called, since
    * neither checks its input; toString prints "null" in that case.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

   public DatastoreEventArgumentImpl() {
   }

   public DatastoreEventArgumentImpl(
      String name, 
      com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
      super(name);
      this.datastore = datastore;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(
      com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DatastoreEventArgumentImpl.class.getName()).append(':').append("\n");
      objString.append("datastore").append(" = ");
      if (datastore == null) {
         objString.append("null");
      } else {
         objString.append(datastore.getClass().getName()).append('@').append(Integer.toHexString(datastore.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

/*
 * Represents an event reporting that a datastore was discovered, holding its own datastore
 * argument in addition to the event fields of the superclass. The full constructor forwards the
 * thirteen common values, including ds, and then stores datastore separately. toString shows
 * datastore first, then the superclass's text after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DatastoreDiscoveredEventImpl extends com.vmware.vim.binding.vim.event.DatastoreDiscoveredEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Distinct from the ds value passed to the superclass. The constructor stores both without
    * comparing them, so they can refer to different datastores or be null independently.
    */
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore;

   public DatastoreDiscoveredEventImpl() {
   }

   public DatastoreDiscoveredEventImpl(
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
      com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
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
      this.datastore = datastore;
   }

   public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   public void setDatastore(
      com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DatastoreDiscoveredEventImpl.class.getName()).append(':').append("\n");
      objString.append("datastore").append(" = ");
      if (datastore == null) {
         objString.append("null");
      } else {
         // Prints the class name and hexadecimal hashCode instead of calling the argument's
         // toString, keeping nested fields out of this output.
         objString.append(datastore.getClass().getName()).append('@').append(Integer.toHexString(datastore.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

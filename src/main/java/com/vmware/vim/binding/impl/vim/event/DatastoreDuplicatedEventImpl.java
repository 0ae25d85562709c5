package com.vmware.vim.binding.impl.vim.event;

/**
 * Datastore event with no fields of its own. datastore is stored by DatastoreEventImpl.
 */
public
class DatastoreDuplicatedEventImpl extends com.vmware.vim.binding.vim.event.DatastoreDuplicatedEvent {

   private static final long serialVersionUID = 1L;

   public DatastoreDuplicatedEventImpl() {
   }

   /**
    * ds and datastore share a type but are separate parameters. Their order must match the parent
    * constructor, or values land in the wrong field.
    */
   public DatastoreDuplicatedEventImpl(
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
            changeTag, 
            datastore);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append(DatastoreDuplicatedEventImpl.class.getName()).append(':').append("\n");
      // A blank line separates this header from the parent's text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

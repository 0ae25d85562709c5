package com.vmware.vim.binding.impl.vim.event;

/**
 * Datastore event with no fields of its own. Its datastore argument is held by DatastoreEventImpl.
 */
public
class DatastoreDestroyedEventImpl extends com.vmware.vim.binding.vim.event.DatastoreDestroyedEvent {

   private static final long serialVersionUID = 1L;

   public DatastoreDestroyedEventImpl() {
   }

   /**
    * ds and datastore are separate parameters of the same type. Swapping them compiles, but sends
    * the wrong value up.
    */
   public DatastoreDestroyedEventImpl(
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
      objString.append(DatastoreDestroyedEventImpl.class.getName()).append(':').append("\n");
      // The two newlines leave a blank line before the parent's text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

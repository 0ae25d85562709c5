package com.vmware.vim.binding.impl.vim.event;

/**
 * Base for datacenter events. It adds no fields, so all state and printing come from EventImpl.
 */
public
class DatacenterEventImpl extends com.vmware.vim.binding.vim.event.DatacenterEvent {

   private static final long serialVersionUID = 1L;

   public DatacenterEventImpl() {
   }

   /**
    * Forwards all thirteen values in order. Same-typed parameters (key and chainId, the three
    * Strings) can be swapped without a compile error.
    */
   public DatacenterEventImpl(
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
      String changeTag) {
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
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append(DatacenterEventImpl.class.getName()).append(':').append("\n");
      // A blank line separates this header from the parent's text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

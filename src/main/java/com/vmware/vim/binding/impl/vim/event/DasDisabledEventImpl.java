package com.vmware.vim.binding.impl.vim.event;

/**
 * Cluster event that adds no fields of its own. Everything it carries is held and printed by
 * ClusterEventImpl.
 */
public
class DasDisabledEventImpl extends com.vmware.vim.binding.vim.event.DasDisabledEvent {

   private static final long serialVersionUID = 1L;

   public DasDisabledEventImpl() {
   }

   /**
    * Passes all thirteen values on unchanged and in order. key and chainId share a type, as do the
    * three Strings, so a swapped argument still compiles.
    */
   public DasDisabledEventImpl(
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
      objString.append(DasDisabledEventImpl.class.getName()).append(':').append("\n");
      // This leading newline and the one above leave a blank line before the parent's text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

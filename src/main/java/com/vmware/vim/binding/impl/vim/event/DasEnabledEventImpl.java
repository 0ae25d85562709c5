package com.vmware.vim.binding.impl.vim.event;

/**
 * Cluster event with no fields of its own. All state lives in ClusterEventImpl.
 */
public
class DasEnabledEventImpl extends com.vmware.vim.binding.vim.event.DasEnabledEvent {

   private static final long serialVersionUID = 1L;

   public DasEnabledEventImpl() {
   }

   /**
    * Passes every value to the parent in declared order. Arguments of the same type (the two ints,
    * the three Strings) are not told apart by the compiler.
    */
   public DasEnabledEventImpl(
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
      objString.append(DasEnabledEventImpl.class.getName()).append(':').append("\n");
      // The parent's text follows after a blank line, set off by the two newlines.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

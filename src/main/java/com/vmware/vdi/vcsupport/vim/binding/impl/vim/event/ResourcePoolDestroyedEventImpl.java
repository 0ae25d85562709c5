package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds no fields; its only pool argument is resourcePool, held by ResourcePoolEventImpl.
 */
public class ResourcePoolDestroyedEventImpl extends com.vmware.vim.binding.vim.event.ResourcePoolDestroyedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;


   // Constructors
   public ResourcePoolDestroyedEventImpl() {
      super();
   }
   /**
    * All arguments, resourcePool last, are passed to the superclass unchanged and in the same
    * order.
    */
   public ResourcePoolDestroyedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
                     resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag,
            resourcePool);
   }
   // Object properties
   @Override
   public String toString() {
      // Capacity 0 is only an initial size; appends grow the builder.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolDestroyedEventImpl")
      .append(":\n");

      // With no own fields, an empty line separates the header from the superclass text.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

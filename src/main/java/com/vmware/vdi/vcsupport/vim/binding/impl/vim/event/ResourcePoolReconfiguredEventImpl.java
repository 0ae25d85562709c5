package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds no fields; its only pool argument is resourcePool, held by ResourcePoolEventImpl.
 */
public class ResourcePoolReconfiguredEventImpl extends com.vmware.vim.binding.vim.event.ResourcePoolReconfiguredEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;


   // Constructors
   public ResourcePoolReconfiguredEventImpl() {
      super();
   }
   /**
    * Arguments are passed to the superclass unchanged and in the same order.
    */
   public ResourcePoolReconfiguredEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
                     resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, resourcePool, null);
   }
   // Object properties
   @Override
   public String toString() {
      // Capacity 0 is only an initial size; appends grow the builder.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolReconfiguredEventImpl")
      .append(":\n");

      // No field lines are written, so an empty line follows the header before the superclass
      // text.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Carries no state beyond the resource pool event; resourcePool is held by ResourcePoolEventImpl.
 */
public class ResourceViolatedEventImpl extends com.vmware.vim.binding.vim.event.ResourceViolatedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;


   // Constructors
   public ResourceViolatedEventImpl() {
      super();
   }
   /**
    * Every argument, resourcePool included, goes to the superclass in the order received.
    */
   public ResourceViolatedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
                     resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag,
            resourcePool);
   }
   // Object properties
   @Override
   public String toString() {
      // A starting capacity of 0 only delays allocation; the builder grows as text is appended.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourceViolatedEventImpl")
      .append(":\n");

      // The header ends in a newline and this text starts with one, leaving an empty line between
      // them.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Base for the resource pool events here; adds resourcePool to the common event fields in
 * EventImpl.
 */
public class ResourcePoolEventImpl extends com.vmware.vim.binding.vim.event.ResourcePoolEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   resourcePool;


   // Constructors
   public ResourcePoolEventImpl() {
      // Leaves resourcePool null until setResourcePool is called.
      super();
   }
   /**
    * The first thirteen arguments go to EventImpl in the same order; resourcePool is kept here and
    * may be null.
    */
   public ResourcePoolEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event
         .DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument
         vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event
         .NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, String fullFormattedMessage, String
         changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, resourcePool);
      this.resourcePool = resourcePool;
   }
   // Properties
   @Override
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   getResourcePool() {
      return this.resourcePool;
   }
   @Override
   public void setResourcePool(com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
         resourcePool) {
      // The field is private, so subclasses read and write it only through these accessors.
      this.resourcePool = resourcePool;
   }
   // Object properties
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolEventImpl")
      .append(":\n");

      builder.append("resourcePool = ");
      if (this.resourcePool == null) {
         builder.append("null");
      }
      else {
         // Class name and hex hash code only; a hash code of 255 shows as "@ff".
         builder.append(this.resourcePool.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.resourcePool.hashCode()));
      }
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

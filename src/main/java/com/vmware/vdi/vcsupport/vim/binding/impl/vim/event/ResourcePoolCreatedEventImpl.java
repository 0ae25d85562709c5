package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds parent to the resource pool event; the pool itself is kept by ResourcePoolEventImpl.
 */
public class ResourcePoolCreatedEventImpl extends com.vmware.vim.binding.vim.event.ResourcePoolCreatedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   parent;


   // Constructors
   public ResourcePoolCreatedEventImpl() {
      super();
   }
   /**
    * resourcePool and parent share a type, so swapping them compiles without error; resourcePool
    * goes to the superclass and parent is kept here.
    */
   public ResourcePoolCreatedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
                     resourcePool, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument parent) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, resourcePool, null);
      this.parent = parent;
   }
   // Properties
   @Override
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   getParent() {
      return this.parent;
   }
   @Override
   public void setParent(com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
         parent) {
      // Stores the given reference as is; null is allowed.
      this.parent = parent;
   }
   // Object properties
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolCreatedEventImpl")
      .append(":\n");

      builder.append("parent = ");
      if (this.parent == null) {
         builder.append("null");
      }
      else {
         // Only the class name and hex hash code are printed, not the argument's own fields; a
         // hash code of 255 shows as "@ff".
         builder.append(this.parent.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.parent.hashCode()));
      }
      // Superclass text, including resourcePool, follows after this field.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds oldParent and newParent to the moved pool; the pool itself is resourcePool in
 * ResourcePoolEventImpl.
 */
public class ResourcePoolMovedEventImpl extends com.vmware.vim.binding.vim.event.ResourcePoolMovedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   oldParent;
   private com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   newParent;


   // Constructors
   public ResourcePoolMovedEventImpl() {
      // Leaves both parents null until their setters are called.
      super();
   }
   /**
    * resourcePool, oldParent and newParent share one type and are taken by position, so swapping
    * any two compiles silently; resourcePool goes to the superclass.
    */
   public ResourcePoolMovedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
                     resourcePool, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument oldParent, com.vmware.vim.binding.vim.event.ResourcePoolEventArgument newParent) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, resourcePool, null, null);
      this.oldParent = oldParent;
      this.newParent = newParent;
   }
   // Properties
   @Override
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   getOldParent() {
      return this.oldParent;
   }
   @Override
   public void setOldParent(com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
         oldParent) {
      // Stores the given reference as is; oldParent and newParent are set independently.
      this.oldParent = oldParent;
   }
   @Override
   public com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
   getNewParent() {
      return this.newParent;
   }
   @Override
   public void setNewParent(com.vmware.vim.binding.vim.event.ResourcePoolEventArgument
         newParent) {
      this.newParent = newParent;
   }
   // Object properties
   @Override
   public String toString() {
      // Capacity 80 is only an initial size; longer output grows the builder.
      final StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ResourcePoolMovedEventImpl")
      .append(":\n");

      builder.append("oldParent = ");
      if (this.oldParent == null) {
         builder.append("null");
      }
      else {
         // Class name and hex hash code only; a hash code of 255 shows as "@ff".
         builder.append(this.oldParent.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.oldParent.hashCode()));
      }
      // Separates the two fields; the last field gets no comma before the superclass text.
      builder.append(",\n");
      builder.append("newParent = ");
      if (this.newParent == null) {
         builder.append("null");
      }
      else {
         builder.append(this.newParent.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.newParent.hashCode()));
      }
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}

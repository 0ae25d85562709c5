/*
 * Represents an event for a newly created datacenter, adding a parent folder argument to the
 * common event fields held by the superclass. The full constructor forwards key, chainId,
 * createdTime, userName, the seven entity arguments, fullFormattedMessage and changeTag to the
 * superclass, then stores parent. toString writes parent first and appends the superclass's
 * description after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DatacenterCreatedEventImpl extends com.vmware.vim.binding.vim.event.DatacenterCreatedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor until setParent is called, and setParent accepts null
    * as well.
    */
   private com.vmware.vim.binding.vim.event.FolderEventArgument parent;

   public DatacenterCreatedEventImpl() {
   }

   public DatacenterCreatedEventImpl(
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
      com.vmware.vim.binding.vim.event.FolderEventArgument parent) {
      // Argument order must match the superclass constructor exactly. Some neighbouring parameters
      // share a type (the ints key and chainId, the strings fullFormattedMessage and changeTag),
      // so swapping them would still compile.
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
      this.parent = parent;
   }

   public com.vmware.vim.binding.vim.event.FolderEventArgument getParent() {
      return this.parent;
   }

   public void setParent(
      com.vmware.vim.binding.vim.event.FolderEventArgument parent) {
      this.parent = parent;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DatacenterCreatedEventImpl.class.getName()).append(':').append("\n");
      objString.append("parent").append(" = ");
      if (parent == null) {
         objString.append("null");
      } else {
         objString.append(parent.getClass().getName()).append('@').append(Integer.toHexString(parent.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

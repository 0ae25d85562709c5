package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VimAccountPasswordChangedEvent;

/**
 * Password of the vim account changed.
 */
public class VimAccountPasswordChangedEventImpl extends VimAccountPasswordChangedEvent {
   /**
    * Fixed at 1; changing it breaks deserialization of instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   
   public VimAccountPasswordChangedEventImpl() {
   }
   
   public VimAccountPasswordChangedEventImpl(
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
       String changeTag
   ) {
      // Adds no fields of its own; every argument goes to HostEventImpl unchanged and in order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

   }
   

   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VimAccountPasswordChangedEventImpl").append(":\n");
      // An empty line where field values would go keeps the layout of events that have fields.
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmAcquiredMksTicketEvent;

/**
 * Mouse and keyboard session opened for a VirtualMachine.
 */
public class VmAcquiredMksTicketEventImpl extends VmAcquiredMksTicketEvent {
   /**
    * Fixed at 1; changing it breaks deserialization of instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   
   public VmAcquiredMksTicketEventImpl() {
   }
   
   public VmAcquiredMksTicketEventImpl(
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
       boolean template
   ) {
      // Adds no fields; the template flag is forwarded to VmEventImpl along with the common
      // arguments.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

   }
   

   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmAcquiredMksTicketEventImpl").append(":\n");
      // An empty line where field values would go keeps the layout of events that have fields.
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

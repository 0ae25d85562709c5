package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmAcquiredTicketEvent;

/**
 * Opened a remote session with the virtual machine.
 */
public class VmAcquiredTicketEventImpl extends VmAcquiredTicketEvent {
   /**
    * Fixed at 1; changing it breaks deserialization of instances already serialized.
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * ticketType stays null until setTicketType is called.
    */
   public VmAcquiredTicketEventImpl() {
   }
   
   public VmAcquiredTicketEventImpl(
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
       boolean template,
       String ticketType
   ) {
      // The template flag is handled by VmEventImpl; only ticketType is kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);

      // Stored as given; no check is made on the value, and null is accepted.
      this.ticketType = ticketType;
   }
   
   private String ticketType;

   /**
    * Gets The type of the ticket that was acquired.
    *
    * @return OUT: The type of the ticket that was acquired.
    */
   @Override
   public String getTicketType() {
      return ticketType;
   }
   
   /**
    * Sets The type of the ticket that was acquired.
    *
    * @param ticketType IN: The type of the ticket that was acquired.
    */
   @Override
   public void setTicketType(String ticketType) {
      this.ticketType = ticketType;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmAcquiredTicketEventImpl").append(":\n");
      objString.append("ticketType = ");
      // A null ticketType is appended as the text "null", so this line never throws.
      objString.append(this.ticketType);
      objString.append("\n");
      // Parent fields follow the ticketType line under the "inherited from " prefix.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}

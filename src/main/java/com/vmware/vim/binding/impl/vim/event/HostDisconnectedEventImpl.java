/*
 * Models a host disconnection event that records one reason string in addition to the parent
 * event's shared data; the reason is set through the constructor or setReason, and toString prints
 * it ahead of the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class HostDisconnectedEventImpl
   extends com.vmware.vim.binding.vim.event.HostDisconnectedEvent
{
   private final static long serialVersionUID = 1L;

   public HostDisconnectedEventImpl()
   {
   }

   /**
    * Null after the no-argument constructor until setReason runs.
    */
   private String reason;

   public String getReason()
   {
      return this.reason;
   }

   public void setReason(String reason)
   {
      this.reason = reason;
   }

   public HostDisconnectedEventImpl(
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
      String reason)
   {
      // All thirteen common arguments are forwarded unchanged; only reason is kept here.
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
      this.reason = reason;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostDisconnectedEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      // The parent's text follows a newline, so the output shows reason first and then the
      // inherited fields; for example, a fresh instance gives reason = null, then inherited from
      // and the parent string.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

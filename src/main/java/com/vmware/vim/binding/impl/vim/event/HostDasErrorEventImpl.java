/*
 * Models a host error event with a free-text message and a reason on top of the parent event's
 * shared data. The long constructor forwards the common fields to the parent and stores the two
 * strings; toString lists them and then appends the parent's description.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class HostDasErrorEventImpl
   extends com.vmware.vim.binding.vim.event.HostDasErrorEvent
{
   private final static long serialVersionUID = 1L;

   public HostDasErrorEventImpl()
   {
   }

   private String message;

   public String getMessage()
   {
      return this.message;
   }

   public void setMessage(String message)
   {
      this.message = message;
   }
   /**
    * Held as a plain string with no check on its content; null is allowed and shows as null in
    * toString.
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

   public HostDasErrorEventImpl(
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
      String message, 
      String reason)
   {
      // The parent constructor must run first and receives the thirteen common arguments
      // unchanged; only message and reason are kept in this class.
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
      this.message = message;
      this.reason = reason;
   }

   public String toString() {
      // Capacity 80 is only a starting size; the builder grows if the class name and the values
      // exceed it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostDasErrorEventImpl");
      objString.append(":\n");
      objString.append("message = ");
      objString.append(this.message);
      objString.append(",\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

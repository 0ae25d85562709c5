package com.vmware.vim.binding.impl.vim.event;

/**
 * Common base for the host events shown here. It adds no fields and only forwards the shared event
 * arguments.
 */
public
class HostEventImpl
   extends com.vmware.vim.binding.vim.event.HostEvent
{
   /**
    * Pinned so serialized instances stay readable. Changing it breaks deserializing earlier data.
    */
   private final static long serialVersionUID = 1L;

   public HostEventImpl()
   {
   }


   /**
    * Every subclass passes these 13 arguments in exactly this order. A change to the parameter
    * order must be mirrored in each of them.
    */
   public HostEventImpl(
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
      String changeTag)
   {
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
   }

   public String toString() {
      // Zero capacity because there are no own fields. Appends grow the buffer.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

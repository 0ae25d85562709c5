package com.vmware.vim.binding.impl.vim.event;

/**
 * Host event with no fields of its own. Only the implemented interface tells it apart.
 */
public
class HostDasEnabledEventImpl
   extends com.vmware.vim.binding.vim.event.HostDasEnabledEvent
{
   /**
    * Pinned so serialized instances stay readable. Changing it breaks deserializing earlier data.
    */
   private final static long serialVersionUID = 1L;

   public HostDasEnabledEventImpl()
   {
   }


   /**
    * Every argument passes straight to the superclass in the same order.
    */
   public HostDasEnabledEventImpl(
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
      // Zero capacity matches the zero own fields. Appends grow the buffer as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostDasEnabledEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

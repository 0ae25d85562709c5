package com.vmware.vim.binding.impl.vim.event;

/**
 * Host event with no fields of its own. Only the implemented interface tells it apart.
 */
public
class HostDasOkEventImpl
   extends com.vmware.vim.binding.vim.event.HostDasOkEvent
{
   /**
    * Pinned so serialized instances stay readable. Changing it breaks deserializing earlier data.
    */
   private final static long serialVersionUID = 1L;

   public HostDasOkEventImpl()
   {
   }


   /**
    * Every argument passes straight to the superclass in the same order.
    */
   public HostDasOkEventImpl(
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
      objString.append("com.vmware.vim.binding.impl.vim.event.HostDasOkEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

package com.vmware.vim.binding.impl.vim.event;

/**
 * Extends the general event directly rather than a host event, yet takes the same thirteen
 * arguments, including host.
 */
public class HostInventoryUnreadableEventImpl
   extends com.vmware.vim.binding.vim.event.HostInventoryUnreadableEvent {



   public HostInventoryUnreadableEventImpl() {
   }

   public HostInventoryUnreadableEventImpl(int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag)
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

   /**
    * Fixed value; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;



   /**
    * With no own fields, the output is just the class name followed by the parent's text.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostInventoryUnreadableEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

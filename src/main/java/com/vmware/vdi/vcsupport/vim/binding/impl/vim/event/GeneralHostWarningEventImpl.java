package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * No fields of its own; every value, message included, is stored by GeneralEventImpl and above.
 */
public
class GeneralHostWarningEventImpl extends com.vmware.vim.binding.vim.event.GeneralHostWarningEvent {
   /**
    * Fixed so serialized instances still deserialize while the fields stay the same.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   GeneralHostWarningEventImpl()
   {
      // Do nothing
   }

   public
   GeneralHostWarningEventImpl(
      int key,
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
      java.lang.String changeTag,
      java.lang.String message)
   {
      // Forwards all fourteen arguments unchanged and in GeneralEventImpl's order.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(0);
      
      // Literal name, so a rename leaves the printed text behind.
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralHostWarningEventImpl");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      // The parent text follows, so the message shows up there.
      buffer.append(super.toString());

      return buffer.toString();
   }
}

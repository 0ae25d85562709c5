package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds no fields; all state, message included, sits in GeneralEventImpl and its parents.
 */
public
class GeneralVmErrorEventImpl extends com.vmware.vim.binding.vim.event.GeneralVmErrorEvent {
   /**
    * Fixed so serialized instances still deserialize while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   GeneralVmErrorEventImpl()
   {
      // Do nothing
   }

   public
   GeneralVmErrorEventImpl(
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
      // Arguments pass through in GeneralEventImpl's order; int and String neighbours can be
      // swapped without a compile error.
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
      
      // The name is a literal and does not follow a rename.
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralVmErrorEventImpl");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());

      return buffer.toString();
   }
}

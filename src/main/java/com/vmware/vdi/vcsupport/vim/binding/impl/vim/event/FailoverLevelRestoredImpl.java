package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Cluster event with no fields of its own; everything is stored by ClusterEventImpl.
 */
public
class FailoverLevelRestoredImpl extends com.vmware.vim.binding.vim.event.FailoverLevelRestored {
   /**
    * Fixed so already serialized instances still deserialize while the fields stay the same.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   FailoverLevelRestoredImpl()
   {
      // Do nothing
   }

   public
   FailoverLevelRestoredImpl(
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
      java.lang.String changeTag)
   {
      // Order must match the ClusterEventImpl constructor; the int and String parameters can be
      // swapped without any compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(0);
      
      // The name is a literal, so it does not follow a rename.
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.FailoverLevelRestoredImpl");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());

      return buffer.toString();
   }
}

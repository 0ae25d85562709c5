package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds no fields or behaviour beyond its own toString; the message lives in GeneralEventImpl.
 */
public
class GeneralHostInfoEventImpl extends com.vmware.vim.binding.vim.event.GeneralHostInfoEvent {
   /**
    * Fixed so serialized instances keep deserializing while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   GeneralHostInfoEventImpl()
   {
      // Do nothing
   }

   public
   GeneralHostInfoEventImpl(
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
      // Order must match GeneralEventImpl; several neighbouring arguments share a type, so a swap
      // compiles silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      // Zero is only the start capacity; the builder grows as needed.
      StringBuilder buffer = new StringBuilder(0);
      
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralHostInfoEventImpl");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());

      return buffer.toString();
   }
}

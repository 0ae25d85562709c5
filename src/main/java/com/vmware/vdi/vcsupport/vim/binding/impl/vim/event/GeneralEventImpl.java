package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Event with a free-text message on top of the fields kept by EventImpl; the base for the general
 * host, VM and user events and for ExtendedEventImpl.
 */
public
class GeneralEventImpl extends com.vmware.vim.binding.vim.event.GeneralEvent {
   /**
    * Fixed so serialized instances stay readable while the field set is unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Fields
   //--------------------------------------------------------------------------
   private String message;

   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   GeneralEventImpl()
   {
      // Do nothing
   }

   public
   GeneralEventImpl(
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
      // Thirteen arguments go to EventImpl in its order; only message is stored here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
      // Null is accepted and later printed as "null".
      this.message = message;
   }

   //--------------------------------------------------------------------------
   // begin interface implementation
   //--------------------------------------------------------------------------
   /*
    * @see com.vmware.vim.binding.vim.event.GeneralEvent#getMessage()
    */
   public String getMessage()
   {
      return this.message;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.GeneralEvent#setMessage(java.lang.String)
    */
   public void setMessage(String message)
   {
      this.message = message;
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralEventImpl");
      buffer.append(":\n");
      buffer.append("message = ");
      buffer.append(message);
      buffer.append("\ninherited from ");
      // Each level appends its parent's text after its own, so a subclass's output ends with this
      // message and then EventImpl's.
      buffer.append(super.toString());

      return buffer.toString();
   }
}

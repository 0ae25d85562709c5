package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * General event that also names one managed entity; message and the other event data are kept by
 * GeneralEventImpl and above.
 */
public
class GeneralUserEventImpl extends com.vmware.vim.binding.vim.event.GeneralUserEvent {
   /**
    * Fixed so serialized instances stay readable while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;

   //--------------------------------------------------------------------------
   // Fields
   //--------------------------------------------------------------------------
   private com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity;

   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   GeneralUserEventImpl()
   {
      // Do nothing
   }

   public
   GeneralUserEventImpl(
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
      java.lang.String message,
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity)
   {
      // The first fourteen arguments go to GeneralEventImpl in its order; entity is the only one
      // kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message, entity);
      // Stored as given; null is allowed and printed as "null".
      this.entity = entity;
   }

   //--------------------------------------------------------------------------
   // begin interface implementation
   //--------------------------------------------------------------------------

   /*
    * @see com.vmware.vim.binding.vim.event.GeneralUserEvent#getEntity()
    */
   public com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity()
   {
      return this.entity;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.GeneralUserEvent#setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument)
    */
   public void setEntity(
      com.vmware.vim.binding.vim.event.ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralUserEventImpl");
      buffer.append(":\n");
      buffer.append("entity = ");
      // Guard first, since getClass() on null would throw.
      if (entity == null) {
         buffer.append("null");
      } else {
         // Class name and hex hashCode stand in for the entity's own toString, so its contents are
         // not printed here.
         buffer.append(entity.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(entity.hashCode()));
      }
      buffer.append("\ninherited from ");
      // The parent's text, including message, follows the entity line.
      buffer.append(super.toString());

      return buffer.toString();
   }
}

/*
 * Models a host event that carries an array of authorization permissions alongside the parent
 * event's shared data. The array is stored and returned as the same object, and toString prints it
 * after the class name and before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class HostEnableAdminFailedEventImpl
   extends com.vmware.vim.binding.vim.event.HostEnableAdminFailedEvent
{
   private final static long serialVersionUID = 1L;

   public HostEnableAdminFailedEventImpl()
   {
   }

   /**
    * Neither the setter nor the constructor copies the array, so later changes to the caller's
    * array show through getPermissions.
    */
   private com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permissions;

   public com.vmware.vim.binding.vim.AuthorizationManager.Permission[] getPermissions()
   {
      return this.permissions;
   }

   public void setPermissions(com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permissions)
   {
      this.permissions = permissions;
   }

   public HostEnableAdminFailedEventImpl(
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
      String changeTag, 
      com.vmware.vim.binding.vim.AuthorizationManager.Permission[] permissions)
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
      // Keeps the same reference that was passed in; a null array is accepted.
      this.permissions = permissions;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostEnableAdminFailedEventImpl");
      objString.append(":\n");
      objString.append("permissions = ");
      // Appending an array uses its default Object text, which is the array type name and a hex
      // hash rather than the permissions' contents; a null array prints as null.
      objString.append(this.permissions);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEnableAdminFailedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records failures to enable the vCenter Server agent on the 
 *    host.
 *
 */
public class HostEnableAdminFailedEventImpl extends HostEnableAdminFailedEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostEnableAdminFailedEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostEnableAdminFailedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         AuthorizationManager.Permission[] permissions) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, permissions);
      // The caller's array reference is stored as given, not copied, so later changes to that
      // array show through getPermissions.
      this.permissions = permissions;
   }
   
   public AuthorizationManager.Permission[] getPermissions() {
      // This returns the stored array itself, so a caller that writes into it changes this event's
      // permissions.
      return permissions;
   }

   public void setPermissions(AuthorizationManager.Permission[] permissions) {
      this.permissions = permissions;
   }

   // private field
   private AuthorizationManager.Permission[] permissions;

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostEnableAdminFailedEventImpl").append(":\n");
      // Appending an array calls its Object.toString, which prints the array type and identity
      // hash, not the Permission elements; null prints "null".
      result.append("permissions = ").append(permissions);
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}

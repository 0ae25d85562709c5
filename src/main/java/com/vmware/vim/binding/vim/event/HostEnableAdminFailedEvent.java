/*
 * Carries a host event that adds one thing to what HostEvent holds: an array of
 * AuthorizationManager.Permission entries. Both argument constructors pass the thirteen shared
 * values to HostEvent in the same order. Only the longer one then stores the array. The getter,
 * setter and toString all work on that single field.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostEnableAdminFailedEvent")
@data
@propertyOrder("permissions")
public class HostEnableAdminFailedEvent extends HostEvent {

   /**
    * Fixed at 1L, so streams written with this value can still be read back into the class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public, and also reachable through the accessors below. It is null after the no-argument or
    * thirteen-argument constructor.
    */
   public AuthorizationManager.Permission[] permissions;

   public HostEnableAdminFailedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostEnableAdminFailedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public HostEnableAdminFailedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final AuthorizationManager.Permission[] permissions) {
      super(
         key,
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
      // Stores the caller's array reference as is, so later changes to that array show through
      // this event.
      this.permissions = permissions;
   }

   /**
    * Returns the field itself, not a copy.
    */
   @list
   @versionClass(version2.class)
   public AuthorizationManager.Permission[] getPermissions() { return this.permissions; }

   @list
   @versionClass(version2.class)
   public void setPermissions(final AuthorizationManager.Permission[] permissions) { this.permissions = permissions; }

   @Override
   public String toString() {
      // Forty is only a starting capacity; the builder grows as the class name and the superclass
      // text are appended.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.HostEnableAdminFailedEvent").append(":\n");
      // Appending an array gives its default Object text, the type and identity hash, not its
      // elements. A null field prints as null.
      objString.append("permissions = ").append(this.permissions).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}

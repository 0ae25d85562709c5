package com.vmware.vdi.vlsi.binding.vdi.entitlements;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * 'UserEntitlement' (Managed Object): entitles users and groups to resources (desktops,
 * applications, URL redirection settings). Create fails with a PartialFailureFault for the
 * entitlements that already stand; they are found through the query service by user and resource.
 */
@managed
@wsdlName("UserEntitlement")
@versionClass(version1.class)
public interface UserEntitlement extends ManagedObject {

   @wsdlName("UserEntitlement_CreateUserEntitlements")
   @versionClass(version1.class)
   UserEntitlementId[] createUserEntitlements(
         @name("userEntitlements") @versionClass(version1.class) UserEntitlementBase[] userEntitlements);

   @wsdlName("UserEntitlement_DeleteUserEntitlements")
   @versionClass(version1.class)
   void deleteUserEntitlements(@name("ids") @versionClass(version1.class) UserEntitlementId[] ids);

   @data
   @wsdlName("UserEntitlementBase")
   @versionClass(version1.class)
   class UserEntitlementBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId userOrGroup;
      public EntityId resource;

      public UserEntitlementBase() {
      }

      public UserEntitlementBase(UserOrGroupId userOrGroup, EntityId resource) {
         this.userOrGroup = userOrGroup;
         this.resource = resource;
      }
   }

   @data
   @wsdlName("UserEntitlementInfo")
   @versionClass(version1.class)
   class UserEntitlementInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserEntitlementId id;
      public UserEntitlementBase base;

      public UserEntitlementId getId() {
         return id;
      }
   }
}

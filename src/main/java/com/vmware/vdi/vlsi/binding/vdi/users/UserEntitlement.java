package com.vmware.vdi.vlsi.binding.vdi.users;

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

/** 'UserEntitlement' (Managed Object) of the desktop API. */
@managed
@wsdlName("UserEntitlement")
@versionClass(version1.class)
public interface UserEntitlement extends ManagedObject {

   @wsdlName("UserEntitlement_Delete")
   @versionClass(version1.class)
   void delete(@name("id") UserEntitlementId id);

   @wsdlName("UserEntitlement_CreateUserEntitlements")
   @versionClass(version1.class)
   UserEntitlementId[] createUserEntitlements(@name("bases") UserEntitlementBase[] bases);

   @wsdlName("UserEntitlement_DeleteUserEntitlements")
   @versionClass(version1.class)
   void deleteUserEntitlements(@name("ids") UserEntitlementId[] ids);

   @wsdlName("UserEntitlement_GetInfos")
   @versionClass(version1.class)
   UserEntitlementInfo[] getInfos(@name("ids") UserEntitlementId[] ids);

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

      public void setId(UserEntitlementId id) {
         this.id = id;
      }

      public UserEntitlementBase getBase() {
         return base;
      }

      public void setBase(UserEntitlementBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("UserEntitlementBase")
   @versionClass(version1.class)
   class UserEntitlementBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId userOrGroup;
      public EntityId resource;

      public UserOrGroupId getUserOrGroup() {
         return userOrGroup;
      }

      public void setUserOrGroup(UserOrGroupId userOrGroup) {
         this.userOrGroup = userOrGroup;
      }

      public EntityId getResource() {
         return resource;
      }

      public void setResource(EntityId resource) {
         this.resource = resource;
      }
   }
}

package com.vmware.vim.binding.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The versions of the authorization data; a change to one kind of data raises its version.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceInternalAuthUpdateVersionV2")
@data
@propertyOrder({"privilegeVersion", "roleVersion", "permissionVersion", "globalPermissionVersion", "authInfoVersion", "sysViewPrivilegeVersion"})
public interface AuthUpdateVersionV2 extends DynamicData {
   @versionClass(version2.class)
   long getPrivilegeVersion();
   @versionClass(version2.class)
   void setPrivilegeVersion(long privilegeVersion);

   @versionClass(version2.class)
   long getRoleVersion();
   @versionClass(version2.class)
   void setRoleVersion(long roleVersion);

   @versionClass(version2.class)
   long getPermissionVersion();
   @versionClass(version2.class)
   void setPermissionVersion(long permissionVersion);

   @versionClass(version2.class)
   long getGlobalPermissionVersion();
   @versionClass(version2.class)
   void setGlobalPermissionVersion(long globalPermissionVersion);

   @versionClass(version2.class)
   long getAuthInfoVersion();
   @versionClass(version2.class)
   void setAuthInfoVersion(long authInfoVersion);

   @versionClass(version2.class)
   long getSysViewPrivilegeVersion();
   @versionClass(version2.class)
   void setSysViewPrivilegeVersion(long sysViewPrivilegeVersion);
}

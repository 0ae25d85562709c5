package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The role management service of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminRoleManagementService")
public interface RoleManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("SetRole")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean setRole(@name("userId") @versionClass(version1.class) PrincipalId userId, @name("role") @versionClass(version1.class) String role) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("HasAdministratorRole")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   boolean hasAdministratorRole(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("HasRegularUserRole")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   boolean hasRegularUserRole(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("GrantWSTrustRole")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean grantWSTrustRole(@name("userId") @versionClass(version1.class) PrincipalId userId, @name("role") @versionClass(version1.class) String role) throws ServiceFault;
}

package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.admin.fault.ADDomainAccessDeniedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainAlreadyJoinedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainNotJoinedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainUnknownDomainFault;
import com.vmware.vim.binding.sso.version.version3;

/**
 * The node's membership in an Active Directory domain.
 */
@managed
@versionClass(version3.class)
@wsdlName("SsoAdminSystemManagementService")
public interface SystemManagementService extends ManagedObject {

   /**
    * Joins the node to the domain as the given domain user, into the organizational unit (none:
    * the domain's default).
    */
   @versionClass(version3.class)
   @wsdlName("JoinActiveDirectory")
   @faults({ "SsoFaultNotAuthenticated", "SsoAdminFaultADDomainAlreadyJoinedFault",
         "SsoAdminFaultADDomainAccessDeniedFault", "SsoAdminFaultADDomainUnknownDomainFault" })
   @privilege("Sso.Administer")
   void joinActiveDirectory(@name("username") @versionClass(version3.class) String username,
         @name("password") @versionClass(version3.class) String password,
         @name("domain") @versionClass(version3.class) String domain,
         @name("orgUnit") @optional @versionClass(version3.class) String orgUnit)
         throws ADDomainAlreadyJoinedFault, ADDomainAccessDeniedFault, ADDomainUnknownDomainFault;

   /**
    * Takes the node out of its domain, as the given domain user.
    */
   @versionClass(version3.class)
   @wsdlName("LeaveActiveDirectory")
   @faults({ "SsoFaultNotAuthenticated", "SsoAdminFaultADDomainNotJoinedFault",
         "SsoAdminFaultADDomainAccessDeniedFault" })
   @privilege("Sso.Administer")
   void leaveActiveDirectory(@name("username") @versionClass(version3.class) String username,
         @name("password") @versionClass(version3.class) String password)
         throws ADDomainNotJoinedFault, ADDomainAccessDeniedFault;

   /**
    * The node's Active Directory join status.
    */
   @versionClass(version3.class)
   @wsdlName("GetActiveDirectoryJoinStatus")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   ActiveDirectoryJoinInfo getActiveDirectoryJoinStatus();
}

package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault;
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
 * The principal management service of the admin server: creates, changes and deletes the principals of the local domain and their group membership.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPrincipalManagementService")
public interface PrincipalManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("AddGroupToLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean addGroupToLocalGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("groupName") @versionClass(version1.class) String groupName) throws GroupCyclicDependencyFault, InvalidPrincipalFault;

   @list
   @versionClass(version1.class)
   @wsdlName("AddGroupsToLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean[] addGroupsToLocalGroup(@list @name("groupIds") @versionClass(version1.class) PrincipalId[] groupIds, @name("groupName") @versionClass(version1.class) String groupName) throws GroupCyclicDependencyFault, InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("AddUserToLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean addUserToLocalGroup(@name("userId") @versionClass(version1.class) PrincipalId userId, @name("groupName") @versionClass(version1.class) String groupName) throws InvalidPrincipalFault;

   @list
   @versionClass(version1.class)
   @wsdlName("AddUsersToLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean[] addUsersToLocalGroup(@list @name("userIds") @versionClass(version1.class) PrincipalId[] userIds, @name("groupName") @versionClass(version1.class) String groupName) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("CreateLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId createLocalGroup(@name("groupName") @versionClass(version1.class) String groupName, @name("groupDetails") @versionClass(version1.class) GroupDetails groupDetails) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("CreateLocalPersonUser")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId createLocalPersonUser(@name("userName") @versionClass(version1.class) String userName, @name("userDetails") @versionClass(version1.class) PersonDetails userDetails, @name("password") @versionClass(version1.class) String password) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("CreateLocalSolutionUser")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId createLocalSolutionUser(@name("userName") @versionClass(version1.class) String userName, @name("userDetails") @versionClass(version1.class) SolutionDetails userDetails) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("DeleteLocalPrincipal")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void deleteLocalPrincipal(@name("principalName") @versionClass(version1.class) String principalName) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("DisableUserAccount")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean disableUserAccount(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("EnableUserAccount")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean enableUserAccount(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("UnlockUserAccount")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean unlockUserAccount(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("RemoveFromLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean removeFromLocalGroup(@name("principalId") @versionClass(version1.class) PrincipalId principalId, @name("groupName") @versionClass(version1.class) String groupName) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("RemovePrincipalsFromLocalGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   boolean[] removePrincipalsFromLocalGroup(@list @name("principalsIds") @versionClass(version1.class) PrincipalId[] principalsIds, @name("groupName") @versionClass(version1.class) String groupName) throws InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("ResetLocalPersonUserPassword")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void resetLocalPersonUserPassword(@name("username") @versionClass(version1.class) String username, @name("newPassword") @versionClass(version1.class) String newPassword) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("ResetLocalUserPassword")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Anonymous")
   void resetLocalUserPassword(@name("username") @versionClass(version1.class) String username, @name("currentPassword") @versionClass(version1.class) String currentPassword, @name("newPassword") @versionClass(version1.class) String newPassword) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("UpdateLocalGroupDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId updateLocalGroupDetails(@name("groupName") @versionClass(version1.class) String groupName, @name("groupDetails") @versionClass(version1.class) GroupDetails groupDetails) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("UpdateLocalPersonUserDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId updateLocalPersonUserDetails(@name("userName") @versionClass(version1.class) String userName, @name("userDetails") @versionClass(version1.class) PersonDetails userDetails) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("UpdateLocalSolutionUserDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   PrincipalId updateLocalSolutionUserDetails(@name("userName") @versionClass(version1.class) String userName, @name("userDetails") @versionClass(version1.class) SolutionDetails userDetails) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("DeleteSelfSolutionUser")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   void deleteSelfSolutionUser() throws InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("ResetSelfLocalPersonUserPassword")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   void resetSelfLocalPersonUserPassword(@name("newPassword") @versionClass(version1.class) String newPassword) throws InvalidPrincipalFault, PasswordPolicyViolationFault;

   @versionClass(version1.class)
   @wsdlName("UpdateSelfLocalPersonUserDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PrincipalId updateSelfLocalPersonUserDetails(@name("userDetails") @versionClass(version1.class) PersonDetails userDetails) throws InvalidPrincipalFault;

   @versionClass(version1.class)
   @wsdlName("UpdateSelfLocalSolutionUserDetails")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PrincipalId updateSelfLocalSolutionUserDetails(@name("userDetails") @versionClass(version1.class) SolutionDetails userDetails) throws InvalidPrincipalFault;
}

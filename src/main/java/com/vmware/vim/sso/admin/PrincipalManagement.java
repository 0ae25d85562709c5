package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;
import com.vmware.vim.sso.admin.exception.GroupCyclicDependencyException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * Manages the principals of the local domain: users, solution users and groups, and their membership.
 */
public interface PrincipalManagement {

   boolean addGroupToLocalGroup(PrincipalId groupId, String parentLocalGroupName) throws InvalidPrincipalException, GroupCyclicDependencyException, NotAuthenticatedException, NoPermissionException;

   boolean[] addGroupsToLocalGroup(PrincipalId[] groupIds, String parentLocalGroupName) throws InvalidPrincipalException, GroupCyclicDependencyException, NotAuthenticatedException, SystemException;

   boolean addUserToLocalGroup(PrincipalId userId, String groupName) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   boolean[] addUsersToLocalGroup(PrincipalId[] userIds, String groupName) throws InvalidPrincipalException, NoPermissionException, NotAuthenticatedException, SystemException;

   PrincipalId createLocalGroup(String name, GroupDetails details) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   PrincipalId createLocalPersonUser(String name, PersonDetails details, char[] password) throws InvalidPrincipalException, PasswordPolicyViolationException, NotAuthenticatedException, SystemException;

   PrincipalId createLocalSolutionUser(String name, SolutionDetails details) throws InvalidPrincipalException, SystemException, DuplicateSolutionCertificateException, NotAuthenticatedException;

   void deleteLocalPrincipal(String name) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   boolean removeFromLocalGroup(PrincipalId princId, String groupName) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   boolean[] removeFromLocalGroup(PrincipalId[] princIds, String groupName) throws InvalidPrincipalException, SystemException, NoPermissionException, NotAuthenticatedException;

   void resetLocalPersonUserPassword(String name, char[] newPassword) throws InvalidPrincipalException, PasswordPolicyViolationException, NotAuthenticatedException, SystemException;

   void resetLocalPersonUserPassword(String name, char[] oldPassword, char[] newPassword) throws InvalidPrincipalException, PasswordPolicyViolationException, SystemException;

   boolean unlockUserAccount(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   PrincipalId updateLocalPersonUserDetails(String name, PersonDetails details) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   PrincipalId updateLocalSolutionUserDetails(String name, SolutionDetails details) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   PrincipalId updateLocalGroupDetails(String groupName, GroupDetails details) throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException, SystemException;

   boolean disableUserAccount(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   boolean enableUserAccount(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;
}

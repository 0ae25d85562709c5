package com.vmware.cis.authorization.client;

import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;

import java.net.URI;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeoutException;

public interface AuthorizationServiceClient {
   /**
    * Attaches an access control list to the associated document.
    *
    * @param doc
    *           The doc link.
    * @param aces
    *           The access controls for the document.
    * @throws NotFoundFault
    *             When a document or security principal cannot be found (Id).
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   void addAccessControlList(final URI doc, final Collection<AccessControl> aces)
           throws NotFoundFault, AuthorizationClientException;

   /**
    * Add system-wide access controls to the ACL.
    *
    * @param aces
    *           The collection of access control list to be added on.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   void addGlobalAccessControlList(final Collection<AccessControl> aces)
           throws AuthorizationClientException;

   /**
    * Adds a privilege to the authorization store.
    *
    * @param privName
    *           The name of the privilege to add.
    * @param privDescription
    *           The description of the privilege to add.
    * @param privGroup
    *           The privilege group. This is used to group together privileges within the UI.
    * @param forceReplace
    *           if true Update the description of an existing privilege. if false No update will be
    *           made, even if the privilege description was changed
    * @return A representation of the privilege that was just created.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Privilege addOrUpdatePrivilege(final String privName, final String privDescription,
                                  final String privGroup, final boolean forceReplace)
           throws AuthorizationClientException;

   /**
    * Updates a privilege to a role on the authorization store.
    *
    * @param role
    *           The role to be updated.
    * @return The updated role.
    * @throws NotFoundFault
    *             When a role cannot be found.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Role updateRole(final Role role) throws NotFoundFault, AuthorizationClientException;

   /**
    * Adds a role to the authorization store.
    *
    * @param roleName
    *           The name of the role to add.
    * @param roleInfo
    *           The description of the role to add.
    * @param privIds
    *           The privileges that are associated with the role.
    * @return A role representation of the created role.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Role addRole(final String roleName, final String roleInfo, final Collection<String> privIds)
           throws AuthorizationClientException;

   /**
    * Delete the privilege with the provided string identifier.
    *
    * @param privId
    *           Identifier of the privilege to be removed.
    * @return True if the privilege was successfully removed. False otherwise.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   boolean deletePrivilege(final String privId) throws AuthorizationClientException;

   /**
    * Delete the role with the provided long identifier.
    *
    * @param roleId
    *           Identifier of the role to be removed.
    * @param checkReference
    *           If true - role will be deleted only if it has no references.
    * @return True if the role was successfully removed. False otherwise.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   boolean deleteRole(final long roleId, final boolean checkReference)
           throws AuthorizationClientException;
   
   /**
    * Sibling of deleteRole whose second flag is named forceDelete rather than checkReference. Like
    * deleteRole, it reports the outcome through the returned boolean and signals other errors with
    * AuthorizationClientException.
    */
   boolean deleteRoleWithForceOption(final long roleId, final boolean forceDelete)
      throws AuthorizationClientException;

   /**
    * Returns all the permissions in the system.
    *
    * @return A collection of permissions.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Collection<AclMapping> getAllPermissions() throws AuthorizationClientException;

   /**
    * Returns a collection of system wide permissions. It does not include the permissions
    * associated with the objects in the tree.
    *
    * @return A collection of permissions.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Collection<AccessControl> getGlobalAccessControlList() throws AuthorizationClientException;

   /**
    * Get permissions syncronously.
    *
    * @param doc
    *           Doc Id for Permissions.
    * @return A collection of permissions.
    * @throws AuthorizationClientException
    *             For any other kind of error
    */
   Collection<AclMapping> getPermissions(final URI doc) throws AuthorizationClientException;

   /**
    * Returns all the privileges currently available in the system.
    *
    * @return A collection of privileges.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Collection<Privilege> getPrivileges() throws AuthorizationClientException;

   /**
    * Returns all the roles currently available in the system.
    *
    * @return A collection of roles.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Collection<Role> getRoles() throws AuthorizationClientException;

   /**
    * Returns a boolean indicating whether the provided user and groups has at least one of the
    * specified privileges.
    *
    * @param doc
    *           The URL of this document.
    * @param userName
    *           THe name of the user.
    * @param privIds
    *           The ID of the privilege(s) that we want to check.
    * @param groups
    *           The groups the user is a member of.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Boolean hasPrivileges(final URI doc, final String userName, Set<String> privIds,
                         Set<String> groups) throws AuthorizationClientException;

   /**
    * Check the privileges for a user
    *
    * @param requests
    *           The documents to be checked against
    * @param userName
    *           The userName to be checked
    * @param groups
    *           The groups the user is a member of.
    * @return The result of checking
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   AuthorizationService.PrivilegeCheckResult[] hasPrivilegesBatch(
                                                                  final AuthorizationService.PrivilegeCheckRequest[] requests,
                                                                  final String userName,
                                                                  final Set<String> groups)
           throws AuthorizationClientException;

   /**
    * Returns a boolean indicating whether the provided user and groups has at least one of the
    * specified privileges at the root scope.
    *
    * @param userName
    *           THe name of the user.
    * @param privIds
    *           The ID of the privilege(s) that we want to check.
    * @param groups
    *           The groups the user is a member of.
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   Boolean hasGlobalPrivileges(final String userName, Set<String> privIds, Set<String> groups)
           throws AuthorizationClientException;

   /**
    * Remove access control data from specified doc id.
    *
    * @param doc
    *           doc link
    * @param sps
    *           collection of security principals to be removed
    * @throws NotFoundFault
    *             When a document or security principal cannot be found (Id).
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   void removeAccess(final URI doc, final Collection<Principal> sps) throws NotFoundFault,
      AuthorizationClientException;
   
   /**
    * Remove system-wide access control data
    * 
    * @param sps
    *           collection of security principals to be removed
    * @throws AuthorizationClientException
    *           For any other kind of error.
    */
   void removeGlobalAccess(final Collection<Principal> sps)
           throws AuthorizationClientException;

   /**
    * Reset access controls on the provided ACL.
    *
    * @param doc
    *           doc link
    * @param acl
    *           collection of access control objects to be reset
    * @throws NotFoundFault
    *             When a document or security principal cannot be found (Id).
    * @throws AuthorizationClientException
    *             For any other kind of error.
    */
   void resetAccess(final URI doc, final Collection<AccessControl> acl) throws NotFoundFault,
      AuthorizationClientException;

   /**
    * Retrieves privileges for particular user.
    *
    * @param doc
    *           doc link
    * @param userAndDom
    *           users and domaim name
    * @param groups
    *           groups list which user is member of
    * @return Set of privileges that user is allowed for specific document.
    * @throws AuthorizationClientException
    */
   Set<String> getUserPrivileges(URI doc, String userAndDom, Set<String> groups)
           throws AuthorizationClientException;

   /**
    * Retrieves privileges for particular user for system wide privileges.
    *
    * @param userAndDom
    *           users and domaim name
    * @param groups
    *           groups list which user is member of
    * @return Set of system wide privileges that user is allowed.
    * @throws AuthorizationClientException
    */
   Set<String> getUserGlobalPrivileges(String userAndDom, Set<String> groups)
           throws AuthorizationClientException;

   /**
    * Startup the cache with permissions from authorization data service;
    *
    * @throws AuthorizationClientException
    */
   void init() throws AuthorizationClientException;

   /**
    * Wait for the cache to sync with the authorization data service or until the timeout expires (in ms)
    *
    * @throws AuthorizationClientException
    */
   void sync(long timeout) throws AuthorizationClientException, TimeoutException,
      InterruptedException;

   /**
    * Returns a flag in the cache that indicates whent the cache has been properly brought in sync with
    * the authorization data service.
    */
   boolean isValid();

   /**
    * @param localOSDomainName
    *           the localOSDomainName to set
    */
   void setLocalOSDomainName(String localOSDomainName);

   /**
    * @param privHierarchyPlugin
    *           the plugin instance to set
    */
   void setDocHierarchyPlugin(DocHierarchyPlugin privHierarchyPlugin);

   /**
    * @param listener
    *           cache listener to be notified when cache is initiated or updated
    */
   void registerClientCacheNotification(ClientCacheListener listener);

   /**
    * Merges roles. Source role is deleted
    *
    * @param sourceRoleId
    *           roleId of the source role
    * @param targetRoleId
    *           roleId of the target role
    * @return target role after merge
    * @throws AuthorizationClientException
    *            For any other kind of error.
    * @throws NotFoundFault
    *            When a role cannot be found.
    */
   Role mergeRoles(long sourceRoleId, long targetRoleId) throws NotFoundFault,
      AuthorizationClientException;

   /**
    * Shuts down the cache
    */
   void shutDown();

}

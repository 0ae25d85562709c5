package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version4;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;

/**
 * The {@code AuthorizationService} manages the access control lists for
 * resources, as well as roles and privileges.
 *
 * <p>
 * All operations are asynchronous; the outcome of each call is delivered
 * through the trailing {@link Future} parameter.
 */
@fullyQualifiedEvdatixName("dataservice.accesscontrol.AuthorizationService")
@managed
@versionClass(version2.class)
@wsdlName("AuthorizationService")
public interface AuthorizationService extends ManagedObject {

   /**
    * Associates privileges with a Principal (i.e. User or Group) on the
    * specified resource.
    *
    * @param docUri
    *           The {@link URI} of the resource that the {@link AccessControl}
    *           list is defined on.
    *
    * @param permissions
    *           the new list of {@link AccessControl} objects
    *
    * @param result
    *           completed when the operation finishes; may fail with
    *           InventoryServiceNotFoundFault or
    *           InventoryServiceUserNotFoundFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.AddAccessControlList")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceUserNotFoundFault"})
   void addAccessControlList(
         @name("docUri") @versionClass(version2.class) @privilege("Authorization.ModifyPermissions") URI docUri,
         @name("permissions") @versionClass(version2.class) @list AccessControl permissions[],
         Future<Void> result);

   /**
    * Removes all {@link AccessControl}s of the specified principal(s) on
    * the resource corresponding to {@code docUri}
    *
    * @param docUri
    *           The {@link URI} of the resource on which the {@link AccessControl}
    *           list is defined.
    * @param principals
    *           the array of {@link Principal}s to be removed
    *
    * @param result
    *           completed when the operation finishes; may fail with
    *           InventoryServiceNotFoundFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.RemoveAccess")
   @faults("InventoryServiceNotFoundFault")
   void removeAccess(
         @name("docUri") @versionClass(version2.class) @privilege("Authorization.ModifyPermissions") URI docUri,
         @name("principals") @versionClass(version2.class) @list Principal principals[],
         Future<Void> result);

   /**
    *
    * Clears any existing privileges and adds the new {@link AccessControl}s
    * passed in.
    *
    * @param docUri
    *           The {@link URI} of the resource that the {@link AccessControl}
    *           list is defined on
    * @param permissions
    *           The new list of {@link AccessControl} objects, optional
    * @param result
    *           completed when the operation finishes; may fail with
    *           InventoryServiceNotFoundFault or
    *           InventoryServiceUserNotFoundFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.ResetAccess")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceUserNotFoundFault"})
   void resetAccess(
         @name("docUri") @versionClass(version2.class) @privilege("Authorization.ModifyPermissions") URI docUri,
         @name("permissions") @versionClass(version2.class) @optional @list AccessControl permissions[],
         Future<Void> result);

   /**
    * Gets the access control of the principal on the resource, or null when it has none.
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetAccessControl")
   void getAccessControl(@name("docUri") @versionClass(version2.class) @privilege("System.View") URI docUri,
         @name("principal") @versionClass(version2.class) Principal principal,
         @optional Future<AccessControl> result);

   /**
    * Gets the role of the id, or null when there is none.
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetRole")
   @privilege("System.View")
   void getRole(@name("roleId") @versionClass(version2.class) long roleId,
         @optional Future<Role> result);

   /**
    * Gets the privilege of the id, or null when there is none.
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetPrivilege")
   @privilege("System.View")
   void getPrivilege(@name("privilegeId") @versionClass(version2.class) String privilegeId,
         @optional Future<Privilege> result);

   /**
    * Gets the list of {@link AclMapping}s of all the resources.
    *
    * @param result
    *           receives an array of {@link AclMapping}
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetAllPermissions")
   @privilege("System.View")
   @list
   void getAllPermissions(@optional @list Future<AclMapping[]> result);

   /**
    * Blocking form of {@link #getAllPermissions(Future)}: a client stub answers it; the service object serves
    * the Future form only.
    */
   @wsdlName("AuthorizationService.GetAllPermissions")
   @list
   default AclMapping[] getAllPermissions() {
      throw new UnsupportedOperationException("blocking form: call it on a client stub");
   }

   /**
    * Get the list of {@link AclMapping}s of the resource denoted by the
    * given resource document {@link URI} {@code docUri}.
    *
    * @param docUri
    *           resource document uri
    *
    * @param result
    *           receives an array of {@link AclMapping} for the resource
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetPermissions")
   @list
   void getPermissions(@name("docUri") @versionClass(version2.class) @privilege("System.View") URI docUri,
                       @optional @list Future<AclMapping[]> result);

   /**
    * Add a list of global permissions.
    *
    * @param permissions
    *           A list of {@link AccessControl} objects
    *
    * @param result
    *           completed when the operation finishes; may fail with
    *           InventoryServiceUserNotFoundFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.AddGlobalAccessControlList")
   @privilege("Authorization.ModifyPermissions")
   @faults("InventoryServiceUserNotFoundFault")
   void addGlobalAccessControlList(@name("permissions") @versionClass(version2.class) @list AccessControl permissions[],
                                   Future<Void> result);

   /**
    * Removes all global {@link AccessControl}s for the given principals
    *
    * @param principals
    *           The principals to be removed
    * @param result
    *           completed when the operation finishes
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.RemoveGlobalAccess")
   @privilege("Authorization.ModifyPermissions")
   void removeGlobalAccess(@name("principals") @versionClass(version2.class) @list Principal principals[],
                           Future<Void> result);

   /**
    * Gets the list of global {@link AccessControl}s.
    *
    * @param result
    *           receives an array of {@link AccessControl}s
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetGlobalAccessControlList")
   @privilege("System.View")
   @list
   void getGlobalAccessControlList(@optional @list Future<AccessControl[]> result);

   /**
    * Add or update a {@link Privilege}.
    *
    * @param privilegeId the {@link Privilege} id
    * @param description the {@link Privilege} description
    * @param groupKey the group associated with the {@link Privilege}
    * @param isOnParent stipulates whether the {@link Privilege} applies to the
    *        parent resource
    * @param result receives the {@link Privilege} object added or updated
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.AddOrUpdatePrivilege")
   @privilege("Authorization.ModifyPrivileges")
   void addOrUpdatePrivilege(@name("privilegeId") @versionClass(version2.class) String privilegeId,
                             @name("description") @versionClass(version2.class) String description,
                             @name("group") @versionClass(version2.class) String groupKey,
                             @name("isOnParent") @versionClass(version2.class) boolean isOnParent,
                             Future<Privilege> result);

   /**
    * Delete a {@link Privilege}.
    *
    * @param privilegeId the {@link Privilege} id to be deleted
    * @param result receives true if delete is successful, false if not
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.DeletePrivilege")
   @privilege("Authorization.ModifyPrivileges")
   void deletePrivilege(@name("privilegeId") @versionClass(version2.class) String privilegeId,
                        Future<Boolean> result);

   /**
    * Add a new {@link Role}
    *
    * @param roleName
    *           name of the role
    * @param roleDescription
    *           role description
    * @param privilegeIds
    *           the array of privilegeIds to be associated to the role
    *
    * @param result
    *           receives the newly created role; may fail with
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.AddRole")
   @privilege("Authorization.ModifyRoles")
   @faults("InventoryServiceAlreadyExistsFault")
   void addRole(@name("name") @versionClass(version2.class) String roleName,
                @name("description") @versionClass(version2.class) String roleDescription,
                @name("privilegeIds") @versionClass(version2.class) @optional @map String privilegeIds[],
                Future<Role> result);

   /**
    * Add a new {@link Role} for the specified user
    *
    * @param user
    *           the user for whom the {@link Role} is being added
    * @param roleName
    *           name of the role
    * @param roleDescription
    *           role description
    * @param privilegeIds
    *           the array of privilegeIds to be associated to the role
    *
    * @param result
    *           receives the newly created role; may fail with
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version4.class)
   @wsdlName("AuthorizationService.AddRoleByUser")
   @privilege("Authorization.ModifyRoles")
   @faults("InventoryServiceAlreadyExistsFault")
   void addRoleByUser(@name("userName") @versionClass(version4.class) String user,
                      @name("name") @versionClass(version4.class) String roleName,
                      @name("description") @versionClass(version4.class) String roleDescription,
                      @name("privilegeIds") @versionClass(version4.class) @optional @map String privilegeIds[],
                      Future<Role> result);

   /**
    * Merge the from role into the to role.
    *
    * @param to
    *        role id of the to role
    * @param from
    *        role id of the from role
    * @param result
    *        receives the role which privileges are merged to; may fail with
    *        InventoryServiceNotFoundFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.MergeRoles")
   @privilege("Authorization.ReassignRolePermissions")
   @faults("InventoryServiceNotFoundFault")
   void mergeRoles(@name("to") @versionClass(version2.class) long to,
                   @name("from") @versionClass(version2.class) long from,
                   Future<Role> result);

   /**
    * Add a new {@link Role} to a tenant
    *
    * @param tenantId
    *           input tenant uri
    * @param roleName
    *           name of the role
    * @param roleDescription
    *           role description
    * @param privilegeIds
    *           the array of privilegeIds to be associated to the role
    * @param result
    *           receives the newly created role; may fail with
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.AddTenantRole")
   @faults("InventoryServiceAlreadyExistsFault")
   void addTenantRole(@name("tenant") @versionClass(version2.class) @privilege("Authorization.ModifyRoles") URI tenantId,
                      @name("name") @versionClass(version2.class) String roleName,
                      @name("description") @versionClass(version2.class) String roleDescription,
                      @name("privilegeIds") @versionClass(version2.class) @optional @map String privilegeIds[],
                      Future<Role> result);

   /**
    * delete a {@link Role} associated with a tenant
    *
    * @param tenantId
    *           input tenant uri
    * @param roleId
    *           id of the role
    * @param result
    *           receives true if the role is deleted
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.DeleteTenantRole")
   void deleteTenantRole(@name("tenant") @versionClass(version2.class) @privilege("Authorization.ModifyRoles") URI tenantId,
                         @name("roleId") @versionClass(version2.class) long roleId,
                         Future<Boolean> result);

   /**
    * Modify a role
    *
    * @param role
    *           the role to be modified with new description and privileges
    *
    * @param result
    *           receives the modified {@link Role}; may fail with
    *           InventoryServiceNotFoundFault or
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.UpdateRole")
   @privilege("Authorization.ModifyRoles")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceAlreadyExistsFault"})
   void updateRole(@name("role") @versionClass(version2.class) Role role,
                   Future<Role> result);

   /**
    * Modify a role
    *
    * @param userName
    *           the user for whom the {@link Role} is being updated
    * @param role
    *           the role to be modified with new description and privileges
    *
    * @param result
    *           receives the modified {@link Role}; may fail with
    *           InventoryServiceNotFoundFault or
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version4.class)
   @wsdlName("AuthorizationService.UpdateRoleByUser")
   @privilege("Authorization.ModifyRoles")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceAlreadyExistsFault"})
   void updateRoleByUser(@name("userName") @versionClass(version4.class) String userName,
                         @name("role") @versionClass(version4.class) Role role,
                         Future<Role> result);

   /**
    * Update a role for a tenant
    *
    * @param tenantId
    *           input tenant uri
    * @param role
    *           the role to be modified with new description and privileges
    * @param result
    *           receives the updated role; may fail with
    *           InventoryServiceNotFoundFault or
    *           InventoryServiceAlreadyExistsFault
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.UpdateTenantRole")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceAlreadyExistsFault"})
   void updateTenantRole(@name("tenant") @versionClass(version2.class) @privilege("Authorization.ModifyRoles") URI tenantId,
                         @name("role") @versionClass(version2.class) Role role,
                         Future<Role> result);

   /**
    * Deletes a {@link Role}
    *
    * @param roleId
    *           The role id of the role to be deleted
    * @param forceDelete
    *           if the role will be deleted with forced option
    * @param result
    *           receives true if role was removed else false
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.DeleteRole")
   @privilege("Authorization.ModifyRoles")
   void deleteRole(@name("roleId") @versionClass(version2.class) long roleId,
                   @name("forceDelete") @versionClass(version2.class) boolean forceDelete,
                   Future<Boolean> result);

   /**
    * Deletes a {@link Role} by specific user
    *
    * @param userName
    *           the user whose Role is being deleted
    * @param roleId
    *           The role id of the role to be deleted
    * @param forceDelete
    *           if the role will be deleted with forced option
    * @param result
    *           receives true if role was removed else false
    */
   @versionClass(version4.class)
   @wsdlName("AuthorizationService.DeleteRoleByUser")
   @privilege("Authorization.ModifyRoles")
   void deleteRoleByUser(@name("userName") @versionClass(version4.class) String userName,
                         @name("roleId") @versionClass(version4.class) long roleId,
                         @name("forceDelete") @versionClass(version4.class) boolean forceDelete,
                         Future<Boolean> result);

   /**
    * Deletes a {@link Role}
    *
    * @param roleId
    *           The role id of the role to be deleted
    * @param forceDelete
    *           if the role will be deleted with forced option
    * @param result
    *           receives true if role was removed else false
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.DeleteRoleWithForceOption")
   @privilege("Authorization.ModifyRoles")
   void deleteRoleWithForceOption(@name("roleId") @versionClass(version2.class) long roleId,
                                  @name("forceDelete") @versionClass(version2.class) boolean forceDelete,
                                  Future<Boolean> result);

   /**
    * Get list of roles
    *
    * @param result
    *           receives the array of {@link Role}s
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetRoles")
   @privilege("System.View")
   @list
   void getRoles(@optional @list Future<Role[]> result);

   /**
    * Get list of roles for a tenant
    *
    * @param tenantId
    *           input tenant uri
    * @param result
    *           receives an array of {@link Role}s
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetTenantRoles")
   @list
   void getTenantRoles(@name("tenant") @versionClass(version2.class) @privilege("System.View") URI tenantId,
                       @optional @list Future<Role[]> result);

   /**
    * Get all privilege definitions.
    *
    * @param result
    *           receives an array of privilege definitions
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetPrivileges")
   @privilege("System.View")
   @list
   void getPrivileges(@optional @list Future<Privilege[]> result);

   /**
    * Blocking form of {@link #getPrivileges(Future)}: a client stub answers it; the service object serves
    * the Future form only.
    */
   @wsdlName("AuthorizationService.GetPrivileges")
   @list
   default Privilege[] getPrivileges() {
      throw new UnsupportedOperationException("blocking form: call it on a client stub");
   }

   /**
    * Check against ACL for the specified user and affiliation groups.
    *
    * @param docUri
    *           The resource document uri
    * @param userName
    *           The user name
    * @param groups
    *           The groups the user is affiliated with
    * @param privileges
    *           The specified privileges
    * @param result
    *           receives the outcome of the check
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.HasPrivileges")
   void hasPrivileges(@name("docUri") @versionClass(version2.class) @privilege("System.View") URI docUri,
                      @name("userName") @versionClass(version2.class) String userName,
                      @name("groups") @versionClass(version2.class) @optional @map String groups[],
                      @name("privileges") @versionClass(version2.class) @map String privileges[],
                      Future<Boolean> result);

   /**
    * Check the System.View privilege for the specified user and affiliation
    * groups.
    *
    * @param docUri
    *           the document uri of the resource to check
    * @param userName
    *           the name of the user to check for
    * @param groups
    *           optional parameter, an array of group ids of the
    *           affiliation groups user belongs to
    * @param result
    *           receives true if user has System.View privilege, otherwise false
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.HasSysViewPrivileges")
   void hasSysViewPrivileges(@name("docUri") @versionClass(version2.class) @privilege("System.View") URI docUri,
                             @name("userName") @versionClass(version2.class) String userName,
                             @name("groups") @versionClass(version2.class) @optional @map String groups[],
                             Future<Boolean> result);

   /**
    * Check privileges for the specified user and affiliation groups
    * given an array of {@link PrivilegeCheckRequest}.
    *
    * <p>Checks against the privileges specified on each request.</p>
    *
    * @param privilegeCheckRequests
    *           The array of {@link PrivilegeCheckRequest}s
    *
    * @param userName
    *           The user name
    *
    * @param groups
    *           The groups the user is affiliated with
    *
    * @param result
    *           receives a {@link PrivilegeCheckResult} for each request
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.HasPrivilegesBatch")
   @list
   void hasPrivilegesBatch(@name("requests") @versionClass(version2.class) @list PrivilegeCheckRequest privilegeCheckRequests[],
                           @name("userName") @versionClass(version2.class) String userName,
                           @name("groups") @versionClass(version2.class) @optional @map String groups[],
                           @list Future<PrivilegeCheckResult[]> result);

   /**
    *
    * Check the global privileges for the specified user and affiliation groups.
    *
    * @param userName
    *           The user name
    * @param groups
    *           The array of groups the user is affiliated with.
    * @param privileges
    *           The specified privileges
    *
    * @param result
    *           receives the outcome of the check
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.HasGlobalPrivileges")
   @privilege("System.View")
   void hasGlobalPrivileges(@name("userName") @versionClass(version2.class) String userName,
                            @name("groups") @versionClass(version2.class) @optional @map String groups[],
                            @name("privileges") @versionClass(version2.class) @map String privileges[],
                            Future<Boolean> result);

   /**
    *
    * Return the privileges that the user/group combination has on the
    * specified resource.
    *
    * @param docUri
    *           the document uri of the resource to check
    * @param userName
    *           the name of the user to check for
    * @param groups
    *           the groups the user is affiliated with
    *
    * @param result
    *           receives an array of privilege names
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetUserPrivileges")
   @map
   void getUserPrivileges(@name("docUri") @versionClass(version2.class) @privilege("System.View") URI docUri,
                          @name("userName") @versionClass(version2.class) String userName,
                          @name("groups") @versionClass(version2.class) @optional @map String groups[],
                          @optional @map Future<String[]> result);

   /**
    * Gets the privileges of the user on each of the given resources.
    *
    * @param docUri  the document uris of the resources to check
    * @param userName the name of the user to check for
    * @param groups an array of group names
    * @param result receives a {@link UserPrivilegeResult} per resource
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetUserPrivilegesBatch")
   @list
   void getUserPrivilegesBatch(@name("docUri") @versionClass(version2.class) @privilege("System.View") @list URI docUri[],
                               @name("userName") @versionClass(version2.class) String userName,
                               @name("groups") @versionClass(version2.class) @optional @map String groups[],
                               @optional @list Future<UserPrivilegeResult[]> result);

   /**
    * Get the global privileges of a user
    *
    * @param userName
    *           the user name
    * @param groups
    *           the groups affiliated with the user
    * @param result
    *           receives the privilege names
    */
   @versionClass(version2.class)
   @wsdlName("AuthorizationService.GetUserGlobalPrivileges")
   @privilege("System.View")
   @map
   void getUserGlobalPrivileges(@name("userName") @versionClass(version2.class) String userName,
                                @name("groups") @versionClass(version2.class) @optional @map String groups[],
                                @optional @map Future<String[]> result);

   @versionClass(version1.class)
   @wsdlName("UserPrivilegeResult")
   @data
   @propertyOrder({ "docUri", "privilege" })
   public interface UserPrivilegeResult extends DynamicData {

      // The resource these privileges apply to. It lets each entry stand on its own, without
      // depending on its position in the batch array.
      @versionClass(version1.class)
      URI getDocUri();

      // Setter paired with getDocUri. Unlike the matching accessor on PrivilegeCheckRequest, it
      // carries no @privilege; System.View for this batch is declared on the docUri parameter of
      // getUserPrivilegesBatch instead.
      @versionClass(version1.class)
      void setDocUri(URI val);

      // The privilege names the user holds on docUri. It is marked @map like the single-resource
      // getUserPrivileges result, which also returns privilege names as a String array.
      @map
      @versionClass(version1.class)
      String[] getPrivilege();

      // Same @map marking as getPrivilege. If one accessor changes, change the other to match.
      @map
      @versionClass(version1.class)
      void setPrivilege(String val[]);
   }

   @versionClass(version1.class)
   @wsdlName("PrivilegeCheckResult")
   @data
   @propertyOrder({ "docUri", "docResult" })
   public interface PrivilegeCheckResult extends DynamicData {

      // The resource this result answers for, taken from the matching request's docUri.
      @versionClass(version1.class)
      URI getDocUri();

      // Setter paired with getDocUri. It carries no @privilege, unlike the docUri accessors on
      // PrivilegeCheckRequest, so the result side adds no privilege requirement.
      @versionClass(version1.class)
      void setDocUri(URI val);

      // docResult is a primitive boolean, so a result always holds true or false and never an
      // absent value. The accessor uses the "is" prefix, as Java bean naming does for boolean
      // properties, but the property name in @propertyOrder stays docResult.
      @versionClass(version1.class)
      boolean isDocResult();

      // Setter for the same docResult property. Because the type is primitive, an unset value
      // reads as false, just like a denied check.
      @versionClass(version1.class)
      void setDocResult(boolean val);

   }

   @versionClass(version1.class)
   @wsdlName("PrivilegeCheckRequest")
   @data
   @propertyOrder({ "docUri", "privileges" })
   public interface PrivilegeCheckRequest extends DynamicData {

      // hasPrivilegesBatch declares no privilege on the method or its own parameters, so this
      // System.View marking on each request's docUri is the only privilege tied to a batch check.
      // It matches the System.View that hasPrivileges and getUserPrivileges put on their single
      // docUri parameter. Removing it would leave the batch path without the check the
      // single-resource calls have.
      @versionClass(version1.class)
      @privilege("System.View")
      URI getDocUri();

      // The setter carries the same System.View marking as the getter, so both accessors of docUri
      // describe one property. Change them together.
      @versionClass(version1.class)
      @privilege("System.View")
      void setDocUri(URI val);

      // A plain String array of privilege names, marked @map like the privileges parameter of
      // hasPrivileges, not @list like the arrays of data objects. Keep the getter and setter
      // annotations identical.
      @map
      @versionClass(version1.class)
      String[] getPrivileges();

      // Same @map marking as getPrivileges. The two accessors define one property and must not
      // drift apart.
      @map
      @versionClass(version1.class)
      void setPrivileges(String val[]);

   }

}

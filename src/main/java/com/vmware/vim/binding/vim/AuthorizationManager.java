package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.RemoveFailed;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Authorization management allows you to grant and revoke users and groups access rights to the inventory.
 * <p>
 * Every method exists in an asynchronous form, which delivers its result
 * through a <code>Future</code>, and in a synchronous form.
 */
@managed
@versionClass(version2.class)
@wsdlName("AuthorizationManager")
public interface AuthorizationManager extends ManagedObject {
  /**
   * A list of privileges.
   *
   * @param retval receives the list of privileges
   */
  @readonly
  @name("privilegeList")
  @privilege("System.View")
  @versionClass(version2.class)
  @optional
  @list
  void getPrivilegeList(@optional Future<Privilege[]> retval);

  /**
   * The list of privileges defined on the server.
   *
   * @return the privileges
   */
  @name("privilegeList")
  Privilege[] getPrivilegeList();

  /**
   * A list of roles.
   *
   * @param retval receives the list of roles
   */
  @readonly
  @name("roleList")
  @privilege("System.View")
  @versionClass(version2.class)
  @optional
  @list
  void getRoleList(@optional Future<Role[]> retval);

  /**
   * The list of roles defined in the server.
   *
   * @return the roles
   */
  @name("roleList")
  Role[] getRoleList();

  /**
   * Descriptive terms for the authorization management definitions.
   *
   * @param retval receives the description
   */
  @readonly
  @name("description")
  @privilege("System.View")
  @versionClass(version2.class)
  void getDescription(Future<AuthorizationDescription> retval);

  /**
   * Descriptive terms describing the authorization manager objects and
   * features.
   *
   * @return the description
   */
  @name("description")
  AuthorizationDescription getDescription();

  /**
   * Adds a new role to the system.
   *
   * @param  name The name of the role.
   * @param  privIds IDs of the privileges to be added in this role.
   * @param retval receives the ID of the new role
   */
  @versionClass(version2.class)
  @wsdlName("AddAuthorizationRole")
  @privilege("Authorization.ModifyRoles")
  @faults({"AlreadyExists", "InvalidName"})
  void addRole(@name("name") @versionClass(version2.class) String name,
            @name("privIds") @versionClass(version2.class) @optional @map String[] privIds,
            Future<Integer> retval);

  /**
   * Adds a new role to the system.
   *
   * @param name name of the role.
   * @param  privIds IDs of the privileges to be added in this role.
   * @return the ID of the new role
   *
   * @throws AlreadyExists if a role with the same name already exists.
   * @throws InvalidName if the name field contains an invalid string.
   */
  @wsdlName("AddAuthorizationRole")
  int addRole(String name, String[] privIds)
    throws AlreadyExists,
           InvalidName;

  /**
   * Removes a role from the system.
   *
   * @param  roleId ID of the role to remove.
   * @param  failIfUsed If set to <code>true</code>, an exception is thrown if the role is referenced.
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("RemoveAuthorizationRole")
  @privilege("Authorization.ModifyRoles")
  @faults({"NotFound", "RemoveFailed"})
  void removeRole(@name("roleId") @versionClass(version2.class) int roleId,
            @name("failIfUsed") @versionClass(version2.class) boolean failIfUsed,
            Future<Void> retval);

  /**
   * Removes a role from the system.
   *
   * @param roleId ID of the role to remove.
   * @param failIfUsed If set to <code>false</code>, the role is removed even if
   * it is referenced by an entity. If set to <code>true</code>, an exception
   * is thrown if the role is referenced by an entity.
   * @throws NotFound if the roleId does not exist.
   * @throws RemoveFailed if the role is still in use, and failIfUsed is set
   * to true.
   */
  @wsdlName("RemoveAuthorizationRole")
  void removeRole(int roleId, boolean failIfUsed)
    throws NotFound,
           RemoveFailed;

  /**
   * Updates the name and associated privileges of a role.
   *
   * @param  roleId ID of the role to update.
   * @param  newName new name for the role.
   * @param  privIds IDs of the privileges to be associated with this role.
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("UpdateAuthorizationRole")
  @privilege("Authorization.ModifyRoles")
  @faults({"NotFound", "InvalidName", "AlreadyExists"})
  void updateRole(@name("roleId") @versionClass(version2.class) int roleId,
            @name("newName") @versionClass(version2.class) String newName,
            @name("privIds") @versionClass(version2.class) @optional @map String[] privIds,
            Future<Void> retval);

  /**
   * Updates the name and associated privileges of a role.
   *
   * @param roleId ID of the role to update.
   * @param newName new name for the role.
   * @param privIds IDs of the privileges to be associated with this role.
   * @throws NotFound if the roleId does not exist.
   * @throws InvalidName if the name field contains an invalid string.
   * @throws AlreadyExists if newName already matches an existing role name.
   */
  @wsdlName("UpdateAuthorizationRole")
  void updateRole(int roleId, String newName, String[] privIds)
    throws NotFound,
           InvalidName,
           AlreadyExists;

  /**
   * Merges all permissions that refer to a "from" role to another "to" role.
   *
   * @param  srcRoleId The source role ID.
   * @param  dstRoleId The destination role ID.
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("MergePermissions")
  @privilege("Authorization.ReassignRolePermissions")
  @faults({"NotFound", "AuthMinimumAdminPermission"})
  void mergePermissions(@name("srcRoleId") @versionClass(version2.class) int srcRoleId,
            @name("dstRoleId") @versionClass(version2.class) int dstRoleId,
            Future<Void> retval);

  /**
   * Merge all permissions that refer to a "from" role to another "to" role.
   *
   * @param srcRoleId The source role ID.
   * @param dstRoleId The destination role ID.
   * @throws NotFound if the roleId does not exist.
   * @throws AuthMinimumAdminPermission if the operation is performed
   * against the administrator role.
   */
  @wsdlName("MergePermissions")
  void mergePermissions(int srcRoleId, int dstRoleId)
    throws NotFound,
           AuthMinimumAdminPermission;

  /**
   * Retrieves the permissions defined for a role in the server.
   *
   * @param  roleId The ID of the role for which information should be returned.
   * @param retval receives the permissions
   */
  @versionClass(version2.class)
  @wsdlName("RetrieveRolePermissions")
  @privilege("System.View")
  @list
  @faults("NotFound")
  void retrieveRolePermissions(@name("roleId") @versionClass(version2.class) int roleId,
            @optional @list Future<Permission[]> retval);

  /**
   * Retrieves the permissions defined for a role in the server.
   *
   * @param roleId The ID of the role for which information should be returned.
   * @return the permissions of the role
   *
   * @throws NotFound if the roleId does not exist.
   */
  @wsdlName("RetrieveRolePermissions")
  @optional
  Permission[] retrieveRolePermissions(int roleId)
    throws NotFound;

  /**
   * Retrieves the permissions defined on a managed entity.
   *
   * @param  entity the managed entity
   * @param  inherited When true, permissions inherited from the ancestors
   * are included as well.
   * @param retval receives the permissions
   */
  @versionClass(version2.class)
  @wsdlName("RetrieveEntityPermissions")
  @list
  void retrieveEntityPermissions(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read") ManagedObjectReference entity,
            @name("inherited") @versionClass(version2.class) boolean inherited,
            @optional @list Future<Permission[]> retval);

  /**
   * Retrieves the permissions defined on a managed entity.
   *
   * @param   entity the managed entity
   * @param   inherited When true, permissions inherited from the ancestors
   * are included as well.
   * @return the permissions of the entity
   */
  @wsdlName("RetrieveEntityPermissions")
  @optional
  Permission[] retrieveEntityPermissions(ManagedObjectReference entity, boolean inherited);

  /**
   * Retrieves all permissions in the server.
   *
   * @param retval receives the permissions
   */
  @versionClass(version2.class)
  @wsdlName("RetrieveAllPermissions")
  @privilege("System.View")
  @list
  void retrieveAllPermissions(@optional @list Future<Permission[]> retval);

  /**
   * Retrieves all permissions in the server.
   *
   * @return all permissions
   */
  @wsdlName("RetrieveAllPermissions")
  @optional
  Permission[] retrieveAllPermissions();

  /**
   * Set permissions on a managed entity.
   *
   * @param  entity the managed entity
   * @param  permission the permissions to set
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("SetEntityPermissions")
  @faults({"UserNotFound", "NotFound", "AuthMinimumAdminPermission"})
  void setEntityPermissions(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Authorization.ModifyPermissions") ManagedObjectReference entity,
            @name("permission") @versionClass(version2.class) @optional @list Permission[] permission,
            Future<Void> retval);

  /**
   * Sets permissions on a managed entity.
   *
   * @param entity the managed entity
   * @param permission the permissions to set
   * @throws UserNotFound if a user is not found.
   * @throws NotFound if the roleId does not exist.
   * @throws AuthMinimumAdminPermission if set on the administrator role.
   */
  @wsdlName("SetEntityPermissions")
  void setEntityPermissions(ManagedObjectReference entity,
                        Permission[] permission)
    throws UserNotFound,
           NotFound,
           AuthMinimumAdminPermission;

  /**
   * Reset permissions on a managed entity.
   *
   * @param  entity the managed entity
   * @param  permission the new permissions
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("ResetEntityPermissions")
  @faults({"UserNotFound", "NotFound", "AuthMinimumAdminPermission"})
  void resetEntityPermissions(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Authorization.ModifyPermissions") ManagedObjectReference entity,
            @name("permission") @versionClass(version2.class) @optional @list Permission[] permission,
            Future<Void> retval);

  /**
   * Resets permissions on a managed entity.
   *
   * @param entity The managed entity to reset.
   * @param permission Permission objects defining the new state.
   * @throws UserNotFound if a user cannot be found.
   * @throws NotFound if the roleId does not exist.
   * @throws AuthMinimumAdminPermission if the roleId parameter is
   * the administrator role.
   */
  @wsdlName("ResetEntityPermissions")
  void resetEntityPermissions(ManagedObjectReference entity,
                          Permission[] permission)
    throws UserNotFound,
           NotFound,
           AuthMinimumAdminPermission;

  /**
   * Remove the specified permissions from an entity.
   *
   * @param  entity the managed entity
   * @param  user name of the user or group
   * @param  isGroup whether user is a group name
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("RemoveEntityPermission")
  @faults({"NotFound", "AuthMinimumAdminPermission"})
  void removeEntityPermission(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Authorization.ModifyPermissions") ManagedObjectReference entity,
            @name("user") @versionClass(version2.class) String user,
            @name("isGroup") @versionClass(version2.class) boolean isGroup,
            Future<Void> retval);

  /**
   * Remove the specified permissions from an entity.
   *
   * @param entity The managed entity.
   * @param user Name of the user or group for the permission to remove.
   * @param isGroup Indicates whether user is a group name or not.
   * @throws NotFound if the permission cannot be found.
   * @throws AuthMinimumAdminPermission if the operation concerns the administrator role.
   */
  @wsdlName("RemoveEntityPermission")
  void removeEntityPermission(ManagedObjectReference entity,
                          String user,
                          boolean isGroup)
    throws NotFound,
           AuthMinimumAdminPermission;

  /**
   * Queries the disabled methods on an entity.
   *
   * @param  entity the managed entity
   * @param retval receives the disabled methods
   */
  @versionClass(version2.class)
  @wsdlName("QueryDisabledMethods")
  @privilege("System.View")
  @internal
  @list
  void queryDisabledMethods(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
            @optional @list Future<DisabledMethodInfo[]> retval);

  /**
   * Queries the disabled methods on an entity.
   *
   * @param entity the managed entity
   * @return the disabled methods
   */
  @wsdlName("QueryDisabledMethods")
  @optional
  DisabledMethodInfo[] queryDisabledMethods(ManagedObjectReference entity);

  /**
   * Disables methods for the specified entities.
   *
   * @param  entity the managed entities
   * @param  method the methods to disable
   * @param  sourceId the source of the request
   * @param  sessionScope whether the disabling is limited to the session
   * @param retval receives completion
   */
  @versionClass(version2.class)
  @wsdlName("DisableMethods")
  @privilege("Global.DisableMethods")
  @internal
  void disableMethods(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
            @name("method") @versionClass(version2.class) @list DisabledMethodRequest[] method,
            @name("sourceId") @versionClass(version2.class) String sourceId,
            @name("sessionScope") @versionClass(version6.class) @optional Boolean sessionScope,
            Future<Void> retval);

  /**
   * Disables methods for the specified entities.
   *
   * @param entity the managed entities
   * @param method the methods to disable
   * @param sourceId the source of the request
   * @param sessionScope whether the disabling is limited to the session
   */
  @wsdlName("DisableMethods")
  void disableMethods(ManagedObjectReference[] entity,
                  DisabledMethodRequest[] method,
                  String sourceId,
                  Boolean sessionScope);

  /**
   * Enables methods for the specified entities.
   *
   * @param  entity the managed entities
   * @param  method the methods to enable
   * @param  sourceId the source of the request
   * @param retval receives the remaining disabled methods
   */
  @versionClass(version2.class)
  @wsdlName("EnableMethods")
  @privilege("Global.EnableMethods")
  @internal
  @list
  void enableMethods(@name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
            @name("method") @versionClass(version2.class) @list MethodName[] method,
            @name("sourceId") @versionClass(version2.class) @optional String sourceId,
            @list Future<EntityDisabledMethodInfo[]> retval);

  /**
   * Enables methods for the specified entities.
   *
   * @param entity the managed entities
   * @param method the methods to enable
   * @param sourceId the source of the request
   * @return the remaining disabled methods for
   * every entity in the entity array parameter.
   */
  @wsdlName("EnableMethods")
  EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference[] entity,
                               MethodName[] method,
                               String sourceId);

  /**
   * Checks whether the specified session has the specified privileges
   * on an entity.
   *
   * @param  entity the managed entity
   * @param  sessionId the session key
   * @param  privId the privileges to check
   * @param retval receives one flag per privilege
   */
  @versionClass(version7.class)
  @wsdlName("HasPrivilegeOnEntity")
  @privilege("System.View")
  @list
  void hasPrivilegeOnEntity(@name("entity") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read") ManagedObjectReference entity,
            @name("sessionId") @versionClass(version7.class) String sessionId,
            @name("privId") @versionClass(version7.class) @optional @map String[] privId,
            @optional @list Future<boolean[]> retval);

  /**
   * Checks whether the specified session has the specified privileges
   * on an entity.
   *
   * @param  entity The managed entity to check against.
   * @param  sessionId The session key corresponding to a session to check against.
   * @param  privId the privileges to check
   * @return A boolean array indicating whether the session holds
   * the privileges on the entity.
   */
  @wsdlName("HasPrivilegeOnEntity")
  @optional
  boolean[] hasPrivilegeOnEntity(ManagedObjectReference entity,
                                     String sessionId,
                                     String[] privId);

  /**
   * Checks whether a session has the specified privileges on one or more entities.
   *
   * @param  entity the managed entities
   * @param  sessionId the session key
   * @param  privId the privileges to check
   * @param retval receives the privilege availability per entity
   */
  @versionClass(version9.class)
  @wsdlName("HasPrivilegeOnEntities")
  @privilege("System.View")
  @list
  void hasPrivilegeOnEntities(@name("entity") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read") @map ManagedObjectReference[] entity,
            @name("sessionId") @versionClass(version9.class) String sessionId,
            @name("privId") @versionClass(version9.class) @optional @map String[] privId,
            @optional @list Future<EntityPrivilege[]> retval);

  /**
   * Checks whether a session has specified privileges on
   * one or more entities.
   *
   * @param  entity the managed entities
   * @param  sessionId the session key
   * @param  privId the privileges to check
   * @return An array of objects where each object consists of an
   * entity and the availability of each requested privilege on it.
   */
  @wsdlName("HasPrivilegeOnEntities")
  @optional
  EntityPrivilege[] hasPrivilegeOnEntities(ManagedObjectReference[] entity,
                               String sessionId,
                               String[] privId);

  /**
   * Checks whether a user (rather than a session) has the specified privileges on one or more
   * entities.
   */
  @versionClass(dev.class)
  @wsdlName("HasUserPrivilegeOnEntities")
  @privilege("System.View")
  @internal
  @list
  void hasUserPrivilegeOnEntities(@name("entities") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
            @name("userName") @versionClass(dev.class) String userName,
            @name("privId") @versionClass(dev.class) @optional @map String[] privId,
            @optional @list Future<EntityPrivilege[]> retval);

  /** The blocking form of hasUserPrivilegeOnEntities. */
  @wsdlName("HasUserPrivilegeOnEntities")
  @optional
  EntityPrivilege[] hasUserPrivilegeOnEntities(ManagedObjectReference[] entities, String userName,
                               String[] privId);

  /**
   * Lists the privileges a user holds on each of the entities.
   */
  @versionClass(dev.class)
  @wsdlName("FetchUserPrivilegeOnEntities")
  @privilege("System.View")
  @internal
  @list
  void fetchUserPrivilegeOnEntities(@name("entities") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
            @name("userName") @versionClass(dev.class) String userName,
            @optional @list Future<UserPrivilegeResult[]> retval);

  /** The blocking form of fetchUserPrivilegeOnEntities. */
  @wsdlName("FetchUserPrivilegeOnEntities")
  @optional
  UserPrivilegeResult[] fetchUserPrivilegeOnEntities(ManagedObjectReference[] entities, String userName);

  /**
   * Checks whether a method invocation is allowed for a session.
   *
   * @param  entity the managed entity
   * @param  sessionId the session key
   * @param  methodName the method to check
   * @param  arguments the method arguments
   * @param retval receives completion
   */
  @versionClass(dev.class)
  @wsdlName("CheckMethodInvocation")
  @internal
  void checkMethodInvocation(@name("entity") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read") ManagedObjectReference entity,
            @name("sessionId") @versionClass(dev.class) String sessionId,
            @name("methodName") @versionClass(dev.class) MethodName methodName,
            @name("arguments") @versionClass(dev.class) @optional @list Object[] arguments,
            Future<Void> retval);

  /**
   * This is the synchronous counterpart of the asynchronous checkMethodInvocation above. The
   * arguments parameter is optional on the wire, so null or an empty array may be passed.
   */
  @wsdlName("CheckMethodInvocation")
  void checkMethodInvocation(ManagedObjectReference entity,
                                    String sessionId,
                                    MethodName methodName,
                                    Object[] arguments);

  /**
   * Queries permissions required by a remote intent service.
   *
   * @param  spec the service request
   * @param retval receives the required permissions
   */
  @versionClass(version7.class)
  @wsdlName("QueryPermissions")
  @privilege("System.View")
  @internal
  @list
  void queryPermissions(@name("spec") @versionClass(version7.class) SessionManager.ServiceRequestSpec spec,
            @optional @list Future<RequiredPermission[]> retval);

  /**
   * Queries the permissions required to perform an intent by a
   * remote intent service.
   *
   * @param  spec the service request
   * @return An array of objects where each object comprises privilege and entity.
   */
  @wsdlName("QueryPermissions")
  @optional
  RequiredPermission[] queryPermissions(SessionManager.ServiceRequestSpec spec);

  /**
   * Provides reason for disabling a method
   */
  @versionClass(version2.class)
  @wsdlName("DisabledMethodSource")
  @data
  @propertyOrder({"sourceId", "reasonId"})
  class DisabledMethodSource extends DynamicDataImpl {

    // The serialized form is pinned to version 1. Changing this number makes previously serialized
    // instances fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    public String sourceId;

    public String reasonId;

    // Leaves sourceId and reasonId null until the setters or fields assign them.
    public DisabledMethodSource() {

    }

    /**
     * Create an instance.
     *
     * @param sourceId
     * @param reasonId
     */
    public DisabledMethodSource(
        final String sourceId,
        final String reasonId) {
      // Both strings are stored as given. reasonId may be null, since the property is optional.
      this.sourceId = sourceId;
      this.reasonId = reasonId;
    }

    /**
     * Source identifier maintained by the remote service, to tag a
     * method disable request.
     */
    @versionClass(version2.class)
    public String getSourceId() {
      return sourceId;
    }

    /**
     * Set the source identifier of a method disable request.
     */
    @versionClass(version2.class)
    public void setSourceId(String _arg) {
      this.sourceId = _arg;
    }

    /**
     * A globally unique reason key, indicating why the method is disabled.
     */
    @optional
    @versionClass(version2.class)
    public String getReasonId() {
      return reasonId;
    }

    /**
     * Set the globally unique reason key.
     */
    @optional
    @versionClass(version2.class)
    public void setReasonId(String _arg) {
      this.reasonId = _arg;
    }

    @Override
    public String toString() {
      // The value 80 is only the builder's starting capacity. Longer output grows the buffer
      // automatically, so the number does not limit the result.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodSource");
      objString.append(":\n");
      objString.append("sourceId = ");
      objString.append(sourceId);
      objString.append(",\n");
      objString.append("reasonId = ");
      objString.append(reasonId);
      objString.append(
          "\ninherited from ");
      // The superclass text comes after the local fields on its own line, so the result is
      // multi-line and not meant for parsing.
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * A structure that describes a disabled method in an entity by multiple remote entities.
   */
  @versionClass(version2.class)
  @wsdlName("DisabledMethodInfo")
  @data
  @propertyOrder({"method", "sources"})
  class DisabledMethodInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public MethodName method;

    // May be null on a fresh instance. A disabled method can list several sources, one per
    // requester.
    public DisabledMethodSource[] sources;

    // Leaves method and sources null.
    public DisabledMethodInfo() {

    }

    /**
     * Create an instance.
     *
     * @param method
     * @param sources
     */
    public DisabledMethodInfo(
        final MethodName method,
        final DisabledMethodSource[] sources) {
      this.method = method;
      // The sources array is kept by reference, not copied.
      this.sources = sources;
    }

    /**
     * The disabled method.
     */
    @versionClass(version2.class)
    public MethodName getMethod() {
      return method;
    }

    /**
     * Set the disabled method.
     */
    @versionClass(version2.class)
    public void setMethod(MethodName _arg) {
      this.method = _arg;
    }

    /**
     * The sources that requested the method to be disabled, each with
     * its source identifier and reason id.
     */
    @list
    @versionClass(version2.class)
    public DisabledMethodSource[] getSources() {
      // Returns the stored array, not a copy.
      return sources;
    }

    /**
     * Set the sources of the disabled method request.
     */
    @list
    @versionClass(version2.class)
    public void setSources(DisabledMethodSource[] _arg) {
      // Stores the array reference as given, with no copy and no null check.
      this.sources = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodInfo");
      objString.append(":\n");
      objString.append("method = ");
      objString.append(method);
      objString.append(",\n");
      objString.append("sources = ");
      // Appending an array goes through String.valueOf, which prints the array type and hash code,
      // not the DisabledMethodSource elements. A null array prints "null".
      objString.append(sources);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Disabled methods for an entity.
   */
  @versionClass(version2.class)
  @wsdlName("EntityDisabledMethodInfo")
  @data
  @propertyOrder({"entity", "methodList"})
  class EntityDisabledMethodInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference entity;

    // May be null, because the property is optional, for instance when no methods remain disabled
    // on the entity.
    public DisabledMethodInfo[] methodList;

    // Leaves entity and methodList null.
    public EntityDisabledMethodInfo() {

    }

    /**
     * Create an instance.
     *
     * @param entity
     * @param methodList
     */
    public EntityDisabledMethodInfo(
        final ManagedObjectReference entity,
        final DisabledMethodInfo[] methodList) {
      this.entity = entity;
      // Both values are stored as given. The methodList array is shared with the caller.
      this.methodList = methodList;
    }

    /**
     * A managed entity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version2.class)
    public ManagedObjectReference getEntity() {
      return entity;
    }

    /**
     * Set a managed entity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version2.class)
    public void setEntity(ManagedObjectReference _arg) {
      this.entity = _arg;
    }

    /**
     * The disabled methods of the entity.
     */
    @list
    @optional
    @versionClass(version2.class)
    public DisabledMethodInfo[] getMethodList() {
      return methodList;
    }

    /**
     * Set the disabled methods of the entity.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setMethodList(DisabledMethodInfo[] _arg) {
      // The array is stored by reference. Null is allowed because the property is optional.
      this.methodList = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.EntityDisabledMethodInfo");
      objString.append(":\n");
      objString.append("entity = ");
      // Without this null check the getClass() call below would throw, so a missing entity prints
      // "null" instead.
      if (entity == null) {
        objString.append("null");
      } else {
        // Only the reference's class name and hex hash code are printed, in the Object.toString
        // form, rather than any text the reference itself would produce.
        objString.append(entity.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("methodList = ");
      // The array prints as its type and hash code, not as the DisabledMethodInfo entries. A null
      // or unset list prints "null".
      objString.append(methodList);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * A method disable request passed to disableMethods.
   */
  @versionClass(version2.class)
  @wsdlName("DisabledMethodRequest")
  @data
  @propertyOrder({"method", "reasonId"})
  class DisabledMethodRequest extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public MethodName method;

    public String reasonId;

    // Leaves method and reasonId null. reasonId may stay null, because it is optional.
    public DisabledMethodRequest() {

    }

    /**
     * Create an instance.
     *
     * @param method
     * @param reasonId
     */
    public DisabledMethodRequest(
        final MethodName method,
        final String reasonId) {
      // Values are stored as given, with no checks.
      this.method = method;
      this.reasonId = reasonId;
    }

    /**
     * The method to be disabled.
     */
    @versionClass(version2.class)
    public MethodName getMethod() {
      return method;
    }

    /**
     * Set the method to be disabled.
     */
    @versionClass(version2.class)
    public void setMethod(MethodName _arg) {
      this.method = _arg;
    }

    /**
     * A globally unique reason key, indicating why the method is disabled.
     */
    @optional
    @versionClass(version2.class)
    public String getReasonId() {
      return reasonId;
    }

    /**
     * Set the method disable reason ID.
     */
    @optional
    @versionClass(version2.class)
    public void setReasonId(String _arg) {
      this.reasonId = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodRequest");
      objString.append(":\n");
      objString.append("method = ");
      objString.append(method);
      objString.append(",\n");
      objString.append("reasonId = ");
      objString.append(reasonId);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Tells about the permissions defined for a user or group on a particular
   * managed entity.
   */
  @versionClass(version2.class)
  @wsdlName("Permission")
  @data
  @propertyOrder({"entity", "principal", "group", "roleId", "propagate"})
  class Permission extends DynamicDataImpl {

    // Keep this at 1 as long as serialized Permission objects must stay readable. Changing it
    // rejects every stream written before the change.
    private static final long serialVersionUID = 1L;

    // This field may be null, because the entity property is optional. toString handles that case
    // explicitly.
    public ManagedObjectReference entity;

    public String principal;

    // Because this is a primitive, the flag can't be absent. An unset permission reads false,
    // meaning a user rather than a group principal.
    public boolean group;

    // A no-arg Permission holds roleId 0 until it is set. Nothing here checks that the ID names an
    // existing role.
    public int roleId;

    // This is a primitive, so an unset value reads false and the permission is not propagated to
    // child entities.
    public boolean propagate;

    // Leaves entity and principal null, group and propagate false, and roleId 0, to be filled
    // through the setters.
    public Permission() {

    }

    /**
     * Create an instance.
     *
     * @param entity
     * @param principal
     * @param group
     * @param roleId
     * @param propagate
     */
    public Permission(
        final ManagedObjectReference entity,
        final String principal,
        final boolean group,
        final int roleId,
        final boolean propagate) {
      // Fields are assigned exactly as given, with no null checks and no range check on roleId.
      // Parameter order matches @propertyOrder.
      this.entity = entity;
      this.principal = principal;
      this.group = group;
      this.roleId = roleId;
      this.propagate = propagate;
    }

    /**
     * A managed entity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getEntity() {
      return entity;
    }

    /**
     * Set the managed entity for this permission.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version2.class)
    public void setEntity(ManagedObjectReference _arg) {
      this.entity = _arg;
    }

    /**
     * User or group.
     */
    @versionClass(version2.class)
    public String getPrincipal() {
      return principal;
    }

    /**
     * Set the user or group for this permission.
     */
    @versionClass(version2.class)
    public void setPrincipal(String _arg) {
      this.principal = _arg;
    }

    /**
     * Is this a permission for group.
     */
    @versionClass(version2.class)
    public boolean isGroup() {
      return group;
    }

    /**
     * Set this as a permission for a group.
     */
    @versionClass(version2.class)
    public void setGroup(boolean _arg) {
      this.group = _arg;
    }

    /**
     * User's role (for this entity).
     */
    @versionClass(version2.class)
    public int getRoleId() {
      return roleId;
    }

    /**
     * Set the role (for this entity).
     */
    @versionClass(version2.class)
    public void setRoleId(int _arg) {
      this.roleId = _arg;
    }

    /**
     * Is this permission propagated to the child managed entities.
     */
    @versionClass(version2.class)
    public boolean isPropagate() {
      return propagate;
    }

    /**
     * Set the permission propagation policy.
     */
    @versionClass(version2.class)
    public void setPropagate(boolean _arg) {
      this.propagate = _arg;
    }

    @Override
    public String toString() {
      // The starting capacity is larger here because five fields are printed. It stays a sizing
      // hint, not a bound.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.Permission");
      objString.append(":\n");
      objString.append("entity = ");
      // The entity is optional on a Permission, so null is expected here. The branch prints "null"
      // rather than calling getClass() on it.
      if (entity == null) {
        objString.append("null");
      } else {
        // The reference prints as class name "@" hex hash code, not through its own toString.
        objString.append(entity.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("principal = ");
      objString.append(principal);
      objString.append(",\n");
      objString.append("group = ");
      objString.append(group);
      objString.append(",\n");
      objString.append("roleId = ");
      objString.append(roleId);
      objString.append(",\n");
      objString.append("propagate = ");
      objString.append(propagate);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Defines a role.
   */
  @versionClass(version2.class)
  @wsdlName("AuthorizationRole")
  @data
  @propertyOrder({"roleId", "system", "name", "info", "privilege"})
  class Role extends DynamicDataImpl {

    // Changing the fixed serial version breaks deserialization of Role objects written earlier.
    private static final long serialVersionUID = 1L;

    public int roleId;

    // This is a primitive, so an instance built with the no-arg constructor reports false until it
    // is set.
    public boolean system;

    public String name;

    public Description info;

    // This field may be null, since the property is optional. An empty or null array means the
    // role carries no privilege IDs here.
    public String[] privilege;

    // Leaves every field at its Java default: roleId 0, system false, and the references null.
    public Role() {

    }

    /**
     * Create an instance.
     *
     * @param roleId
     * @param system
     * @param name
     * @param info
     * @param privilege
     */
    public Role(
        final int roleId,
        final boolean system,
        final String name,
        final Description info,
        final String[] privilege) {
      // Values are stored as given. The privilege array is kept by reference, so later changes by
      // the caller show through in this Role.
      this.roleId = roleId;
      this.system = system;
      this.name = name;
      this.info = info;
      this.privilege = privilege;
    }

    /**
     * Unique role identifier.
     */
    @versionClass(version2.class)
    public int getRoleId() {
      return roleId;
    }

    /**
     * Set the unique role ID.
     */
    @versionClass(version2.class)
    public void setRoleId(int _arg) {
      this.roleId = _arg;
    }

    /**
     * Whether this is a system role.
     */
    @versionClass(version2.class)
    public boolean isSystem() {
      return system;
    }

    /**
     * Set whether this is a system role.
     */
    @versionClass(version2.class)
    public void setSystem(boolean _arg) {
      this.system = _arg;
    }

    /**
     * Role name.
     */
    @versionClass(version2.class)
    public String getName() {
      return name;
    }

    /**
     * Set the role name.
     */
    @versionClass(version2.class)
    public void setName(String _arg) {
      this.name = _arg;
    }

    /**
     * Localizable definition of the role.
     */
    @versionClass(version2.class)
    @localizable
    public Description getInfo() {
      return info;
    }

    /**
     * Set the localizable definition of the role.
     */
    @versionClass(version2.class)
    @localizable
    public void setInfo(Description _arg) {
      this.info = _arg;
    }

    /**
     * Each string in the array is a privilege ID.
     */
    @map
    @optional
    @versionClass(version2.class)
    public String[] getPrivilege() {
      // Returns the stored array itself. Writing into it changes this Role.
      return privilege;
    }

    /**
     * Set the privileges the role should represent.
     */
    @map
    @optional
    @versionClass(version2.class)
    public void setPrivilege(String[] _arg) {
      // Stores the caller's array by reference and does not validate the privilege IDs.
      this.privilege = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.Role");
      objString.append(":\n");
      objString.append("roleId = ");
      objString.append(roleId);
      objString.append(",\n");
      objString.append("system = ");
      objString.append(system);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(name);
      objString.append(",\n");
      objString.append("info = ");
      // The info field is printed as class name and hex hash code only, so localized text is not
      // expanded here. A null info prints "null" instead of throwing.
      if (info == null) {
        objString.append("null");
      } else {
        objString.append(info.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(info.hashCode()));
      }
      objString.append(",\n");
      objString.append("privilege = ");
      // The privilege IDs are not listed here, because an array appends as its type and hash code.
      // A null array prints "null".
      objString.append(privilege);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Defines a privilege.
   */
  @versionClass(version2.class)
  @wsdlName("AuthorizationPrivilege")
  @data
  @propertyOrder({"privId", "onParent", "name", "privGroupName"})
  class Privilege extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public String privId;

    // This is a primitive, so a no-arg Privilege reports false until it is set.
    public boolean onParent;

    public String name;

    public String privGroupName;

    // Leaves privId, name and privGroupName null and onParent false.
    public Privilege() {

    }

    /**
     * Create an instance.
     *
     * @param privId
     * @param onParent
     * @param name
     * @param privGroupName
     */
    public Privilege(
        final String privId,
        final boolean onParent,
        final String name,
        final String privGroupName) {
      // Values are stored as given. Nothing checks that name is the leaf of privId or that
      // privGroupName is its prefix.
      this.privId = privId;
      this.onParent = onParent;
      this.name = name;
      this.privGroupName = privGroupName;
    }

    /**
     * Unique ID for the privilege, a hierarchical identifier
     * such as "Datastore.FileManagement".
     */
    @versionClass(version2.class)
    public String getPrivId() {
      return privId;
    }

    /**
     * Set the privilege ID.
     */
    @versionClass(version2.class)
    public void setPrivId(String _arg) {
      this.privId = _arg;
    }

    /**
     * True if this is a privilege that should be assigned on the parent
     * entity and propagated down to children.
     */
    @versionClass(version2.class)
    public boolean isOnParent() {
      return onParent;
    }

    /**
     * Set the <code>onParent</code> property.
     */
    @versionClass(version2.class)
    public void setOnParent(boolean _arg) {
      this.onParent = _arg;
    }

    /**
     * Leaf node name of the privilege's ID, for example "FileManagement".
     */
    @versionClass(version2.class)
    public String getName() {
      return name;
    }

    /**
     * Set the leaf node name.
     */
    @versionClass(version2.class)
    public void setName(String _arg) {
      this.name = _arg;
    }

    /**
     * Privilege group name. Examples are "Datastore" and
     * "Host.Inventory".
     */
    @versionClass(version2.class)
    public String getPrivGroupName() {
      return privGroupName;
    }

    /**
     * Set the privilege group name.
     */
    @versionClass(version2.class)
    public void setPrivGroupName(String _arg) {
      this.privGroupName = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.Privilege");
      objString.append(":\n");
      objString.append("privId = ");
      objString.append(privId);
      objString.append(",\n");
      objString.append("onParent = ");
      objString.append(onParent);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(name);
      objString.append(",\n");
      objString.append("privGroupName = ");
      objString.append(privGroupName);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * A required permission comprises an entity against which
   * the intent is checked, along with the required privilege.
   */
  @versionClass(version7.class)
  @wsdlName("AuthorizationManagerRequiredPermission")
  @data
  @propertyOrder({"privilege", "entity"})
  class RequiredPermission extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public String privilege;

    public ManagedObjectReference entity;

    // Leaves privilege and entity null.
    public RequiredPermission() {

    }

    /**
     * Create an instance.
     *
     * @param privilege
     * @param entity
     */
    public RequiredPermission(
        final String privilege,
        final ManagedObjectReference entity) {
      this.privilege = privilege;
      this.entity = entity;
    }

    /**
     * The id of the required privilege.
     */
    @versionClass(version7.class)
    public String getPrivilege() {
      return privilege;
    }

    /**
     * Set the required privilege by id.
     */
    @versionClass(version7.class)
    public void setPrivilege(String _arg) {
      this.privilege = _arg;
    }

    /**
     * The entity against which the required privilege is
     * checked.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version7.class)
    public ManagedObjectReference getEntity() {
      return entity;
    }

    /**
     * Set the entity against which the required privilege must be
     * checked.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version7.class)
    public void setEntity(ManagedObjectReference _arg) {
      this.entity = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.RequiredPermission");
      objString.append(":\n");
      objString.append("privilege = ");
      objString.append(privilege);
      objString.append(",\n");
      objString.append("entity = ");
      // This null check keeps toString from throwing when no entity is set. No separator is
      // appended after the entity, so the "inherited from" line follows it directly.
      if (entity == null) {
        objString.append("null");
      } else {
        objString.append(entity.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Provides information about whether the privilege is available
   * or not for a particular managed entity.
   */
  @versionClass(version9.class)
  @wsdlName("PrivilegeAvailability")
  @data
  @propertyOrder({"privId", "isGranted"})
  class PrivilegeAvailability extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public String privId;

    // This is a primitive, so an unset instance reads false, which means denied.
    public boolean isGranted;

    // Leaves privId null and isGranted false.
    public PrivilegeAvailability() {

    }

    /**
     * Create an instance.
     *
     * @param privId
     * @param isGranted
     */
    public PrivilegeAvailability(
        final String privId,
        final boolean isGranted) {
      this.privId = privId;
      this.isGranted = isGranted;
    }

    /**
     * Unique ID for the privilege. For the convention on the format,
     * see Privilege.privId.
     */
    @versionClass(version9.class)
    public String getPrivId() {
      return privId;
    }

    /**
     * Set the privilege ID for this data object.
     */
    @versionClass(version9.class)
    public void setPrivId(String _arg) {
      this.privId = _arg;
    }

    /**
     * Reports whether the privilege is granted (true) or denied
     * (false).
     */
    @versionClass(version9.class)
    public boolean isIsGranted() {
      // The doubled "Is" follows the boolean getter pattern of "is" plus the capitalized property
      // name isGranted. Renaming this method to isGranted() would make bean introspection report a
      // property called granted instead.
      return isGranted;
    }

    /**
     * Set the privilege status.
     */
    @versionClass(version9.class)
    public void setIsGranted(boolean _arg) {
      // This follows the same naming rule as the getter, "set" plus the capitalized property name
      // isGranted, so getter and setter resolve to one property.
      this.isGranted = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.PrivilegeAvailability");
      objString.append(":\n");
      objString.append("privId = ");
      objString.append(privId);
      objString.append(",\n");
      objString.append("isGranted = ");
      objString.append(isGranted);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * Value to hold information about a managed entity and
   * permission availability.
   */
  @versionClass(version9.class)
  @wsdlName("EntityPrivilege")
  @data
  @propertyOrder({"entity", "privAvailability"})
  class EntityPrivilege extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference entity;

    // The array is stored by reference through the constructor and setter. It is null on an
    // instance built with the no-arg constructor.
    public PrivilegeAvailability[] privAvailability;

    // Leaves entity and privAvailability null.
    public EntityPrivilege() {

    }

    /**
     * Create an instance.
     *
     * @param entity
     * @param privAvailability
     */
    public EntityPrivilege(
        final ManagedObjectReference entity,
        final PrivilegeAvailability[] privAvailability) {
      this.entity = entity;
      // No copy is made, so the caller's array becomes this object's state.
      this.privAvailability = privAvailability;
    }

    /**
     * Entity for the privileges being requested.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version9.class)
    public ManagedObjectReference getEntity() {
      return entity;
    }

    /**
     * Set the managed entity for this object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version9.class)
    public void setEntity(ManagedObjectReference _arg) {
      this.entity = _arg;
    }

    /**
     * Privilege availability values for the entity being queried.
     */
    @list
    @versionClass(version9.class)
    public PrivilegeAvailability[] getPrivAvailability() {
      return privAvailability;
    }

    /**
     * Set the privilege availability values.
     */
    @list
    @versionClass(version9.class)
    public void setPrivAvailability(PrivilegeAvailability[] _arg) {
      // Stores the array as given. Later writes by the caller change this object.
      this.privAvailability = _arg;
    }

    @Override
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.AuthorizationManager.EntityPrivilege");
      objString.append(":\n");
      objString.append("entity = ");
      // A null entity prints "null". Otherwise only the class name and hex hash code of the
      // reference appear.
      if (entity == null) {
        objString.append("null");
      } else {
        objString.append(entity.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("privAvailability = ");
      // The array appends as its type and hash code, so the per-privilege grants are not visible
      // in this text. A null array prints "null".
      objString.append(privAvailability);
      objString.append(
          "\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
    }
  }

  /**
   * The privileges a user holds on one entity.
   */
  @versionClass(dev.class)
  @wsdlName("UserPrivilegeResult")
  @data
  @propertyOrder({"entity", "privileges"})
  class UserPrivilegeResult extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference entity;

    public String[] privileges;

    public UserPrivilegeResult() {
    }

    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(dev.class)
    public ManagedObjectReference getEntity() {
      return entity;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(dev.class)
    public void setEntity(ManagedObjectReference _arg) {
      this.entity = _arg;
    }

    @optional
    @list
    @versionClass(dev.class)
    public String[] getPrivileges() {
      return privileges;
    }

    @optional
    @list
    @versionClass(dev.class)
    public void setPrivileges(String[] _arg) {
      this.privileges = _arg;
    }
  }
}

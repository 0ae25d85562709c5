package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

/**
 * Interface for write operations.
 */
public interface Persistor {

    /**
     * Adds a new privilege if the privilege is not present. Updates the privilege if the privilege is already present.
     *
     * @param name
     *            Name of the privilege.
     * @param group
     *            Identifier of the privilege group.
     * @param description
     *            Description of the privilege.
     * @param secured
     *            Whether this privilege is secured or not.
     * @return Returns new Privilege object if the privilege is not present in the db.
     * @throws StoreException
     */
    Privilege addUpdatePrivilege(String name, String group, String description, boolean secured) throws StoreException;

    /**
     * Deletes an existing privilege.
     *
     * @param name
     *            Name of the privilege.
     * @return true if the privilege is deleted, else false.
     * @throws StoreException
     */
    boolean deletePrivilege(String name) throws StoreException;

    /**
     * Adds a new role if a role with that name and description is not present . Updates the role if a role with that
     * name is already present.
     *
     * @param id
     *            Id of the role
     * @param name
     *            Name of the role.
     * @param principalId
     *            Identifier of the principal which has this role.
     * @param description
     *            Description or purpose of this role.
     * @param privileges
     *            Privileges associated with this role.
     * @return Returns the new role if it is added to the db. Null if role is not added to the db
     * @throws StoreException
     */
    Role addRole(long id, String name, URI principalId, String description, Set<String> privileges)
            throws StoreException;

    /**
     * Updates the role.
     *
     * @param role
     *            {@link Role} to update.
     * @return {@link Role} updated role
     * @throws NotFoundFault
     * @throws StoreException
     */
    Role updateRole(Role role) throws NotFoundFault, StoreException;

    /**
     * Relocates the role.
     *
     * @param role
     *            The role to relocate.
     * @throws NotFoundFault
     * @throws StoreException
     */
    Role relocateRole(Role role) throws NotFoundFault, StoreException;

    /**
     * Takes a role id and returns a long, not a Role; callers must handle NotFoundFault as well as
     * StoreException.
     */
    long getRelocatedRole(long roleId) throws NotFoundFault, StoreException;

    /**
     * Return the privileges in a role.
     *
     * @param roleIds
     *            ids of the roles.
     */
    Set<String> getPrivileges(Set<Long> roleIds);

    /**
     * Deletes role.
     *
     * @param id
     *            Role ID.
     * @return True if role was deleted, otherwise false.
     * @throws StoreException
     */
    boolean deleteRole(long id) throws StoreException;

    /**
     * Gets collection of all roles in the database.
     *
     * @return Collection of {@link Role}s.
     */
    Collection<? extends Role> getRoles();

    /**
     * Gets {@link Role} with given id.
     *
     * @param id
     *            id of the {@link Role} to get.
     * @return {@link Role} with the given id.
     */
    Role getRole(long id);

    /**
     * Gets collection of all privileges in the database.
     *
     * @return Collection of {@link Privilege}s.
     */
    Collection<Privilege> getPrivileges();

    /**
     * Add permission to the existing permission for the given document and the {@link AccessControlList}
     *
     * @param docUri
     *            {@link URI} of the document to add permissions
     * @param acl
     *            {@link AccessControlList} to add to the existing permissions
     * @throws NotFoundFault
     * @throws StoreException
     */
    void addPermissions(URI docUri, AccessControlList acl) throws NotFoundFault, StoreException;

    /**
     * Removes permissions for the given {@link Principal}s for the document with the given {@link URI}.
     *
     * @param docUri
     *            {@link URI} of the document to remove permissions
     * @param principals
     *            the {@link Principal}s whose permissions to be removed
     * @throws NotFoundFault
     * @throws StoreException
     */
    void removePermissions(URI docUri, Set<Principal> principals) throws NotFoundFault, StoreException;

    /**
     * Remove the existing permissions for the given document and adds the permission with the {@link AccessControlList}
     *
     * @param docUri
     *            {@link URI} of the document to reset permissions
     * @param acl
     *            {@link AccessControlList} to add
     * @throws NotFoundFault
     * @throws StoreException
     */
    void resetPermissions(URI docUri, AccessControlList acl) throws NotFoundFault, StoreException;

    /**
     * Add tenant level access control list. if the document with the tenant doc uri is not found then it will be created
     * with an empty {@link AccessControlList}.
     *
     * @param tenantDocUri
     * @throws StoreException
     */
    void addTenantDoc(URI tenantDocUri) throws StoreException;

    /**
     * Merge source role into the target role.
     *
     * @param target
     *            Target role to merge into
     * @param source
     *            Source role to merge from
     * @return {@link Role} The result of the operation.
     * @throws NotFoundFault
     * @throws StoreException
     */
    Role mergeRole(long target, long source) throws NotFoundFault, StoreException;

    /**
     * Check if VC Roles have been migrated.
     */
    boolean isVpxRolesMigrated() throws StoreException;

    /**
     * Check if VC Privileges and privilege sets have been migrated.
     */
    boolean isVpxPrivilgesMigrated() throws StoreException;

    /**
     * Set VC Roles been migrated flag.
     *
     * @throws StoreException
     */
    void setVpxRolesMigrated() throws StoreException;

    /**
     * Set VC Privileges and privilege sets have been migrated flag.
     *
     * @throws StoreException
     */
    void setVpxPrivilegesMigrated() throws StoreException;

    /**
     * Fails with StoreException like the other write operations, so callers must handle that
     * failure.
     */
    void clear() throws StoreException;

    /**
     * Gets {@link BackEndStore}.
     *
     * @return {@link BackEndStore}
     */
    BackEndStore getBackEnd();

}

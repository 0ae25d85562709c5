/*
 * Persists authorization roles, privileges and ACLs. Writes go through in-memory caches that also
 * write to an LDAP directory, and reads come straight from those caches. Each public LDAP-backed
 * method opens a connection from the factory, hands it to a private ...Int method that does the
 * work, and closes the connection in a finally block. Role and privilege writes first search LDAP
 * by cn to choose between add and modify and to read the stored version counter, then pass the
 * entry and its LDAP modifications to the matching cache's put or remove. Deletes, updates,
 * relocations and merges hold that cache's _lock while they do this. Permission calls go either to
 * a global ACL cache or to a local key-value permissions cache, depending on the document URI, and
 * migration markers are written through the key-value manager.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.collect.Sets;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.PutSpec;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.impl.cis.kv.PutSpecImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrivilegeImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.PersistedRoleImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This implementation of {@link Persistor} uses Lotus as the back end store
 * for roles, privileges and the global acl; the non-global docs are stored in
 * the Local KV. All "add" and "update" operations go through the in memory
 * caches which also update the store. All "get" operations are served from the
 * in memory caches.
 */
public class PersistorImpl implements Persistor {

    /**
     * Passed as the first argument of the key-value manager put in
     * setRolesAndPrivilegesSyncStatus; the two constants below are each used as both the key and
     * the value of a marker entry written there.
     */
    static final String VPX_ROLES_AND_PRIVILEGES_SYNC = "urn:acl:internal:VPX_ROLES_AND_PRIVILEGES_SYNC";
    static final String VPX_ROLES_SYNC = "urn:acl:internal:VPX_ROLES_SYNC";
    static final String VPX_PRIVILEGES_SYNC = "urn:acl:internal:VPX_PRIVILEGES_SYNC";

    /**
     * Supplies the roles, privileges, global ACL and local key-value permission caches; LDAP
     * writes go through their put and remove, reads come from their maps, and their _lock objects
     * serialize role and privilege changes.
     */
    private final AclCachesImpl _caches;
    /**
     * Key-value manager, used only to write the roles and privileges sync markers.
     */
    private final Manager _manager;
    /**
     * Every public LDAP-backed method takes a fresh connection from this factory and closes it in
     * finally, so no connection is kept between calls.
     */
    private final LdapConnectionFactory _connectionFactory;
    /**
     * Held only so that getBackEnd can return it.
     */
    private final BackEndStore _backEndStore;
    private static final Log _log = LogFactory.getLog(PersistorImpl.class);

    public PersistorImpl(AclCachesImpl caches, Manager manager,
                    LdapConnectionFactory connectionFactory,
                    BackEndStore backEndStore) throws StoreException {
        // Only stores the collaborators; no connection is opened and no cache is read here.
        _caches = caches;
        _manager = manager;
        _connectionFactory = connectionFactory;
        _backEndStore = backEndStore;
    }

    @Override
    public BackEndStore getBackEnd() {
        return _backEndStore;
    }

    @Override
    public void clear() throws StoreException {
        // Clearing is not supported; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deletePrivilege(String privilegeId) throws StoreException {
        // Opens a connection, delegates to deletePrivilegeInt, and closes the connection even when
        // the delete throws; the other public LDAP-backed methods below follow the same shape.
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return deletePrivilegeInt(conn, privilegeId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    private boolean deletePrivilegeInt(ILdapConnection conn, String privilegeId)
                    throws StoreException {
        boolean isDeleted = false;
        // Holding the privileges cache lock keeps the LDAP removal and cache eviction from
        // interleaving with any other caller that takes the same lock.
        synchronized (_caches.getLotusPrivilegesCache()._lock) {
            try {
                // For the id Read the filter becomes (&(objectClass=vmwAuthzPrivilege)(cn=Read));
                // the id is concatenated as given.
                String filter = String.format("(&(%s)(%s))",
                                "objectClass=vmwAuthzPrivilege",
                                "cn=" + privilegeId);
                // The result is whatever the cache's remove reports; any exception from it is
                // rethrown as a StoreException whose message appends the exception's text.
                isDeleted =
                                _caches.getLotusPrivilegesCache().remove(conn,
                                                                  privilegeId,
                                                                  filter,
                                                                  LdapUtils.getAuthzPrivilegeBaseDn());
            } catch (Exception e) {
                throw new StoreException("Unable to delete " + privilegeId
                                + e.toString());
            }

        }
        return isDeleted;
    }

    @Override
    public Role addRole(long roleId, String name, URI tenant, String desc,
                    Set<String> privileges) throws StoreException {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return addRoleInt(conn, roleId, name, tenant, desc, privileges);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Adds the role, or turns the call into an update when an entry with the same cn already
     * exists. Built-in privileges are merged in first, a new entry starts at version 0, and the
     * role returned is read back from the roles cache map after the put.
     */
    public Role addRoleInt(ILdapConnection conn, long roleId, String name,
                    URI tenant, String desc, Set<String> privileges)
                    throws StoreException {
        // For a role outside the built-in set, the caller's privileges are replaced by their union
        // with the built-in privilege set; built-in roles keep exactly the given set.
        privileges = addBuiltInPrivileges(roleId, privileges);
        PersistedRole role = new PersistedRoleImpl();
        role.setId(roleId);
        role.setName(name);
        role.setDescription(desc);
        role.setTenant(tenant);
        role.setPrivilegeId(privileges.toArray(new String[0]));
        ILdapMessage msg = null;
        try {
            msg = LdapUtils.search(conn,
                                   String.format("%s=%s", "cn",
                                                 Long.toString(role.getId())),
                                   LdapUtils.getAuthzRoleBaseDn(),
                                   new String[] { "cn",
                                                 "vmwAuthzRoleVersion" },
                                   LdapScope.SCOPE_ONE_LEVEL,
                                   true);
            // An existing entry is handled by the public updateRole, which opens its own
            // connection and bumps the stored version instead of resetting it to 0.
            if (msg.getEntries() != null && msg.getEntries().length > 0) {
                _log.warn("Invoked addRole on a role that already exists. Updating existing role. "
                                + roleId + " name: " + role.getName());
                Role updatedRole = updateRole(role);
                return updatedRole;
            }

            List<LdapMod> attrs = null;
            // New entries always start at version 0; updateRole and mergeRole raise it by one on
            // each write.
            role.setVersion(0L);
            try {
                // The true flag matches the add path here, while updates pass false; an
                // IllegalArgumentException from building the attributes is wrapped with the role
                // id.
                attrs = LdapUtils.getLdapRoleAttributes(role, true);
            } catch (IllegalArgumentException e) {
                throw new StoreException("Unable to add attribute entries for role "
                                + role.getId(), e);
            }
            try {
                _caches.getLotusRolesCache().put(conn, role.getId(), role,
                                          LdapUtils.getAuthzRoleBaseDn(), attrs,
                                          true);
            } catch (StoreException ex) {

                // An AlreadyExists cause means the entry was created after the search above. The
                // first search message is closed before it is replaced, so only the new one is
                // left for the finally block to close.
                if (ex.getCause() instanceof AlreadyExistsLdapException) {
                    msg.close();
                    msg = LdapUtils.search(conn, String.format("%s=%s",
                    				"cn", Long.toString(role.getId())),
                                      LdapUtils.getAuthzRoleBaseDn(),
                                      new String[] { "cn",
                                              "vmwAuthzRoleVersion" },
                                      LdapScope.SCOPE_ONE_LEVEL, true);
                    // If the repeated search finds nothing either, the search and the add
                    // disagree, and the add fails.
                    if (msg.getEntries() == null
                                    || msg.getEntries().length == 0) {
                        throw new StoreException("Unable to add  role because LDAP search did not return results and add threw already exists exception "
                                        + role.getName());
                    }
                    if (_log.isDebugEnabled()) {
                        _log.debug("Role already exists in Ldap store, adding role to cache "
                                        + role.getName());
                    }
                    // Instead of writing again, the role is placed in the cache's
                    // update-notification map under its id.
                    _caches.getLotusRolesCache().getUpdateNotifcations().put(role.getId(), role);
                } else {
                    throw ex;
                }
            }

        } catch (NotFoundFault e) {
            _log.error("Error in adding Role " + role.getName(), e);
            throw new StoreException("Unable to add role " + role.getName(), e);
        } finally {
            if (msg != null) {
                msg.close();
            }
        }
        // The caller gets the instance held in the roles cache map, not the local PersistedRole.
        return _caches.getLotusRolesCache().getMap().get(role.getId());
    }

    /**
     * Example: for a role id not in BUILT_IN_ROLES_SET with privileges {A}, the result holds A
     * plus every built-in privilege. Sets.union returns a view, which callers turn into an array
     * with toArray.
     */
    private Set<String> addBuiltInPrivileges(long roleId, Set<String> privileges) {
        if (!AclConstants.BUILT_IN_ROLES_SET.contains(roleId)) {
            privileges =
                            Sets.union(AclConstants.BUILT_IN_PRIVILEGES_SET,
                                       privileges);
        }
        return privileges;
    }

    @Override
    public Set<String> getPrivileges(Set<Long> roleIds) {
        // Unions the privilege ids of every cached role whose id is in roleIds; roles 1 with {a,
        // b} and 2 with {b, c} and roleIds {1, 2} give {a, b, c}. An empty roleIds gives an empty
        // set, and roles with no privilege array are skipped.
        Set<String> result = new HashSet<String>();
        for (Role r : getRoles()) {
            // If the role has no privileges continue
            if (r.getPrivilegeId() == null) {
                continue;
            }
            if (roleIds.contains(r.getId())) {
                result.addAll(Arrays.asList(r.getPrivilegeId()));
            }
        }
        return result;
    }

    @Override
    public boolean deleteRole(long roleId) throws StoreException {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return  deleteRoleInt(conn, roleId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    private boolean deleteRoleInt(ILdapConnection conn, long roleId) throws StoreException {
        if (_log.isInfoEnabled()) {
            _log.info("Deleting Role " + roleId);
        }
        boolean isDeleted = false;
        // The roles cache lock is shared with updateRole, relocateRole, getRelocatedRole and
        // mergeRole, so a delete does not interleave with those writes.
        synchronized (_caches.getLotusRolesCache()._lock) {
            try {
                // For role 42 the filter is (&(objectClass=vmwAuthzRole)(cn=42)).
                String filter = String.format("(&(%s)(%s))",
                                "objectClass=vmwAuthzRole",
                                "cn=" + Long.toString(roleId));
                isDeleted =
                                _caches.getLotusRolesCache().remove(conn,
                                                             roleId,
                                                             filter,
                                                             LdapUtils.getAuthzRoleBaseDn());
            } catch (Exception e) {
                throw new StoreException("Unable to delete " + roleId
                                + e.toString());
            }

        }
        return isDeleted;
    }

    @Override
    public Role updateRole(Role role) throws NotFoundFault, StoreException {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return  updateRoleInt(conn, role);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    private Role updateRoleInt(ILdapConnection conn, Role role) throws NotFoundFault, StoreException {
        // Builds a separate PersistedRole from the caller's fields plus built-in privileges; the
        // version is filled in later, under the lock.
        Set<String> privileges =
                        addBuiltInPrivileges(role.getId(),
                                             Helper.getSet(role.getPrivilegeId()));

        PersistedRole pr = new PersistedRoleImpl();
        pr.setId(role.getId());
        pr.setName(role.getName());
        pr.setDescription(role.getDescription());
        pr.setTenant(role.getTenant());
        pr.setPrivilegeId(privileges.toArray(new String[0]));

        // Reading the stored version and writing the incremented one both happen under the roles
        // cache lock, so two updates holding it cannot write the same version.
        synchronized (_caches.getLotusRolesCache()._lock) {
            ILdapMessage msg = null;
            try {
                long version = 0L;
                msg = LdapUtils.search(conn,
                                       String.format("%s=%s", "cn",
                                                     Long.toString(role.getId())),
                                       LdapUtils.getAuthzRoleBaseDn(),
                                       new String[] { "cn",
                                              "vmwAuthzRoleVersion" },
                                       LdapScope.SCOPE_ONE_LEVEL,
                                       true);
                // An update needs the entry to exist already; new roles go through addRole.
                if (msg.getEntries() == null || msg.getEntries().length == 0) {
                    throw new NotFoundFault();
                }
                String versionstr =
                                LdapUtils.ldapToString(msg.getEntries()[0],
                                                       "vmwAuthzRoleVersion");
                // Example: a stored vmwAuthzRoleVersion of 3 becomes version 4 on the rewritten
                // entry; a non-numeric value makes parseLong throw, and the update fails.
                version = Long.parseLong(versionstr);
                version++;
                pr.setVersion(version);
                // The false passed here and to the put below marks a write to an existing entry,
                // unlike the true used by addRole.
                List<LdapMod> attrs =
                                LdapUtils.getLdapRoleAttributes(pr, false);

                _caches.getLotusRolesCache().put(conn, pr.getId(), pr,
                                          LdapUtils.getAuthzRoleBaseDn(), attrs,
                                          false);
                if (_log.isInfoEnabled()) {
                    _log.info("Updated role in Lotus store and cache succesfully "
                                    + pr.getId() + " Name " + pr.getName());
                }
                Role retVal = _caches.getLotusRolesCache().getMap().get(pr.getId());
                // The generic Exception thrown when the cache has no entry is caught just below
                // and surfaces as a StoreException.
                if (retVal == null) {
                    throw new Exception("Unable to retrieve updated value from cache");
                }
                return retVal;

            } catch (Exception e) {
                throw new StoreException("Unable to update role ", e);
            } finally {
                if (msg != null) {
                    msg.close();
                }
            }
        }
    }

    /**
     * Draws ids from Helper.nextInt until one falls outside 0 to 4000 inclusive and is not already
     * a cached role. For example, 17 is drawn again, while -5 or 5000 is taken if no cached role
     * has that id.
     */
    private long getUnusedUserRoleId() throws StoreException {
        long roleId = Helper.nextInt();
        while ((roleId >= 0 && roleId <= 4000) || getRole(roleId) != null) {
            roleId = Helper.nextInt();
        }
        return roleId;
    }

    @Override
    public Role relocateRole(Role role) throws NotFoundFault, StoreException {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return relocateRoleInt(conn, role);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Moves a role to a fresh id. Built-in privileges are chosen from the old id, a new unused id
     * is picked under the roles cache lock, the old entry is removed, and a new entry with the
     * same name, description, tenant and privileges is added, with the old id handed to the
     * attribute builder.
     */
    private Role relocateRoleInt(ILdapConnection conn, Role role)
            throws NotFoundFault, StoreException {
        long oldRoleId = role.getId();
        Set<String> privileges = addBuiltInPrivileges(oldRoleId,
                Helper.getSet(role.getPrivilegeId()));

        PersistedRole pr = new PersistedRoleImpl();
        pr.setName(role.getName());
        pr.setDescription(role.getDescription());
        pr.setTenant(role.getTenant());
        pr.setPrivilegeId(privileges.toArray(new String[privileges.size()]));

        synchronized (_caches.getLotusRolesCache()._lock) {
            // Picking the id inside the lock keeps another relocation that holds it from choosing
            // the same id before the new entry reaches the cache.
            long newRoleId = getUnusedUserRoleId();
            pr.setId(newRoleId);

            try {
                String filter = String.format("(&(%s)(%s))",
                        "objectClass=vmwAuthzRole",
                        "cn=" + Long.toString(oldRoleId));

                boolean isDeleted = _caches.getLotusRolesCache().remove(conn,
                        oldRoleId, filter, LdapUtils.getAuthzRoleBaseDn());

                // A false result from remove stops the move before anything is added.
                if (!isDeleted) {
                    throw new StoreException("Failed to delete the Role "
                            + oldRoleId);
                }
                // getRelocatedRole finds relocated roles by searching vmwAuthzRoleIdBeforeUpgrade
                // for the old id.
                List<LdapMod> attrs = LdapUtils.getLdapRoleAttributes(pr, true,
                        oldRoleId);

                _caches.getLotusRolesCache().put(conn, newRoleId, pr,
                        LdapUtils.getAuthzRoleBaseDn(), attrs, true);

                // Returns the cached entry under the new id.
                return _caches.getLotusRolesCache().getMap().get(newRoleId);
            } catch (NoSuchObjectLdapException ne) {
                throw new NotFoundFault();
            }
        }
    }

    @Override
    public long getRelocatedRole(long roleId) throws StoreException, NotFoundFault {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return getRelocatedRoleInt(conn, roleId);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    private long getRelocatedRoleInt(ILdapConnection conn, long roleId) throws NotFoundFault, StoreException {
        Set<String> newRoleId = null;
        synchronized (_caches.getLotusRolesCache()._lock) {
            try {

                // For old id 7 the filter reads
                // (&(objectClass=vmwAuthzRole)(vmwAuthzRoleIdBeforeUpgrade=7)); the search
                // collects the cn values of matching entries.
                StringBuilder filter = new StringBuilder("(&(");
                filter.append("objectClass").append("=")
                        .append("vmwAuthzRole")
                        .append(")(");
                filter.append("vmwAuthzRoleIdBeforeUpgrade");
                filter.append("=").append(roleId).append("))");
                newRoleId = _caches.getLotusRolesCache().search(conn,
                        LdapUtils.getAuthzRoleBaseDn(),
                        filter.toString(),
                        LdapScope.SCOPE_ONE_LEVEL, "cn");


            } catch (NoSuchObjectLdapException ne) {
                throw new NotFoundFault();
            }
        }

        // No matching entry is reported as NotFoundFault.
        if ((newRoleId == null) || (newRoleId.size() == 0)) {
            throw new NotFoundFault();
        }

        // More than one entry carrying the same previous id is logged and raised as
        // IllegalStateException instead of picking one.
        if (newRoleId.size() > 1) {
            if (_log.isErrorEnabled()) {
                _log.error("Found the relocated roleIds "
                        +  newRoleId + " for the original roleId "
                        + roleId);
            }
            throw  new IllegalStateException(
                    String.format("Found multiple relocated roleIds for the roleId " + roleId));
        }

        // The single cn is parsed as the new role id; a non-numeric cn makes Long.valueOf throw
        // NumberFormatException.
        return Long.valueOf(newRoleId.iterator().next());
    }

    @Override
    public Collection<? extends Role> getRoles() {
        if (_log.isDebugEnabled()) {
            _log.debug("Getting Privileges from Lotus store");
        }
        // Served from the roles cache map with no LDAP access.
        return _caches.getLotusRolesCache().getMap().values();
    }

    @Override
    public Collection<Privilege> getPrivileges() {
        if (_log.isDebugEnabled()) {
            _log.debug("Getting Privileges from Lotus store");
        }
        return _caches.getLotusPrivilegesCache().getMap().values();
    }

    @Override
    public Privilege addUpdatePrivilege(String id, String desc, String group, boolean isOnParent)
                    throws StoreException {
        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return addUpdatePrivilegeInt(conn, id, desc, group, isOnParent);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Adds or updates a privilege. A cn search chooses between adding at version 0 and modifying
     * at the stored version plus one, then the privilege is written through the privileges cache.
     */
    private Privilege addUpdatePrivilegeInt(ILdapConnection conn, String id, String desc, String group, boolean isOnParent)
                    throws StoreException {
        if (_log.isDebugEnabled()) {
            _log.debug("Attempting to add or update privilege: " + id);
        }
        PrivilegeImpl privilege = new PrivilegeImpl();
        privilege.setId(id);
        privilege.setDescription(desc);
        privilege.setGroup(group);
        privilege.setIsOnParent(isOnParent);
        boolean newEntry = true;
        long version = 0L;
        ILdapMessage msg = null;
        try {
            msg = LdapUtils.search(conn,
                                   String.format("%s=%s", "cn",
                                                 privilege.getId()),
                                   LdapUtils.getAuthzPrivilegeBaseDn(),
                                   new String[] { "cn",
                                              "vmwAuthzPrivilegeVersion" },
                                   LdapScope.SCOPE_ONE_LEVEL,
                                   true);
            // add the new privilege
            if (msg.getEntries() == null || msg.getEntries().length == 0) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Privilege " + privilege.getId() + " not found in LDAP , adding it");
                }
            } else {
                newEntry = false;
                String versionstr =
                                LdapUtils.ldapToString(msg.getEntries()[0],
                                                       "vmwAuthzPrivilegeVersion");
                // Example: a stored vmwAuthzPrivilegeVersion of 5 gives version 6 on the rewrite.
                version = Integer.parseInt(versionstr);
                version++;
            }
            privilege.setVersion(version);
            List<LdapMod> attributes =
                            LdapUtils.getLdapPrivilegeAttributes(privilege, newEntry);
            try {
                _caches.getLotusPrivilegesCache().put(conn, id, privilege,
                                               LdapUtils.getAuthzPrivilegeBaseDn(),
                                               attributes, newEntry);
            } catch (StoreException ex) {
                // Same handling as addRole: the entry was created after the search, so the
                // privilege is searched again and, if present, placed in the update-notification
                // map instead of being written again.
                if (ex.getCause() instanceof AlreadyExistsLdapException) {
                    msg.close();
                    msg = LdapUtils.search(conn, String.format("%s=%s",
                    			"cn", privilege.getId()),
                                      LdapUtils.getAuthzPrivilegeBaseDn(),
                                      new String[] { "cn",
                                              "vmwAuthzPrivilegeVersion" },
                                      LdapScope.SCOPE_ONE_LEVEL, true);
                    if (msg.getEntries() == null
                                    || msg.getEntries().length == 0) {
                        throw new StoreException("Unable to add or update privilege because LDAP search did not return results and add threw already exists exception "
                                        + id);
                    }
                    if (_log.isDebugEnabled()) {
                        _log.debug("Privilege already exists in Ldap store, adding privilege to cache "
                                        + id);
                    }
                    _caches.getLotusPrivilegesCache().getUpdateNotifcations().put(id, privilege);
                } else {
                    throw ex;
                }
            }
        } finally {
            if (msg != null) {
                msg.close();
            }
        }
        // The privilege returned is the cached instance under the given id.
        return _caches.getLotusPrivilegesCache().getMap().get(id);
    }

    @Override
    public void addPermissions(URI doc, AccessControlList permissions)
                    throws NotFoundFault, StoreException {
        // Documents the global ACL cache recognizes are handled there; every other URI goes to the
        // local key-value permissions cache.
        if (isGloablUri(doc)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Adding to global cache " + doc.toString());
            }
            _caches.getLotusGlobalAclCache().addAcl(doc, permissions);
            return;
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Adding to LocalKV cache " + doc.toString());
        }
        _caches.getLocalKvPermissionsCache().addAcl(doc, permissions);
    }

    @Override
    public void removePermissions(URI doc, Set<Principal> principals)
                    throws NotFoundFault, StoreException {
        // Same global-versus-local routing as addPermissions, here removing the entries for the
        // given principals.
        if (isGloablUri(doc)) {
            _caches.getLotusGlobalAclCache().removeAcl(doc, principals);
            return;
        }
        _caches.getLocalKvPermissionsCache().removeAcl(doc, principals);
    }

    @Override
    public void resetPermissions(URI doc, AccessControlList permissions)
                    throws NotFoundFault, StoreException {
        // Same routing again, passing the whole list to the chosen cache's resetAcl.
        if (isGloablUri(doc)) {
            _caches.getLotusGlobalAclCache().resetAcl(doc, permissions);
            return;
        }
        _caches.getLocalKvPermissionsCache().resetAcl(doc, permissions);
    }

    static CompositeKeyRef<Principal> getCompositeKeyForPrincipal(
                    Principal principal) {
        // The key carries the principal together with its name and group flag as components.
        return new CompositeKeyRef<Principal>(principal,
                        principal.getName(), principal.isGroup());
    }

    @Override
    public void addTenantDoc(URI tenantId) throws StoreException {
        // Tenant documents are registered only with the global ACL cache.
        _caches.getLotusGlobalAclCache().putDoc(tenantId);
    }

    @Override
    public Role getRole(long roleId) {
        // Returns null when no cached role has the id; getUnusedUserRoleId relies on this to find
        // free ids.
        return _caches.getLotusRolesCache().getMap().get(roleId);
    }

    private boolean isGloablUri(URI uri) {
        // The permission methods branch on this check by the global ACL cache.
        return _caches.getLotusGlobalAclCache().isGlobalDoc(uri);
    }

    @Override
    public Role mergeRole(long to, long from) throws NotFoundFault, StoreException {

        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            return  mergeRoleInt(conn, to, from);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Folds role from into role to: to receives the union of both privilege sets, and from is kept
     * but marked as merged with to; both versions rise by one.
     */
    private Role mergeRoleInt(ILdapConnection conn, long to, long from) throws NotFoundFault, StoreException {
        AclCache<Long, PersistedRole> roleCache = null;
        roleCache = _caches.getLotusRolesCache();
        PersistedRole prTo = roleCache.getMap().get(to);
        // Either role being absent from the cache, or already merged, fails the merge with
        // NotFoundFault. So a role cannot be merged twice, and nothing can be merged into a role
        // that was itself merged.
        if (prTo == null || prTo.getMergedWith() != null) {
            throw new NotFoundFault();
        }
        PersistedRole prFrom = roleCache.getMap().get(from);
        if (prFrom == null || prFrom.getMergedWith() != null) {
            throw new NotFoundFault();
        }
        // Since we are modifying the version number of prTo, make a copy
        prTo = copyOfRole(prTo);

        // Example: to with {a, b} and from with {b, c} ends up with {a, b, c}; from keeps its own
        // privileges.
        Set<String> union = new HashSet<String>(Arrays.asList(prTo
                .getPrivilegeId()));
        union.addAll(Arrays.asList(prFrom.getPrivilegeId()));
        prTo.setPrivilegeId(union.toArray(new String[0]));

        synchronized (_caches.getLotusRolesCache()._lock) {
            try {
                long prToVer = prTo.getVersion();
                // Version increments are made on copies, so the cached objects change only through
                // the cache put; to is written before from.
                prTo.setVersion(++prToVer);
                List<LdapMod> toAttrs = LdapUtils.getLdapRoleAttributes(prTo, false);
                _caches.getLotusRolesCache().put(conn, prTo.getId(), prTo,
                        LdapUtils.getAuthzRoleBaseDn(), toAttrs, false);
                prFrom = copyOfRole(prFrom);
                prFrom.setMergedWith(prTo.getId());
                long prFromVer = prFrom.getVersion();
                prFrom.setVersion(++prFromVer);
                List<LdapMod> fromAttrs = LdapUtils.getLdapRoleAttributes(prFrom, false);
                _caches.getLotusRolesCache().put(conn, prFrom.getId(), prFrom,
                        LdapUtils.getAuthzRoleBaseDn(), fromAttrs, false);
            } catch (Exception e) {
                throw new StoreException("Unable to update role "
                        + e.toString());
            }
            // Returns the cached entry for to after both writes.
            return _caches.getLotusRolesCache().getMap().get(prTo.getId());
        }
    }

    /**
     * Builds a new PersistedRoleImpl from every field of r, so calling setters on the result
     * leaves r's fields as they were.
     */
    private PersistedRole copyOfRole(PersistedRole r){
        return new PersistedRoleImpl(r.getId(), r.getName(), r.getDescription(),
                r.getTenant(), r.getPrivilegeId(), r.getVersion(), r.getMergedWith());
    }

    @Override
    public boolean isVpxRolesMigrated() throws StoreException  {
        // Reports the roles as migrated without consulting any store; isVpxPrivilgesMigrated below
        // does the same for privileges.
        return true;
    }

    @Override
    public boolean isVpxPrivilgesMigrated() throws StoreException {
        return true;
    }

    @Override
    public void setVpxRolesMigrated() throws StoreException  {
         // Records the roles marker; setVpxPrivilegesMigrated records the privileges marker
         // through the same helper.
         setRolesAndPrivilegesSyncStatus(VPX_ROLES_SYNC);

    }

    @Override
    public void setVpxPrivilegesMigrated() throws StoreException  {
        setRolesAndPrivilegesSyncStatus(VPX_PRIVILEGES_SYNC);
    }

    private void setRolesAndPrivilegesSyncStatus(String key) throws StoreException {
        // Writes one entry whose key and value are both the given constant, passing
        // VPX_ROLES_AND_PRIVILEGES_SYNC as the first argument. It then blocks on the future until
        // the manager finishes, and any failure while waiting becomes a StoreException.
        Future<Change> f = new BlockingFuture<Change>();
        PutSpec putSpec = new PutSpecImpl();
        putSpec.setKey(key);
        putSpec.setValue(key);
        _manager.put(VPX_ROLES_AND_PRIVILEGES_SYNC, putSpec, f);

        try {
            f.get();
        } catch (Exception e) {
            throw new StoreException("Could not set vpx roles/privileges sync status", e);
        }
    }
}

/*
 * Public role operations, each checking the caller's privileges through PermissionManager before
 * delegating to RoleManager_internal. Each role change starts with its success event type,
 * switches to the matching failure type when an ADAMServerException is caught and rethrown, and
 * logs the event in a finally block, so both outcomes are recorded. An exception of another type
 * leaves the success type in place. Removing a role, updating its privileges and renaming it call
 * refreshMyPermissions after the change succeeds, so cached permissions are rebuilt. createRole
 * does not.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoleManager {

    private static final RoleManager instance = new RoleManager();

    public static RoleManager getInstance() {
        return instance;
    }

    private RoleManager_internal roleManagerInternal;

    private RoleManager() {
        roleManagerInternal = RoleManager_internal.getInstance();
    }

    private AdamPrivilegeTranslator privilegeTranslator = new AdamPrivilegeTranslator();

    /**
     * One static event logger is shared by every call and by both event-logging paths below.
     */
    private static AdminEventLogger eventLogger = new AdminEventLogger();

    public List<AdminPrivilege> getAllPrevileges(VDIContext context) {
        return roleManagerInternal.getAllPrevileges_internal(context);
    }

    /**
     * Keeps only selectable privileges, in the order getAllPrevileges returns them.
     */
    public List<AdminPrivilege> getPrivilegesForUserRole(VDIContext context) {
        List<AdminPrivilege> result = new ArrayList<AdminPrivilege>();
        List<AdminPrivilege> privileges = getAllPrevileges(context);
        for (AdminPrivilege p : privileges) {
            if (p.isSelectable()) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * Get list of all roles and their descriptions.
     */
    public List<AdminRole> getAllRoles(VDIContext context) throws ADAMServerException {
        // The privilege check runs before any role data is read.
        PermissionManager.getInstance().meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_ROLE_VIEW);
        Map<String, AdminRole> roleMap = roleManagerInternal.getAllRoles_internal(context);
        List<AdminRole> result = new ArrayList<AdminRole>();
        // The map values are copied into a new list, so the order follows the map's iteration.
        result.addAll(roleMap.values());
        return result;
    }

    /**
     * Get role info by roleId.
     */
    public AdminRole getRole(VDIContext context, String roleId) throws ADAMServerException {
        PermissionManager.getInstance().meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_ROLE_VIEW);
        return roleManagerInternal.getRoleById_internal(context, roleId);
    }

    /**
     * Create a new role with the given privileges.
     */
    public void createRole(VDIContext context, String roleId, String roleName, List<AdminPrivilege> privileges) throws ADAMServerException {
        EventType result = EventType.ADMIN_ROLE_ADDED;
        try {
            // Fetches the root-folder privilege set from PermissionManager_internal and checks
            // GLOBAL_ROLE_MANAGEMENT against it, rather than calling meetAllGlobalPermissions as
            // the other operations do.
            Set<AdminPrivilege> globalPrivileges = PermissionManager_internal.getInstance().getEffectiveGlobalPrivileges_internal(context);
            PermissionManager.getInstance().meetAllRequiredPermissions(globalPrivileges, AdminPrivilege.GLOBAL_ROLE_MANAGEMENT);
            AdminRole r = roleManagerInternal.getRoleById_internal(context, roleId);
            // An existing role with this id stops the create with
            // ADAMObjectAlreadyExistsException.
            if (r != null) {
                throw new ADAMObjectAlreadyExistsException(AdminRole.class, roleId);
            }
            roleManagerInternal.createRole_internal(context, roleId, roleId, roleName, privileges);
        } catch (ADAMServerException e) {
            result = EventType.ADMIN_ROLE_ADD_FAILED;
            throw e;
        } finally {
            // Logs the requested privileges whether or not the create succeeded.
            logRoleEvent(context, result, roleId, privileges);
        }
    }

    /**
     * Remove a role.
     */
    public void removeRole(VDIContext context, String roleId) throws ADAMServerException {
        EventType result = EventType.ADMIN_ROLE_REMOVED;
        try {
            PermissionManager.getInstance().meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_ROLE_MANAGEMENT);
            AdminRole r = roleManagerInternal.getRoleById_internal(context, roleId);
            if (r == null) {
                throw new ADAMObjectNotFoundException(AdminRole.class, roleId);
            }
            roleManagerInternal.removeRole_internal(context, roleId);

            // Runs only after a successful removal, so permissions that came from the removed role
            // are rebuilt.
            PermissionManager.getInstance().refreshMyPermissions(context);
        } catch (ADAMServerException e) {
            result = EventType.ADMIN_ROLE_REMOVE_FAILED;
            throw e;
        } finally {
            // A null privilege list makes logRoleEvent leave out the privilege attribute.
            logRoleEvent(context, result, roleId, null);
        }
    }

    /**
     * Update role's privileges.
     */
    public void updateRolePrivileges(VDIContext context, String roleId, String newRoleName, List<AdminPrivilege> privileges)
            throws ADAMServerException {
        EventType result = EventType.ADMIN_ROLE_PRIV_UPDATED;
        try {
            PermissionManager.getInstance().meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_ROLE_MANAGEMENT);
            AdminRole r = roleManagerInternal.getRoleById_internal(context, roleId);
            if (r == null) {
                throw new ADAMObjectNotFoundException(AdminRole.class, roleId);
            }
            roleManagerInternal.updateRolePrivileges_internal(context, roleId, newRoleName, privileges);

            // Refreshes so that privileges the role just gained or lost take effect in cached
            // permissions.
            PermissionManager.getInstance().refreshMyPermissions(context);
        } catch (ADAMServerException e) {
            result = EventType.ADMIN_ROLE_PRIV_UPDATE_FAILED;
            throw e;
        } finally {
            logRoleEvent(context, result, roleId, privileges);
        }
    }

    /**
     * Update role's name.
     */
    public void updateRoleName(VDIContext context, String roleName, String newRoleName) throws ADAMServerException {
        EventType result = EventType.ADMIN_ROLE_RENAMED;
        try {
            PermissionManager.getInstance().meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_ROLE_MANAGEMENT);
            AdminRole r = roleManagerInternal.getRoleById_internal(context, roleName);
            if (r == null) {
                throw new ADAMObjectNotFoundException(AdminRole.class, roleName);
            }
            roleManagerInternal.udpateRoleName_internal(context, roleName, newRoleName);

            PermissionManager.getInstance().refreshMyPermissions(context);
        } catch (ADAMServerException e) {
            result = EventType.ADMIN_ROLE_RENAME_FAILED;
            throw e;
        } finally {
            // Builds the event directly instead of using logRoleEvent, so both the old and the new
            // name are recorded.
            Event err = eventLogger.create(result, context.getUserContext());
            err.put(EventAttribute.PROP_ROLE_NAME, roleName);
            err.put(EventAttribute.PROP_ROLE_NEWNAME, newRoleName);
            eventLogger.send(err);
        }
    }

    /**
     * Privileges are joined with a trailing space after each one; for example, [A, B] gives "A B
     * ". A null or empty list leaves out the privilege attribute.
     */
    public void logRoleEvent(VDIContext context, EventType result, String roleName, List<AdminPrivilege> privileges) {
        Event err = eventLogger.create(result, context.getUserContext());
        err.put(EventAttribute.PROP_ROLE_NAME, roleName);
        if (privileges != null && privileges.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AdminPrivilege p : privileges) {
                sb.append(p.toString()).append(" ");
            }
            err.put(EventAttribute.PROP_PRIVILEGE_NAME, sb.toString());
        }
        eventLogger.send(err);
    }
}

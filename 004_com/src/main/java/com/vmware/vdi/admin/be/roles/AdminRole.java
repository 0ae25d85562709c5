/*
 * Extends AdamRole with two privilege sets and three flags derived from them. The constructor
 * passes the directory fields to AdamRole, keeps both sets as given, and computes the flags once
 * from the effective set. Later changes to that set do not update the flags.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.objects.AdamRole;

import java.util.List;
import java.util.Set;

public class AdminRole extends AdamRole {

    private Set<AdminPrivilege> definedPrivileges;
    private Set<AdminPrivilege> effectivePrivileges;
    private boolean globalPrivilege;
    private boolean inventoryPrivilege;
    private boolean superRole;

    /**
     * effectivePrivileges must not be null, since the constructor iterates it and calls contains
     * on it.
     */
    public AdminRole(String cn, String name, String description, String ou, boolean builtIn, String dn,
            List<String> members, List<String> memberOf, List<String> privileges, boolean lockd,
            Set<AdminPrivilege> definedPrivileges,
            Set<AdminPrivilege> effectivePrivileges) {
        super(cn, name, description, ou, builtIn, dn, members, memberOf, privileges, lockd);

        this.definedPrivileges = definedPrivileges;
        this.effectivePrivileges = effectivePrivileges;

        this.globalPrivilege = false;
        this.inventoryPrivilege = false;
        // Each flag is set once any effective privilege has the trait. For example, {POOL_VIEW,
        // GLOBAL_CONFIG_VIEW} sets inventory from POOL_VIEW and global from GLOBAL_CONFIG_VIEW, so
        // both become true. An empty set leaves both false.
        for (AdminPrivilege privilege : this.effectivePrivileges ) {
            if (privilege.isGlobalPrivilege()) {
                this.globalPrivilege = true;
            }

            if (privilege.isInventoryPrivilege()) {
                this.inventoryPrivilege = true;
            }
        }

        // Requires both conditions: a custom role that holds ADMINISTRATOR is not a super role,
        // and neither is a built-in role without it.
        this.superRole =
                this.isBuiltInRole() && effectivePrivileges.contains(AdminPrivilege.ADMINISTRATOR);
    }

    /**
     * The role's cn serves as its identifier.
     */
    public String getId() {
        return getCn();
    }

    public Set<AdminPrivilege> getDefinedPrivileges() {
        return definedPrivileges;
    }

    public Set<AdminPrivilege> getEffectivePrivileges() {
        return effectivePrivileges;
    }

    public boolean hasGlobalPrivilege() {
        return globalPrivilege;
    }

    public boolean hasInventoryPrivilege() {
        return inventoryPrivilege;
    }

    public boolean isSuperRole() {
        return superRole;
    }
}

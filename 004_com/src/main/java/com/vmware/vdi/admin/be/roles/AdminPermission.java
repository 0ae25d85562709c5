/*
 * Records that a security principal holds a role on an entity. It also carries an optional parent
 * entity and an effective flag. All values are set once in the constructor and only read
 * afterwards, since the class has no setters.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

public class AdminPermission {
    private SecurityPrincipal principal;
    private AdminEntity entity;
    private AdminRole role;
    private AdminEntity parent;
    private boolean effective;
    
    /**
     * Stores the arguments as given; parent may be null, and isPropagated reads that case.
     */
    public AdminPermission(SecurityPrincipal principal, AdminEntity entity, AdminRole role, AdminEntity parent, boolean effective) {
        this.principal = principal;
        this.entity = entity;
        this.role = role;
        this.parent = parent;
        this.effective = effective; 
    }

    public SecurityPrincipal getPrincipal() {
        return principal;
    }

    public AdminEntity getEntity() {
        return entity;
    }

    public AdminRole getRole() {
        return role;
    }
    
    public AdminEntity getParent() {
        return parent;
    }

    public boolean isEffective() {
        return effective;
    }
    
    public boolean isPropagated() {
        return parent == null;
    }        
}

/*
 * Holds one grant of a role on an entity to a user or group SID, along with a parent entity and an
 * effective flag. All fields are set once in the constructor, and no setters follow. getPrincipal
 * resolves the SID against the directory on each call. Equality covers only the SID, the entity
 * and the role id, and ignores parent and effective.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.Objects;

import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

public class AdminPermission {
    private String userOrGroupSid;
    private AdminEntity entity;
    private AdminRole role;
    private AdminEntity parent;
    private boolean effective;

    public AdminPermission(String userOrGroupSid, AdminEntity entity,
                           AdminRole role, AdminEntity parent,
                           boolean effective) {
        this.userOrGroupSid = userOrGroupSid;
        this.entity = entity;
        this.role = role;
        this.parent = parent;
        this.effective = effective;
    }

    public String getUserOrGroupSID() {
        return this.userOrGroupSid;
    }

    /**
     * The user or group the permission grants to, read from the directory by its SID with the
     * default context; null where the directory holds no principal with that SID.
     */
    public SecurityPrincipal getPrincipal() {
        // Declared outside the try so the finally block releases a context only when one was
        // obtained; the release runs whether the lookup returns or throws.
        VDIContext context = null;
        try {
            context = VDIContext.getDefaultContext();
            return AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userOrGroupSid, context);
        } catch (ADAMServerException e) {
            // The checked directory error is wrapped as unchecked, with the SID kept in the
            // message.
            throw new RuntimeException("Failed to read the principal " + userOrGroupSid, e);
        } finally {
            if (context != null) {
                context.releaseVDIContext();
            }
        }
    }

    public AdminEntity getEntity() {
        return this.entity;
    }

    public AdminRole getRole() {
        return this.role;
    }

    public AdminEntity getParent() {
        return this.parent;
    }

    public boolean isEffective() {
        return this.effective;
    }

    /**
     * True exactly when no parent entity was given to the constructor.
     */
    public boolean isPropagated() {
        return parent == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdminPermission that = (AdminPermission) o;
        // Role ids match ignoring case; two permissions that differ only in parent or effective
        // are equal.
        return userOrGroupSid.equals(that.userOrGroupSid) &&
            entity.equals(that.entity) && role.getId().equalsIgnoreCase(that.role.getId());
    }

    @Override
    public int hashCode() {
        // Uses the entity id rather than the whole entity; equal entities have equal ids, so this
        // part stays consistent with the entity check in equals.
        return Objects.hash(userOrGroupSid, entity.getId(), role.getId());
    }
}

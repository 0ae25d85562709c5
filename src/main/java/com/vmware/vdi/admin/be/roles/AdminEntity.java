/*
 * Identifies a permission target as a pair of entity type and id, with value equality on both
 * fields.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.Objects;

public class AdminEntity {
    public enum EntityType {
        ALL, INTERACTION, GLOBAL, FOLDER, GLOBAL_FOLDER, POOL, DESKTOP, UDD, CVP, THINAPP
    }

    private EntityType type;
    private String id;

    public AdminEntity(EntityType type, String id) {
        this.type = type;
        this.id = id;
    }

    public EntityType getType() {
        return type;
    }

    /**
     * These setters change fields that hashCode uses, so changing an entity while it is held in a
     * hash-based set, or used as a map key, leaves it unreachable there.
     */
    public void setType(EntityType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdminEntity that = (AdminEntity) o;
        // Both fields must match; a null id equals only another null id.
        return type == that.type && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }
}

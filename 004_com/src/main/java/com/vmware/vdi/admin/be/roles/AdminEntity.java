/*
 * Pairs an entity type with a string id that identifies one entity of that type. Both fields can
 * be changed through setters after construction.
 */
package com.vmware.vdi.admin.be.roles;

public class AdminEntity {
    /**
     * ALL is used by AdminPrivilege for privileges that are not tied to a single kind of entity.
     */
    public enum EntityType {
        ALL,
        INTERACTION,
        GLOBAL,
        FOLDER,
        POOL,
        DESKTOP,
        UDD,
        CVP,
        THINAPP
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

    public void setType(EntityType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

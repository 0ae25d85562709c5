package com.vmware.vdi.ceip;

/**
 * A specialized MapRecord type that is processed by the VAC data exporter.
 * <p>
 * VAC records always have a "view/core" component and the "vac" dataType.
 */
public class VACRecord extends MapRecord {

    /**
     * Create a VAC record with the given entityType and entityId.
     *
     * @param entityType new record entityType.
     * @param entityId   new record entityId.
     */
    public VACRecord(String entityType, String entityId) {
        // Component and dataType are fixed here; callers choose only the entity type and id.
        super("view/core", entityType, entityId, "vac");
    }
}

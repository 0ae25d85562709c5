package com.vmware.vapi.bindings.type;

/**
 * An identifier of a resource (carried as a string); names the resource types it may identify or
 * the field that holds that type.
 */
public final class IdType implements Type {

    private final String[] resourceTypes;
    private final String resourceTypeFieldName;

    public IdType() {
        this((String[]) null, null);
    }

    public IdType(String resourceType) {
        this(resourceType == null ? null : new String[] { resourceType }, null);
    }

    public IdType(String[] resourceTypes, String resourceTypeFieldName) {
        this.resourceTypes = resourceTypes;
        this.resourceTypeFieldName = resourceTypeFieldName;
    }

    public String[] getResourceTypes() {
        return resourceTypes == null ? null : resourceTypes.clone();
    }

    public String getResourceTypeFieldName() {
        return resourceTypeFieldName;
    }
}

/*
 * Describes one step of a property path: the property name, its element or property type, and how
 * a specific array element is identified. The identity is a managed object reference, a key value,
 * an index, or none, and the typed getters return it only when the IdType matches. toString yields
 * the text used as a child key, such as "items[KEY:7]".
 */
package com.vmware.sdk.toolkit.util;

import com.vmware.core.ManagedObjectReference;

public class PathDetail {

    /**
     * NONE means a plain property with no element identity; id is then null.
     */
    public enum IdType {
        MOR, KEY, INDEX, NONE
    }

    private final String name;
    private final Object id;
    private final IdType type;
    private final Class<?> propertyType;

    private boolean isArray = false;

    public PathDetail(String name, Class<?> propertyType, Object id,
            IdType type, int index) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.propertyType = propertyType;
        // Any index of zero or more marks the step as an array element, whatever the IdType.
        if (index > -1) {
            isArray = true;
        }
    }

    public PathDetail(String name, Class<?> propertyType) {
        this(name, propertyType, null, IdType.NONE, -1);
    }

    public final String getName() {
        return name;
    }

    public final Object getId() {
        return id;
    }

    public final IdType getType() {
        return type;
    }

    public final ManagedObjectReference getMor() {
        if (type.equals(IdType.MOR)) {
            return (ManagedObjectReference) id;
        } else {
            return null;
        }
    }

    /**
     * Returns the id's string form only for key-identified steps, and null otherwise.
     */
    public final String getKey() {
        if (type.equals(IdType.KEY)) {
            return id.toString();
        } else {
            return null;
        }
    }

    public final Integer getIndex() {
        if (type.equals(IdType.INDEX)) {
            return (Integer) id;
        } else {
            return null;
        }
    }

    public Class<?> getPropertyType() {
        return propertyType;
    }

    public boolean isArray() {
        return isArray;
    }

    public void setArray(boolean isArray) {
        this.isArray = isArray;
    }

    @Override
    public String toString() {
        if (id == null) {
            return getName();
        } else {
            String idStr = id.toString();
            // Reference ids are written as type and value joined by "|", so two references with
            // the same type and value give the same string.
            if (type.equals(IdType.MOR)) {
                ManagedObjectReference mor = (ManagedObjectReference) id;
                idStr = mor.getType() + "|" + mor.get_value();
            }
            return getName() + "[" + type.toString() + ":" + idStr + "]";
        }
    }

}

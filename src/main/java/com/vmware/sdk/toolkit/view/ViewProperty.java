package com.vmware.sdk.toolkit.view;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>ViewProperty</code> wraps one or more {@link PropertyDetail PropertyDetails} for a given property path.
 */
public final class ViewProperty {

    /**
     * The property path.
     */
    private final String propertyPath;

    /**
     * Indicates whether the property has changed.
     */
    private boolean isChanged = false;

    /**
     * The current values.
     * <p/>
     * Each key is the string form of the paths of the {@link PropertyDetail}.
     */
    private Map<String, PropertyDetail> value = new HashMap<String, PropertyDetail>(0);


    /**
     * Values added but not committed.
     */
    private Map<String, PropertyDetail> added = new HashMap<String, PropertyDetail>();


    /**
     * Values assigned but not committed.
     */
    private Map<String, PropertyDetail> assigned = new HashMap<String, PropertyDetail>();


    /**
     * Values removed but not committed.
     */
    private Map<String, PropertyDetail> removed = new HashMap<String, PropertyDetail>();


    /**
     * Keys are the toString of each detail's paths, so details with equal path strings collapse to
     * one entry and the last one wins. An empty list gives an empty map.
     */
    public ViewProperty(String propertyPath, List<PropertyDetail> propertyDetails) {

        this.propertyPath = propertyPath;
        for(PropertyDetail propertyDetail : propertyDetails) {

            String key = propertyDetail.getPaths().toString();
            value.put(key, propertyDetail);

        }
    }

    public String getPropertyPath() {
        return propertyPath;
    }

    boolean isChanged() {
        return isChanged;
    }

    /**
     * Returns the currently known values.
     *
     * @return the currently known values.
     */
    public final Map<String, PropertyDetail> getValue() {
        // Returns the live map, not a copy; callers' changes alter this property.
        return value;
    }


    /**
     * Returns the values that have been locally added but not committed to the server.
     *
     * @return the values that have been locally added but not committed to the server.
     */
    public final Map<String, PropertyDetail> getAdded() {
        // Returns the live map; entries put by callers stay until committed elsewhere.
        if (added == null) {
            added = new HashMap<String, PropertyDetail>();
        }
        return added;
    }


    /**
     * Returns the values that have been locally assigned but not committed to the server.
     *
     * @return the values that have been locally assigned but not committed to the server.
     */
    public final Map<String, PropertyDetail> getAssigned() {
        if (assigned == null) {
            assigned = new HashMap<String, PropertyDetail>();
        }
        return assigned;
    }


    /**
     * Returns the values that have been removed but not committed to the server.
     *
     * @return the values that have been removed but not committed to the server.
     */
    public final Map<String, PropertyDetail> getRemoved() {
        if (removed == null) {
            removed = new HashMap<String, PropertyDetail>();
        }
        return removed;
    }

    /**
     * Sets the changed indicator for this property.
     *
     * @param isChanged the new value
     */
    public final void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

}

/*
 * Pairs a tracker attribute name with the TrackerAttrTransform that reads and writes it, for
 * TrackerObjectStore to use when loading and pushing attributes.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.AttrDefn;

public class TrackerAttrDefn<T> implements AttrDefn.StoreAttrDefn<T> {

    private final String name;

    private final TrackerAttrTransform<T> transform;

    public TrackerAttrDefn(String name, TrackerAttrTransform<T> transform) {
        this.name = name;
        this.transform = transform;
    }

    public String getName() {
        return name;
    }

    public TrackerAttrTransform<T> getTransform() {
        return transform;
    }
}

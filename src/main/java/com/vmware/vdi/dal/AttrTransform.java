package com.vmware.vdi.dal;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

import java.util.Collection;

/**
 * An AttrTransform defines a dynamic value for a Attr. This is used in place of an actual value. When the value for
 * an AttrDefn is requested, the associated transform's getter is called instead of actually pulling data from the object
 * store
 */
public interface AttrTransform<T> {
    /**
     * Called instead of reading from the store. getAttrDefns lists what the transform reads, which
     * DALEntityDefinition.isAvailable checks.
     */
    T get(DALPartialObject obj);
    void set(DALPartialObject obj, T value);
    void remove(DALPartialObject obj);
    Collection<AttrDefn<?>> getAttrDefns();
}

package com.vmware.vtop.data.reader;

import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;

import java.util.Collection;
import java.util.Set;

/**
 * Read-only lookup of perf objects and their types, by name or by numeric ID. Single lookups
 * return null when nothing matches, so callers must check. getObjectOfType returns objects, and
 * null means all types. getObjects returns only IDs, which are resolved through getObject(int).
 */
public interface PerfObjectManagerReader {
    /**
     * Retrieve counter type manager
     *
     * @return
     */
    PerfObjectTypeManagerReader getTypeManager();

    /**
     * Get a type of perf object with the specified name.
     *
     * @param objectType
     *            export name
     * @return null if the type is not found
     */
    PerfObjectType getType(String objectType);

    /**
     * Get a type of perf object with the specified type ID.
     *
     * @param typeId type ID
     * @return null if the type is not found
     */
    PerfObjectType getType(int typeId);

    /**
     * Get a perf object with the specified type and name
     *
     * @param type
     * @param name
     *            object name
     * @return null if the object is not found
     */
    PerfObject getObject(PerfObjectType type, String name);

    /**
     * Get a perf object with the specified object ID
     *
     * @param id object ID
     * @return null if the object is not found
     */
    PerfObject getObject(int id);

    /**
     * Get all the objects of the specified type. If the type is null, return the
     * entire collection
     *
     * @param type object type in which the objects are filtered, null for all
     * @return collection of objects
     */
    Collection<PerfObject> getObjectOfType(PerfObjectType type);

    /**
     * Retrieve the ID set of all the objects
     *
     * @return ID set
     */
    Set<Integer> getObjects();
}

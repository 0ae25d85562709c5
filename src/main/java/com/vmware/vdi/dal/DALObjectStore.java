package com.vmware.vdi.dal;

import com.vmware.vdi.dal.transform.AbstractTransform;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Interface into an object store.
 */
public interface DALObjectStore {

    /**
     * Interface for returning paginated results. Note that this should be closed once it is no longer required
     * to avoid leaking server side resources.
     */
    public interface DALPagedResult extends AutoCloseable, Iterable<DALPartialObject> {
        Integer remainingCount();
        boolean hasMore();
        /**
         * Returns up to count further objects; hasMore reports whether any remain.
         */
        List<DALPartialObject> next(final int count);
        @Override
        void close();
    }

    /**
     * Interface for an updateable partial expansion of a row.
     */
    public interface DALPartialObject {
        /**
         * Get an attribute
         */
        <T> T get(AttrDefn<T> attrDefn);

        /**
         * Set an attribute
         */
        <T> T set(AttrDefn<T> attrDefn, T value);

        /**
         * Remove an attribute
         */
        void remove(AttrDefn<?> attrDefn);

        /**
         * Returns true if an AttrDefn's value is currently loaded
         */
        boolean contains(AttrDefn<?> attrDefn);

        /**
         * Get the set of AttrDefns currently available in this PartialObject
         */
        Set<AttrDefn<?>> getAttrDefns();

        /**
         * Get the Entries currently available in this PartialObject
         * @return the Entries
         */
        Set<Map.Entry<AttrDefn<?>, Object>> entrySet();

        /**
         * Get the number of AttrDefn's currently available
         * @return the number of AttrDefns
         */
        int size();

        /**
         * Get the id of the object
         */
        String getObjectId();

        /**
         * Create the backing object.
         */
        void create();

        /**
         * Read in all the data for this PartialObject.
         */
        void read();

        /**
         * Read in the specified data for this PartialObject.
         */
        void read(Collection<AttrDefn<?>> attrDefns);

        /**
         * Write the Object to the Object Store.
         */
        void write();

        /**
         * delete the backing object.
         */
        void delete();
    }

    /**
     * Method to use to create a new row in the dal
     *
     * @return an empty PartialObject
     */
    DALPartialObject createPartialObject(String id);

    /**
     * Method to use to create a new row in the dal and return its GUID
     *
     * @return id of the created obj
     */
    String createAndGetObjectGUID(DALPartialObject partialObj);

    /**
     * Get a row from the dal.
     *
     * @return a PartialObject which can be used to get at the actual row
     */
    DALPartialObject get(String id);
    /**
     * Get a row from the dal by object GUID.
     *
     * @return a PartialObject which can be used to get at the actual row
     */
    DALPartialObject getByObjectGUID(String id);

    /**
     * Get a row from the dal. The row will be loaded with the specified attrDefns
     */
    DALPartialObject get(String id, Collection<AttrDefn<?>> attrDefns);

    /**
     * Get multiple rows from the dal
     */
    Map<String, DALPartialObject> getMultiple(Collection<String> ids);

    /**
     * Get multiple rows from the dal. The specified attrDefns will be loaded
     */
    Map<String, DALPartialObject> getMultiple(Collection<String> ids, Collection<AttrDefn<?>> attrDefns);

    /**
     * Delete an object from the object store by id
     */
    void delete(String id);

    /**
     * Delete an object from the object store by objectGUID
     */
    void deleteByObjectGUID(String id);

    /**
     * List all PartialObjects in the DB (with paging)
     */
    DALPagedResult list();
    /**
     * Same as list(), shaped by the given result controls.
     */
    DALPagedResult list(DALPagedResultControls resultControls);

    /**
     * Get the number of objects in the DB
     * @return the number of objects in the DB
     */
    int count();

    /**
     * Filter for objects in the DB matching a predicate
     */
    DALPagedResult filter(AttrFilter attrFilter);
    /**
     * Same as filter(attrFilter), shaped by the given result controls.
     */
    DALPagedResult filter(AttrFilter attrFilter, DALPagedResultControls resultControls);

    /**
     * Return the number of objects that match the specified predicate
     */
    int countWithFilter(AttrFilter attrFilter);

    /**
     * An AttrTransform for the objectId for the store. It is the ID of the returned Rows
     */
    AttrTransform<String> OBJECT_ID = new AbstractTransform<String>(AttrDefn.asList()) {
        public String readId(DALPartialObject obj) {
            return obj.getObjectId();
        }

        public void writeId(DALPartialObject obj, String value) {
            // Writing back the current ID is accepted, and StringUtils.equals lets two nulls count
            // as equal. Any other value throws, because the ID cannot change.
            if (!StringUtils.equals(value, obj.getObjectId())) {
                throw new UnsupportedOperationException("Cannot set object ID");
            }
        }

        @Override
        public void set(DALPartialObject obj, String value) {
            writeId(obj, value);
        }

        @Override
        public String get(DALPartialObject obj) {
            return readId(obj);
        }
    };
}

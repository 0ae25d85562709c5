package com.vmware.vdi.dal;

import com.vmware.vdi.dal.transform.AbstractTransform;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Provides access to a set of persistent objects
 *
 */
public interface DALObjectStore {
   /**
    * Represents a paged result from a query
    *
    */
   public interface DALPagedResult extends AutoCloseable, Iterable<DALPartialObject> {
      /**
       * @return the remaining number of objects to be returned or null if unknown
       */
      Integer remainingCount();

      /**
       * @return true if more objects are available
       */
      boolean hasMore();

      /**
       * Fetches the next page of items
       *
       * @param limit
       *           the max number of items to return
       * @return the page of objects
       */
      List<DALPartialObject> next(int limit);

      /**
       * Redeclared without a checked exception, so try-with-resources needs no catch clause.
       */
      @Override
      void close();
   }

   /**
    * Represents the fetched attributes of a persistent object
    *
    */
   public interface DALPartialObject {
      /**
       * Fetches an attribute
       *
       * @param attrDefn
       *           the attribute to fetch
       * @return the fetched attribute or null if unknown
       */
      <T> T get(AttrDefn<T> attrDefn);

      /**
       * Sets an attribute
       *
       * @param attrDefn
       *           the attribute to set
       * @param value
       *           the new attribute value
       *
       * @return previous attribute value or null if none
       */
      <T> T set(AttrDefn<T> attrDefn, T value);

      /**
       * Removes an attribute from the object
       *
       * @param attrDefn
       *           the attribute type to remove
       */
      void remove(AttrDefn<?> attrDefn);

      /**
       * @param attrDefn
       *           the attribute type to check
       *
       * @return true if present
       */
      boolean contains(AttrDefn<?> attrDefn);

      /**
       * @return the present attributes
       */
      Set<AttrDefn<?>> getAttrDefns();

      /**
       * @return the set of key-value pairs for this object
       */
      Set<Map.Entry<AttrDefn<?>, Object>> entrySet();

      /**
       * @return the number of entries
       */
      int size();

      /**
       * @return the global ID of the object
       */
      String getObjectId();

      /**
       * Creates the object in the store.
       */
      void create();

      /**
       * Reads the object's attributes from the store.
       */
      void read();

      /**
       * Reads the object's attributes from the store.
       * @param attrDefns Defines which attributes to read.
       */
      void read(Collection<AttrDefn<?>> attrDefns);

      /**
       * Updates the object in the store.
       */
      void write();

      /**
       * Deletes the object in the store.
       */
      void delete();

   }

   /**
    * The dependency list is empty, so an entity definition always treats this attribute as
    * available. It reads the partial object's own ID rather than a stored value.
    */
   static final AttrTransform<String> OBJECT_ID = new AbstractTransform<String, DALPartialObject>(AttrDefn.<String, DALPartialObject> asList()) {
      public String objectIdOf(DALPartialObject o) {
         return o.getObjectId();
      }

      // Writing is allowed only when the value equals the current ID, including both being null.
      // Writing back an unchanged ID is therefore a no-op.
      public void setObjectId(DALPartialObject o, String id) {
         // We don't allow them to change the id
         if (!StringUtils.equals(id, o.getObjectId())) {
            throw new UnsupportedOperationException("Cannot set object ID");
         }
      }

      @Override
      public void set(DALPartialObject o, Object s) {
         // A value that is not a String fails here with ClassCastException before any ID check.
         setObjectId(o, (String) s);
      }

      @Override
      public Object get(DALPartialObject o) {
         // Reads the ID fixed when the partial object was created; no store access is involved.
         return objectIdOf(o);
      }
   };

   /**
    * Creates a new object.
    * Note: The object will not be saved to the database and
    * create() must be called.
    *
    * @param objId the id of the new object
    *
    * @return a reference to the new object
    */
   DALPartialObject createPartialObject(String objId);

   /**
    * Fetches an existing persistent object or null if not found
    *
    * @param objId
    *           the id of the object to fetch
    * @return a reference to the object
    */
   DALPartialObject get(String objId);

   /**
    * Fetches the object
    *
    * @param objId
    *           the id of the object
    * @param restrictSchema
    *           determines which attributes to restrict read to
    *
    * @return the fetched object
    */
   DALPartialObject get(String objId, Collection<AttrDefn<?>> restrictSchema);

   /**
    * Fetches an set of existing persistent object.
    *
    * @param obj_ids
    *           the ids of the objects to fetch
    * @return a map with the object IDs as keys and the objects as values
    */
   Map<String, DALPartialObject> getMultiple(Collection<String> obj_ids);

   /**
    * Fetches the object
    *
    * @param objectIds
    *           the ids of the desired objects
    * @param restrictSchema
    *           determines which attributes to restrict read to
    *
    * @return the fetched object
    */
   Map<String, DALPartialObject> getMultiple(Collection<String> objectIds, Collection<AttrDefn<?>> restrictSchema);

   /**
    * Deletes an object
    *
    * @param objId
    *           the id of the object
    */
   void delete(String objId);

   /**
    * @return a list of all objects in this collection.
    */
   DALPagedResult list();

   /**
    * Lists objects in the collection up to and excluding the limit
    *
    * @param controls
    *           controls over the returned members
    *
    * @return a page of the results
    */
   DALPagedResult list(DALPagedResultControls controls);

   /**
    * @return Get the total number of items in the collection.
    */
   int count();

   /**
    * Fetches list of results matching the provided filter
    *
    * @param rawFilter filter to apply to results
    *
    * @return a paged result of objects filtered with the filter predicate
    */
   DALPagedResult filter(AttrFilter rawFilter);

   /**
    * Fetches list of results matching the provided filter
    *
    * @param rawFilter filter to apply to results
    * @param controls controls over the returned members
    *
    * @return a page of the results
    */
   DALPagedResult filter(AttrFilter rawFilter, DALPagedResultControls controls);

   /**
    * Get the number of items in the collection that satisfy the supplied filter
    *
    * @param paramFilter filter to apply to results
    *
    * @return the number of objects filtered with the filter predicate
    */
   int countWithFilter(AttrFilter paramFilter);

}

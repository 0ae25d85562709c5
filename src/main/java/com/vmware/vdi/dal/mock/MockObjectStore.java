/*
 * Keeps partial objects in one in-memory map keyed by object ID, and each partial object reads
 * from and writes back to the map of the store that created it. An object from createPartialObject
 * stays detached until create() adds an entry for its ID. read() and write() need that entry and
 * throw ObjectNotFound without it. Steps that check and then act, or that iterate, lock the map
 * itself.
 */
package com.vmware.vdi.dal.mock;

import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * An implementation of {@link DALObjectStore} for testing purposes. This
 * creates an in-memory store only intended to be used by test cases.
 */
public class MockObjectStore extends AbstractDALObjectStore {
   /**
    * Implementation of a {@link DALPartialObject} kept in the in-memory map
    * of the {@link MockObjectStore}.
    */
   private class MockPartialObject extends AbstractDALPartialObject {
      private MockPartialObject(String objectId) {
         super(objectId);
      }

      private MockPartialObject(MockPartialObject old) {
         super(old);
      }

      private MockPartialObject(MockPartialObject old, Collection<AttrDefn<?>> attrDefns) {
         super(old, attrDefns);
      }

      /**
       * Check and insert run under one lock, so of two creates with the same ID the second gets
       * ObjectAlreadyExists.
       */
      @Override
      public void create() {
         synchronized (MockObjectStore.this.objects) {
            if (MockObjectStore.this.objects.containsKey(this.objectId)) {
               throw new ObjectAlreadyExists();
            } else {
               // The map holds a new MockPartialObject built from this one, not this instance.
               MockObjectStore.this.objects.put(this.objectId, new MockPartialObject(this));
            }
         }
      }

      @Override
      public void read(Collection<AttrDefn<?>> attrDefns) {
         // A single get on the synchronized map needs no extra lock.
         final MockPartialObject store = MockObjectStore.this.objects.get(this.objectId);
         if (store == null) {
            throw new ObjectNotFound();
         }
         setAttrs(store, attrDefns);
      }

      @Override
      public void write() {
         synchronized (MockObjectStore.this.objects) {
            final MockPartialObject store = MockObjectStore.this.objects.get(this.objectId);
            if (store == null) {
               throw new ObjectNotFound();
            } else {
               // Merges rather than replaces: local values overwrite stored ones, and stored
               // attributes absent here stay. Example: stored {a=1,b=2} with local {b=3} becomes
               // {a=1,b=3}.
               for (Map.Entry<AttrDefn<?>, Object> attr : this.attrs.entrySet()) {
                  store.attrs.put(attr.getKey(), attr.getValue());
               }
            }
         }
      }
   }

   /**
    * In-memory store of the partial objects.
    */
   private final Map<String, MockPartialObject> objects = Collections.synchronizedMap(new TreeMap<>());

   @Override
   public DALPartialObject createPartialObject(String objectId) {
      return new MockPartialObject(objectId);
   }

   /**
    * Removing an absent ID is a silent no-op.
    */
   @Override
   public void delete(String objectId) {
      this.objects.remove(objectId);
   }

   @Override
   public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      Collection<DALPartialObject> collectedObjects = DALUtils.createCollection(controls);
      Collection<AttrDefn<?>> attrDefns = null;
      if (controls != null) {
         attrDefns = controls.getAttrDefns();
      }
      // Iterating a synchronized map requires holding its lock for the whole loop; a null filter
      // matches every entry.
      synchronized (this.objects) {
         for (MockPartialObject object : this.objects.values()) {
            if (filter == null || filter.evaluate(object)) {
               collectedObjects.add(new MockPartialObject(object, attrDefns));
            }
         }
      }
      // Limits are applied only after every match is collected.
      DALUtils.enforceLimits(collectedObjects, controls);
      return new SimpleDALPagedResult(collectedObjects);
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      // Without a filter the count is the map size; otherwise each entry is tested under the lock.
      if (filter == null) {
         return this.objects.size();
      } else {
         int count = 0;
         synchronized (this.objects) {
            for (DALPartialObject object : this.objects.values()) {
               if (filter.evaluate(object)) {
                  count++;
               }
            }
         }
         return count;
      }
   }

}

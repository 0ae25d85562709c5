/*
 * Supplies shared behaviour for DAL object stores. Partial objects keep attribute values in a map
 * keyed by attribute definition, but any definition carrying a transform is routed through that
 * transform, which is handed the object itself. Store-level reads create a partial object with
 * createPartialObject and then call its read, so the subclass's read does the actual loading.
 * Listing and counting forward to filter and countWithFilter with null arguments, and paged
 * results are walked one object at a time through next(1).
 */
package com.vmware.vdi.dal;

import com.vmware.vdi.dal.exception.ObjectNotFound;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Abstract base class for DAL object stores.
 */
public abstract class AbstractDALObjectStore implements DALObjectStore {

   /**
    * Being an inner class lets delete reach the owning store instance.
    */
   protected abstract class AbstractDALPartialObject implements DALPartialObject {
      protected final String objectId;
      /**
       * Holds values for definitions without a transform; transform-backed definitions are read
       * and written through their transform rather than this map.
       */
      protected Map<AttrDefn<?>, Object> attrs;
      
      protected AbstractDALPartialObject(String objectId)
      {
         this.objectId = objectId;
         this.attrs = new HashMap<AttrDefn<?>, Object>();
      }

      protected AbstractDALPartialObject(AbstractDALPartialObject other) {
         this(other, null);
      }
      
      /**
       * Takes the id from the source, and setAttrs builds a new map, so later puts on either
       * object do not affect the other's map.
       */
      protected AbstractDALPartialObject(AbstractDALPartialObject other, Collection<AttrDefn<?>> attrDefnsToCopy) {
         objectId = other.objectId;
         setAttrs(other, attrDefnsToCopy);
      }

      protected void setAttrs(AbstractDALPartialObject other, Collection<AttrDefn<?>> attrDefnsToCopy) {
         // A null collection copies every entry; a non-null one copies only the definitions it
         // lists.
         if (attrDefnsToCopy == null) {
            // Full copy
            attrs = new HashMap<AttrDefn<?>, Object>(other.attrs);
         }
         else {
            // Partial copy
            attrs = new HashMap<AttrDefn<?>, Object>();
            for (AttrDefn<?> attrDefn : attrDefnsToCopy) {
               // Definitions with a transform are not copied, and a listed definition absent from
               // the source is skipped rather than stored as null, so contains stays false for it.
               if (attrDefn.getTransform() == null && other.attrs.containsKey(attrDefn)) {
                  // If the transform is null and it's present, then copy
                  attrs.put(attrDefn, other.attrs.get(attrDefn));
               }
            }
         }
      }
      
      /**
       * The cast is unchecked, so a value stored under a definition of a different type shows up
       * as a ClassCastException at the caller.
       */
      @SuppressWarnings("unchecked")
      @Override
      public <T> T get(AttrDefn<T> attr) {
         AttrTransform<T> transform = attr.getTransform();
         if (transform != null) {
            return transform.get(this);
         }
         else {
            return (T) attrs.get(attr);
         }
      }

      @SuppressWarnings("unchecked")
      @Override
      public <T> T set(AttrDefn<T> attr, T value) {
         AttrTransform<T> transform = attr.getTransform();
         if (transform != null) {
            // The current value is read before the transform writes, so the caller gets the
            // previous value just as the map branch does.
            T oldValue = transform.get(this);
            transform.set(this, value);
            return oldValue;
         }
         else {
            // Map.put returns the previous value, or null if there was none.
            return (T) attrs.put(attr, value);
         }
      }

      @Override
      public void remove(AttrDefn<?> attr) {
         AttrTransform<?> transform = attr.getTransform();
         if (transform != null) {
            transform.remove(this);
         }
         else {
            attrs.remove(attr);
         }
      }

      @Override
      public boolean contains(AttrDefn<?> attr) {
         AttrTransform<?> transform = attr.getTransform();
         if (transform != null) {
            // A transform-backed attribute counts as present only when every definition it depends
            // on is present, checked recursively. With dependencies A and B and only A set, this
            // returns false; with no dependencies it returns true.
            for(AttrDefn<?> dependentAttr : transform.getAttrDefns()) {
               if (!contains(dependentAttr)) {
                  return false;
               }
            }
            return true;
         }
         else {
            return attrs.containsKey(attr);
         }
      }
      
      @Override
      public Set<AttrDefn<?>> getAttrDefns() {
         // Returns the map's live key set, so transform-backed attributes are absent unless stored
         // directly.
         return attrs.keySet();
      }
      
      @Override
      public Set<Map.Entry<AttrDefn<?>, Object>> entrySet() {
         return attrs.entrySet();
      }
      
      @Override
      public int size() { 
         return attrs.size();
      }

      @Override
      public String getObjectId() {
         return objectId;
      }

      @Override
      public void read() {
         // Passes null to read(Collection); what null selects is decided by the subclass.
         read(null);
      }
      
      @Override
      public void delete() {
         // The qualified this names the enclosing store, whose delete(String) does the work.
         AbstractDALObjectStore.this.delete(objectId);
      }
   }
   
   protected abstract class AbstractDALPagedResult implements DALPagedResult {
      @Override
      public Iterator<DALPartialObject> iterator() {
         // The iterator keeps no state of its own; each step asks the paged result for exactly one
         // object.
         return new Iterator<DALObjectStore.DALPartialObject>() {
            @Override
            public boolean hasNext() {
               return hasMore();
            }
            
            @Override
            public DALPartialObject next() {
               if (!hasNext()) {
                  throw new NoSuchElementException();
               }
               // Relies on next(1) returning at least one object whenever hasMore reported true.
               return AbstractDALPagedResult.this.next(1).get(0);
            }
            
            @Override
            public void remove() {
               throw new UnsupportedOperationException();
            }
         };
      }
   }
   
   /**
    * Simple result set implementation backed by an in-memory collection.
    */
   protected class SimpleDALPagedResult extends AbstractDALPagedResult {
      /**
       * Consumed as it is read: next removes each object it returns, so the collection must
       * support iterator removal.
       */
      private final Collection<? extends DALPartialObject> objects;
      
      public SimpleDALPagedResult(Collection<? extends DALPartialObject> objects) {
         this.objects = objects;
      }

      @Override
      public boolean hasMore() {
         return !objects.isEmpty();
      }

      @Override
      public List<DALPartialObject> next(int requested) {
         Iterator<? extends DALPartialObject> it = objects.iterator();
         List<DALPartialObject> next = new ArrayList<DALPartialObject>();
         // With five objects, next(2) returns the first two in iteration order and leaves three
         // for remainingCount. A request of zero or less returns an empty list.
         for (int i = 0; i < requested && it.hasNext(); i++) {
            next.add(it.next());
            it.remove();
         }
         return next;
      }

      @Override
      public void close() {
         // Clearing makes hasMore false afterwards.
         objects.clear();
      }

      @Override
      public Integer remainingCount() {
         return objects.size();
      }
   }

   @Override
   public DALPartialObject get(String objectId) {
      // ObjectNotFound from read reaches the caller here, unlike in getMultiple.
      DALPartialObject obj = createPartialObject(objectId);
      obj.read();
      return obj;
   }
   
   @Override
   public Map<String, DALPartialObject> getMultiple(Collection<String> objectIds) {
      return getMultiple(objectIds, null);
   }
   
   @Override
   public Map<String, DALPartialObject> getMultiple(Collection<String> objectIds,
         Collection<AttrDefn<?>> attrDefns) {
      Map<String, DALPartialObject> map = new HashMap<>();
      // Each id is fetched separately through get(String, Collection).
      for (String objectId : objectIds) {
         try {
            map.put(objectId, get(objectId, attrDefns));
         }
         catch (ObjectNotFound e) {
            // Ignore
         }
      }
      return map;
   }

   @Override
   public DALPartialObject get(String objectId, Collection<AttrDefn<?>> attrDefns) {
      DALPartialObject obj = createPartialObject(objectId);
      obj.read(attrDefns);
      return obj;
   }

   @Override
   public DALPartialObject getByObjectGUID(String objectGUID) {
      throw new UnsupportedOperationException();
   }

   @Override
   public DALPagedResult list() {
      // Null filter and null paging controls mean every object with default paging.
      return filter(null, null);
   }

   @Override
   public DALPagedResult list(DALPagedResultControls pagedResultParams) {
      return filter(null, pagedResultParams);
   }

   @Override
   public int count() {
      return countWithFilter(null);
   }

   @Override
   public DALPagedResult filter(AttrFilter filter) {
      return filter(filter, null);
   }
   
   @Override
   public void deleteByObjectGUID(String objectGUID) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String createAndGetObjectGUID(DALPartialObject obj) {
      throw new UnsupportedOperationException();
   }
}

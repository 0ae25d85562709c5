/*
 * Presents several object stores as one. The first store is primary, and each later store is
 * reached either by the object ID or by a foreign key attribute loaded from stores earlier in the
 * list. A MultiPartialObject holds one partial object per store plus a local copy of every
 * attribute, and rebuilds a detail part when its key value changes. Queries filter the primary
 * store with the part of the filter it can check. joinObjects then fetches each detail store in
 * bulk, in list order, dropping objects whose detail record is missing or that fail the filter
 * narrowed to the attributes loaded so far.
 */
package com.vmware.vdi.dal.multi;

import com.vmware.vdi.commonutils.VDILogger;
import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.lang3.StringUtils;

/**
 * An implementation of {@link DALObjectStore} that combines multiple
 * {@link DALObjectStore Object Stores} in a master-detail fashion to make them
 * look like a single store. A keyed {@link AttrDefn attribute} in each detail
 * store must be configured as the foreign key to a parent or other
 * {@link DALObjectStore} with the same set of objects. The second detail object
 * store then has the option of being linked to the first if it also has a foreign
 * key. More stores can be linked in this way. Note, only the primary store is
 * allowed to perform joins and filtering beyond simple property filters.
 */
public class MultiObjectStore extends AbstractDALObjectStore {
   private static final VDILogger logger = VDILogger.getLogger(MultiObjectStore.class);

   /**
    * Implementation of a {@link DALPartialObject} that combines multiple
    * partial objects. Any previously set attributes are freed if another
    * store is linked, (e.g. a different foreign key value is set on the
    * primary store.)
    */
   private class MultiPartialObject extends AbstractDALObjectStore.AbstractDALPartialObject {
      /**
       * One partial object per store; an entry may be null while that store's foreign key value is
       * null.
       */
      private final Map<DALObjectStore, DALPartialObject> partialObjects = new HashMap<>();
      /**
       * The key each cached partial was built with, compared with the current key value to detect
       * a change.
       */
      private final Map<DALObjectStore, String> keysByStore = new HashMap<>();

      private MultiPartialObject(String objectId) {
         super(objectId);
         // Stores without a foreign key share this object's ID, so their partials are made at
         // once; foreign-keyed stores are resolved on first access.
         for (Map.Entry<DALObjectStore, DALEntityDefinition.ForeignKey> entry : MultiObjectStore.this.foreignKeys.entrySet()) {
            final DALEntityDefinition.ForeignKey key = entry.getValue();
            if (key == null) {
               final DALObjectStore store = entry.getKey();
               this.partialObjects.put(store, store.createPartialObject(objectId));
               this.keysByStore.put(store, objectId);
            }
         }
      }

      private MultiPartialObject(DALPartialObject primaryObject) {
         this(primaryObject.getObjectId());
         // Replaces the primary partial made by the delegated constructor with the one already
         // loaded.
         this.partialObjects.put(MultiObjectStore.this.primaryStore, primaryObject);
         this.keysByStore.put(MultiObjectStore.this.primaryStore, primaryObject.getObjectId());
         //create a local copy of all values in the primary object
         copyAttrsFrom(primaryObject);
      }

      /**
       * Returns the value that should be used for the foreign key. This will
       * either be a value from this partial object if there is a valid foreign
       * key to use or the object ID of this partial object.
       * @param detailStore {@link DALObjectStore} to foreign key into.
       * @return Key in the given detail object store to use.
       */
      private String foreignKeyValue(DALObjectStore detailStore) {
         final DALEntityDefinition.ForeignKey key = MultiObjectStore.this.foreignKeys.get(detailStore);
         // A null key means the store shares the object ID; otherwise the key attribute's current
         // value is used, which may be null.
         return key == null ? this.objectId : this.get(key.attrDefn);
      }

      /**
       * Returns the cached partial unless the foreign key value changed since it was built.
       * Example: cached for key "x" with "y" now set, the old partial's attributes are dropped
       * from the local copy and a new partial for "y" is cached. A null key value caches and
       * returns null.
       */
      private DALPartialObject resolvePartialObject(DALObjectStore store, DALEntityDefinition.ForeignKey key) {
         DALPartialObject object = this.partialObjects.get(store);
         final String objectId = key == null ? this.objectId : this.get(key.attrDefn);
         // StringUtils.equals treats two nulls as equal, so a key that stays null causes no
         // rebuild.
         if (object == null || (key != null && !StringUtils.equals(objectId, this.keysByStore.get(store)))) {
            if (object != null) {
               //the key has changed, so
               //  the attrs retrieved earlier become invalid and must be zapped
               for (AttrDefn<?> attrDefn : object.getAttrDefns()) {
                  // Do not use set() or remove(), because they will notify again and cause an infinite loop.
                  super.remove(attrDefn);
               }
               object = null;
            }
            if (objectId != null) {
               object = store.createPartialObject(objectId);
            }
            this.partialObjects.put(store, object);
            this.keysByStore.put(store, objectId);
         }
         return object;
      }

      private DALPartialObject getPartialObject(DALObjectStore store) {
         DALEntityDefinition.ForeignKey key = MultiObjectStore.this.foreignKeys.get(store);
         return resolvePartialObject(store, key);
      }

      private void copyAttrsFrom(DALPartialObject object) {
         for (Map.Entry<?, ?> attr : object.entrySet()) {
            this.attrs.put((AttrDefn<?>)attr.getKey(), attr.getValue());
         }
      }

      @Override
      public void create() {
         // Only stores keyed by the object ID are created here; foreign-keyed detail records are
         // not.
         for (Map.Entry<DALObjectStore, DALPartialObject> partialObject : this.partialObjects.entrySet()) {
            if (MultiObjectStore.this.foreignKeys.get(partialObject.getKey()) == null) {
               partialObject.getValue().create();
            }
         }
      }

      @Override
      public void read(Collection<AttrDefn<?>> attrDefns) {
         Map<DALObjectStore, Collection<AttrDefn<?>>> splitAttrDefns  =
            MultiObjectStore.this.splitAttrDefnsByStore(attrDefns);
         // Stores are read primary first and each result is copied locally before the next,
         // because a later store's key value comes from attributes loaded earlier.
         for (DALObjectStore store : MultiObjectStore.this.stores) {
            final DALEntityDefinition.ForeignKey key = MultiObjectStore.this.foreignKeys.get(store);
            DALPartialObject object = resolvePartialObject(store, key);
            // A null partial means a null key value: fatal only for a required key, otherwise the
            // store is skipped.
            if (object == null) {
               if (key != null && key.isRequired()) {
                  logger.trace("Foreign key '%s' not set in object: %s.",
                           key.attrDefn.getName(), this.objectId);
                  throw new ObjectNotFound();
               }
               continue;
            }
            final Collection<AttrDefn<?>> objAttrDefns = splitAttrDefns.get(store);
            if (objAttrDefns == null) {
               continue;
            }
            try {
               object.read(objAttrDefns);
            } catch (ObjectNotFound onf) {
               logger.trace("Unable to read object: %s", object.getObjectId());
               throw onf;
            }
            copyAttrsFrom(object);
         }
      }

      @Override
      public void write() {
         // Only partials holding at least one attribute are written; null entries from unset keys
         // are skipped.
         for (DALPartialObject object : this.partialObjects.values()) {
            if (object != null) {
               if (object.size() > 0) {
                  try {
                     object.write();
                  } catch (ObjectNotFound onf) {
                     logger.trace("Unable to write object: %s", object.getObjectId());
                     throw onf;
                  }
               }
            }
         }
      }

      private DALPartialObject partialForAttr(AttrDefn<?> attrDefn) {
         // The result is null when the owning store's foreign key value is null.
         final DALObjectStore store = MultiObjectStore.this.attrStores.get(attrDefn);
         final DALPartialObject partialObject = getPartialObject(store);
         return partialObject;
      }

      @Override
      public <T> T get(AttrDefn<T> attr) {
         // Resolving the partial is done for its side effect: if a key changed, stale attributes
         // are cleared from the local copy before it is read.
         if (attr.getTransform() == null) {
            partialForAttr(attr);
         }
         return super.get(attr);
      }

      @Override
      public <T> T set(AttrDefn<T> attr, T value) {
         // Attributes with a transform bypass the per-store partial objects.
         if (attr.getTransform() != null) {
            return super.set(attr, value);
         }
         DALPartialObject partialObject = partialForAttr(attr);
         // A detail attribute cannot be set while its store's key is unset, since no record exists
         // to hold it.
         if (partialObject == null) {
            throw new DataLayerException("Cannot set " +
               "attribute as it is part of a partial " +
               "object whose key is null");
         }
         partialObject.set(attr, value);
         return super.set(attr, value);
      }

      @Override
      public void remove(AttrDefn<?> attr) {
         if (attr.getTransform() != null) {
            super.remove(attr);
            return;
         }
         DALPartialObject partialObject = partialForAttr(attr);
         // With no partial to remove from, the local copy is left as it is.
         if (partialObject == null) {
            return;
         }
         partialObject.remove(attr);
         // Remove the local copy of the attribute as well.
         super.remove(attr);
      }
   }

   /**
    * Construction order; index 0 is primary, and this order drives reads, key dependencies and
    * joins.
    */
   private final List<DALObjectStore> stores = new ArrayList<DALObjectStore>();
   private final DALObjectStore primaryStore;
   private final Map<DALObjectStore, Collection<AttrDefn<?>>> storeAttrDefns =
      new HashMap<DALObjectStore, Collection<AttrDefn<?>>>();
   /**
    * Owning store per attribute; a definition listed for several stores maps to the last one.
    */
   private final Map<AttrDefn<?>, DALObjectStore> attrStores;
   /**
    * Null for stores keyed by the object ID itself.
    */
   private final Map<DALObjectStore, DALEntityDefinition.ForeignKey> foreignKeys =
         new HashMap<DALObjectStore, DALEntityDefinition.ForeignKey>();

   /**
    * Constructor for the MultiObjectStore.
    * @param storeFactories Obect stores to combine, primary first.
    * @param attrDefnsByStoreFactory Attribute definitions to use for each
    * of the stores.
    * @param foreignKeysByStoreFactory Detail objects stores and the
    * attribute definition to a foreign key for them. May be null for the
    * primary object store.
    * @param context Connection or other shared context information.
    */
   public MultiObjectStore(List<DALObjectStoreFactory> storeFactories,
         Map<DALObjectStoreFactory, Collection<AttrDefn<?>>> attrDefnsByStoreFactory,
         Map<DALObjectStoreFactory, DALEntityDefinition.ForeignKey> foreignKeysByStoreFactory,
         DALContext context) {
      this.attrStores = new HashMap<>();
      // The first factory's store becomes primaryStore; an empty list fails at get(0).
      for (DALObjectStoreFactory factory : storeFactories) {
         Collection<AttrDefn<?>> attrDefns = attrDefnsByStoreFactory.get(factory);
         DALObjectStore store = factory.createObjectStore(context, attrDefns);
         this.stores.add(store);
         this.storeAttrDefns.put(store, attrDefns);
         this.foreignKeys.put(store, foreignKeysByStoreFactory.get(factory));
         for (AttrDefn<?> attrDefn : attrDefns) {
            this.attrStores.put(attrDefn, store);
         }
      }
      this.primaryStore = this.stores.get(0);
   }

   private Map<DALObjectStore, Collection<AttrDefn<?>>>
         splitAttrDefnsByStore(Collection<AttrDefn<?>> attrDefns) {
      // With no selection the internal map itself is returned, so callers must not modify its
      // collections.
      if (attrDefns == null) {
         return this.storeAttrDefns;
      }
      Collection<AttrDefn<?>> storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
      // For the return value, before removing non-stored attr defns,
      // make a defensive shallow copy of the all-stores set for each store.
      Map<DALObjectStore, Collection<AttrDefn<?>>> result =
         new HashMap<DALObjectStore, Collection<AttrDefn<?>>>();
      for (Map.Entry<DALObjectStore, Collection<AttrDefn<?>>> entry : this.storeAttrDefns.entrySet()) {
         // A fresh copy per store, so adding dependencies below leaves storeAttrDefns untouched.
         Collection<AttrDefn<?>> all = new HashSet<AttrDefn<?>>(entry.getValue());
         all.retainAll(storedAttrDefns);
         result.put(entry.getKey(), all);
      }
      // Add dependencies.
      for (int index = this.stores.size() - 1; index > 0; index--) {
         DALObjectStore store = this.stores.get(index);
         DALEntityDefinition.ForeignKey key = this.foreignKeys.get(store);
         if (key != null) {
            Collection<AttrDefn<?>> fkExpression = AttrDefn.asList(key.attrDefn);
            Collection<AttrDefn<?>> fkExpressionStored = DALUtils.getStoredAttrDefns(fkExpression);
            for (AttrDefn<?> dependency : fkExpressionStored) {
               result.get(this.attrStores.get(dependency)).add(dependency);
            }
         }
      }
      return result;
   }

   @Override
   public DALPartialObject createPartialObject(String objectId) {
      return new MultiPartialObject(objectId);
   }

   /**
    * Adds the ID to look up in the next detail store: the object ID without a foreign key, else
    * the key value. Returns false only for a null required key, telling the caller to drop the
    * object.
    */
   private boolean collectKey(DALPartialObject partialObject, DALEntityDefinition.ForeignKey foreignKey,
                              Collection<String> collected) {
      if (foreignKey == null) {
         collected.add(partialObject.getObjectId());
         return true;
      }
      String key = partialObject.get(foreignKey.attrDefn);
      if (key == null && foreignKey.isRequired()) {
         return false;
      }
      collected.add(key);
      return true;
   }

   private Collection<MultiPartialObject> joinObjects(Iterable<DALPartialObject> primaryObjects,
         AttrFilter filter,
         Map<DALObjectStore, Collection<AttrDefn<?>>> splitAttrDefns) {
      Collection<MultiPartialObject> joinedObjects = new HashSet<MultiPartialObject>();
      Iterator<DALObjectStore> detailStoresIter = this.stores.iterator();
      detailStoresIter.next(); // Skip primary store.
      Collection<String> detailObjectIdsInt = new HashSet<String>();
      // With only a primary store, detailStore is null, its key lookup yields null and the while
      // loop never runs.
      DALObjectStore detailStore = detailStoresIter.hasNext() ? detailStoresIter.next() : null;
      DALEntityDefinition.ForeignKey detailStoreForeignKey = this.foreignKeys.get(detailStore);
      // Objects missing a required key for the first detail store are dropped before any detail
      // read.
      for (DALPartialObject primaryObject : primaryObjects) {
         MultiPartialObject detailObject = new MultiPartialObject(primaryObject);
         if (collectKey(detailObject, detailStoreForeignKey, detailObjectIdsInt)) {
            joinedObjects.add(detailObject);
         }
      }
      // Attribute definitions accumulated over the stores joined so far, used to
      // rewrite the filter.
      Collection<AttrDefn<?>> tempAttrDefns = new HashSet<AttrDefn<?>>();
      if (filter != null) {
         tempAttrDefns.addAll(splitAttrDefns.get(this.primaryStore));
      }
      while (detailStore != null) {
         DALObjectStore nextDetailStore = detailStoresIter.hasNext() ? detailStoresIter.next() : null,
            detailStore2 = detailStore;
         DALEntityDefinition.ForeignKey nextDetailStoreForeignKey = this.foreignKeys.get(nextDetailStore);
         Collection<AttrDefn<?>> detailAttrDefns = splitAttrDefns.get(detailStore2);
         // One bulk read per detail store, using the keys collected in the previous pass.
         Map<String, DALPartialObject> detailObjects =
               detailStore2.getMultiple(detailObjectIdsInt, detailAttrDefns);
         AttrFilter detailFilter = null;
         if (filter != null) {
            tempAttrDefns.addAll(detailAttrDefns);
            // The filter is narrowed to the attributes of stores joined so far, so each pass
            // rejects what it already can and later passes can check more.
            detailFilter = rewriteFilter(filter, tempAttrDefns, false);
         }
         // The key set is cleared and refilled with keys for the next store during the scan below.
         detailObjectIdsInt.clear();
         for (Iterator<MultiPartialObject> iterator = joinedObjects.iterator();
               iterator.hasNext(); ) {
            MultiPartialObject joinedObject = iterator.next();
            boolean keep = true;
            String detailObjectId = joinedObject.foreignKeyValue(detailStore2);
            // A null key keeps the object without this detail record; a key with no matching
            // record drops it, as an inner join.
            if (detailObjectId != null) {
               DALPartialObject detailObject = detailObjects.get(detailObjectId);
               if (detailObject == null) {
                  keep = false;
               } else {
                  joinedObject.copyAttrsFrom(detailObject);
                  joinedObject.partialObjects.put(detailStore2, detailObject);
                  joinedObject.keysByStore.put(detailStore2, detailObjectId);
               }
            }
            if (keep && detailFilter != null &&
                !detailFilter.evaluate(joinedObject)) {
               keep = false;
            }
            if (!keep) {
               iterator.remove();
            } else if (!collectKey(joinedObject, nextDetailStoreForeignKey, detailObjectIdsInt)) {
               iterator.remove();
            }
         }
         detailStore = nextDetailStore;
      }
      return joinedObjects;
   }

   @Override
   public Map<String, DALPartialObject> getMultiple(Collection<String> objectIds,
         Collection<AttrDefn<?>> attrDefns) {
      Map<DALObjectStore, Collection<AttrDefn<?>>> splitAttrDefns =
         splitAttrDefnsByStore(attrDefns);
      Map<String, DALPartialObject> partialObjects =
         this.primaryStore.getMultiple(objectIds, splitAttrDefns.get(this.primaryStore));
      Collection<MultiPartialObject> multiObjects =
            joinObjects(partialObjects.values(), null, splitAttrDefns);
      Comparator<? super String> comparator = null;
      // A sorted primary result passes on its comparator so the joined result can keep its order.
      if (partialObjects instanceof SortedMap) {
         comparator = ((SortedMap<String, DALPartialObject>)partialObjects).comparator();
      }
      return DALUtils.buildGetMultipleResult(multiObjects, comparator);
   }

   @Override
   public void delete(String objectId) {
      // Only stores keyed by the object ID are deleted from; foreign-keyed detail records stay.
      for (Map.Entry<DALObjectStore, DALEntityDefinition.ForeignKey> storeEntry : this.foreignKeys.entrySet()) {
         DALEntityDefinition.ForeignKey key = storeEntry.getValue();
         if (key == null) {
            DALObjectStore store = storeEntry.getKey();
            store.delete(objectId);
         }
      }
   }

   /**
    * Returns a filter over supportedAttrDefns only that never rejects an object the original
    * accepts, or null for no filtering. invertNames carries a pending NOT down the tree.
    */
   private AttrFilter rewriteFilter(AttrFilter filter,
         Collection<AttrDefn<?>> supportedAttrDefns, boolean invertNames) {
      if (filter == null) {
         return null;
      }
      AttrFilter.AttrFilterKind filterKind = filter.getFilterKind();
      if (invertNames) {
         // By De Morgan's laws a pending NOT swaps AND and OR, and leaves are wrapped in Not
         // below. Example: NOT(a AND b) becomes OR(NOT a, NOT b).
         if (filterKind == AttrFilter.AttrFilterKind.AND) {
            filterKind = AttrFilter.AttrFilterKind.OR;
         } else if (filterKind == AttrFilter.AttrFilterKind.OR) {
            filterKind = AttrFilter.AttrFilterKind.AND;
         }
      }
      switch (filterKind) {
         case AND: {
            // Dropping part of an AND only widens the match. Example: AND(a=1, c=2) with only a
            // supported becomes a=1.
            List<AttrFilter> rewrittenFilters = new ArrayList<AttrFilter>();
            // Do not fail on unsupported parts of an AND.
            for (AttrFilter subFilter : filter.getFilters()) {
               AttrFilter rewrittenSubFilter = rewriteFilter(subFilter, supportedAttrDefns,
                     invertNames);
               if (rewrittenSubFilter != null) {
                  rewrittenFilters.add(rewrittenSubFilter);
               }
            }
            return rewrittenFilters.isEmpty() ? null : AttrFilter.And(rewrittenFilters);
         }
         case OR: {
            // An OR with an uncheckable branch could match anything, so the whole OR is dropped.
            List<AttrFilter> rewrittenFilters = new ArrayList<AttrFilter>();
            // Fail on unsupported parts of an OR.
            for (AttrFilter subFilter : filter.getFilters()) {
               AttrFilter rewrittenSubFilter = rewriteFilter(subFilter, supportedAttrDefns,
                     invertNames);
               if (rewrittenSubFilter == null) {
                  return null;
               }
               rewrittenFilters.add(rewrittenSubFilter);
            }
            return AttrFilter.Or(rewrittenFilters);
         }
         case NOT:
            // Only the first sub-filter of a NOT is used.
            return rewriteFilter(filter.getFilters().get(0), supportedAttrDefns,
                  !invertNames);
         default:
            // A leaf survives only if every stored definition behind its attribute is supported.
            if (!supportedAttrDefns.containsAll(
                  DALUtils.getStoredAttrDefns(filter.getValueFilter().getAttrDefn()))) {
               // The value filter refers to attributes not supported here.
               return null;
            }
            return invertNames ? AttrFilter.Not(filter) : filter;
      }
   }

   private Collection<MultiPartialObject> filterObjects(AttrFilter filter,
         Collection<AttrDefn<?>> resultAttrDefns) {
      Collection<MultiPartialObject> filteredObjects;
      if (resultAttrDefns != null) {
         // The caller's collection is copied before the filter's attributes are added, so joined
         // objects can be tested against the filter.
         resultAttrDefns = new HashSet<AttrDefn<?>>(resultAttrDefns);
         resultAttrDefns.addAll(AttrFilter.getAttrDefns(filter));
      }
      Map<DALObjectStore, Collection<AttrDefn<?>>> splitAttrDefns =
         splitAttrDefnsByStore(resultAttrDefns);
      Collection<AttrDefn<?>> primaryAttrDefns = splitAttrDefns.get(this.primaryStore);
      // The primary store gets only the part of the filter it can check; joinObjects applies the
      // rest stage by stage.
      AttrFilter primaryFilter = rewriteFilter(filter, primaryAttrDefns, false);
      DALPagedResultControls controls = new DALPagedResultControls();
      controls.setAttrDefns(primaryAttrDefns);
      // The paged result is closed when this block ends, so joinObjects must consume it inside.
      try (DALPagedResult primaryObjects = this.primaryStore.filter(primaryFilter, controls)) {
         filteredObjects = joinObjects(primaryObjects, filter, splitAttrDefns);
      }
      return filteredObjects;
   }

   @Override
   public DALPartialObject getByObjectGUID(String objectId) {
      // The object is found by GUID in the primary store, then the joined object is loaded by its
      // object ID.
      return get(this.primaryStore.getByObjectGUID(objectId).getObjectId());
   }

   @Override
   public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      Collection<AttrDefn<?>> resultAttrDefns = controls == null ? null :
         controls.getAttrDefns();
      Collection<DALPartialObject> allObjects = DALUtils.createCollection(controls);
      // The whole filtered join is built in memory before limits are applied.
      allObjects.addAll(filterObjects(filter, resultAttrDefns));
      DALUtils.enforceLimits(allObjects, controls);
      return new SimpleDALPagedResult(allObjects);
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      // An empty selection loads only the filter's attributes and the key dependencies, enough to
      // count.
      return filterObjects(filter, AttrDefn.emptyCollection()).size();
   }

}

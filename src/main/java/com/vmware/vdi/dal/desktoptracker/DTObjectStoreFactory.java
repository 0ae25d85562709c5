package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStoreFactory;

import java.util.Arrays;
import java.util.Collection;

/**
 * Creates an object store that uses the desktop tracker for its data source.
 *
 * @param <D> unmarshalled type of desktop tracker object
 */
public class DTObjectStoreFactory<D> extends AbstractDALObjectStoreFactory {

   /**
    * Set once by the constructor to a cached-store factory or a live-store factory. Every
    * createObjectStore call goes through it.
    */
   private final DALObjectStoreFactory delegate;

   /**
    * Create a store as described in {@link DTCacheObjectStore}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for refresh method
    * @param attrDefns all attributes in the store
    */
   public DTObjectStoreFactory(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, Collection<AttrDefn<?>> attrDefns) {
      // Null callbacks become the store's no-op callbacks.
      this(idAttrDefn, refresher, null, attrDefns);
   }

   /**
    * Create a store as described in {@link DTCacheObjectStore}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for refresh method
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    */
   public DTObjectStoreFactory(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher,
         DTObjectStore.DTProcessingCallbacks<? super D> callbacks,
         Collection<AttrDefn<?>> attrDefns) {
      // The defaults are 2 snapshots, each used for up to 300000 ms (5 * 60 * 1000).
      this(idAttrDefn, refresher, callbacks, attrDefns, DTCacheObjectStore.DEFAULT_NUM_SNAPSHOTS, DTCacheObjectStore.DEFAULT_SNAPSHOT_DURATION_MS);
   }

   /**
    * Create a store as described in {@link DTCacheObjectStore}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for refresh method
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    * @param numSnapshots     number of snapshots
    * @param pollingResolution how long (in milliseconds) a snapshot is used before a new one is taken
    */
   public DTObjectStoreFactory(
          AttrDefn<String> idAttrDefn, final DTObjectStore.DTRefresher<D> refresher,
          final DTObjectStore.DTProcessingCallbacks<? super D> callbacks,
          final Collection<AttrDefn<?>> attrDefns, long numSnapshots, long pollingResolution) {
      // One cache store is built at construction and returned by every createObjectStore call. All
      // callers share its snapshots and the attribute set given here, and the context and
      // attribute arguments are ignored.
      final DTCacheObjectStore<D> cacheStore
            = new DTCacheObjectStore<>(idAttrDefn, refresher, callbacks, attrDefns, numSnapshots, pollingResolution);
      this.delegate = new AbstractDALObjectStoreFactory() {
         @Override
         public DALObjectStore createObjectStore(DALContext dalContext, Collection<AttrDefn<?>> moAttrDefns) {
            return cacheStore;
         }
      };
   }

   /**
    * Create a store as described in {@link DTLiveObjectStore}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param accessor for access methods to desktop tracker
    */
   public DTObjectStoreFactory(AttrDefn<String> idAttrDefn, DTObjectStore.DTAccessor<D> accessor) {
      // Without callbacks, the live store uses its no-op callbacks.
      this(idAttrDefn, accessor, null);
   }

   /**
    * Create a store as described in {@link DTLiveObjectStore}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param accessor for access methods to desktop tracker
    * @param callbacks for processing objects
    */
   public DTObjectStoreFactory(final AttrDefn<String> idAttrDefn, final DTObjectStore.DTAccessor<D> accessor,
         final DTObjectStore.DTProcessingCallbacks<? super D> callbacks) {
      this.delegate = new AbstractDALObjectStoreFactory() {
         @Override
         public DALObjectStore createObjectStore(DALContext adamContext, Collection<AttrDefn<?>> attrDefns) {
            // A new live store is built on each call from the attribute definitions passed then,
            // while the context is ignored. Unlike the cached form, no state is shared between
            // stores.
            return new DTLiveObjectStore<>(idAttrDefn, accessor, callbacks, attrDefns);
         }
      };
   }

   @Override
   public DALObjectStore createObjectStore(DALContext context, Collection<AttrDefn<?>> attrDefns) {
      // Whether cached or live was decided by which constructor ran.
      return delegate.createObjectStore(context, attrDefns);
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param attrDefns all attributes in the store
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, Collection<AttrDefn<?>> attrDefns) {
      // The same attribute collection is used for both the store and the entity definition, so the
      // store serves exactly the entity's attributes.
      return new DALEntityDefinition(new DTObjectStoreFactory<>(idAttrDefn, refresher, attrDefns), attrDefns);
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param attrDefns all attributes in the store
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, AttrDefn<?>... attrDefns) {
      // Arrays.asList gives a fixed-size list backed by the varargs array.
      return createEntityDefn(idAttrDefn, refresher, Arrays.asList(attrDefns));
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, DTObjectStore.DTProcessingCallbacks<? super D> callbacks, Collection<AttrDefn<?>> attrDefns) {
      return new DALEntityDefinition(new DTObjectStoreFactory<>(idAttrDefn, refresher, callbacks, attrDefns), attrDefns);
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, DTObjectStore.DTProcessingCallbacks<? super D> callbacks, AttrDefn<?>... attrDefns) {
      return createEntityDefn(idAttrDefn, refresher, callbacks, Arrays.asList(attrDefns));
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param callbacks for callback methods to desktop tracker
    * @param attrDefns all attributes in the store
    * @param numSnapshots     number of snapshots
    * @param pollingResolution how long a snapshot is used before a new one is taken
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, DTObjectStore.DTProcessingCallbacks<? super D> callbacks,
             Collection<AttrDefn<?>> attrDefns, long numSnapshots, long pollingResolution) {
      return new DALEntityDefinition(new DTObjectStoreFactory<>(idAttrDefn, refresher, callbacks, attrDefns, numSnapshots, pollingResolution), attrDefns);
   }

   /**
    * Create an entity calling {@link #DTObjectStoreFactory}.
    *
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for retrieving desktop tracker objects
    * @param callbacks for callback methods to desktop tracker
    * @param numSnapshots     number of snapshots
    * @param pollingResolution how long a snapshot is used before a new one is taken
    * @param attrDefns all attributes in the store
    * @return the entity definition
    */
   public static <D> DALEntityDefinition createEntityDefn(
         AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher, DTObjectStore.DTProcessingCallbacks<? super D> callbacks,
         long numSnapshots, long pollingResolution, AttrDefn<?>... attrDefns) {
      // The varargs must come last, so this overload takes the counts first and reorders them for
      // the collection form.
      return createEntityDefn(idAttrDefn, refresher, callbacks, Arrays.asList(attrDefns), numSnapshots, pollingResolution);
   }
}

package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Object store that retrieves results live from desktop tracker calls.
 *
 * @param <D> unmarshalled type of desktop tracker object
 */
public class DTLiveObjectStore<D> extends AbstractReadOnlyDALObjectStore {

   private class LivePartialObject extends AbstractReadOnlyDALPartialObject {

      private LivePartialObject(String objectId) {
         super(objectId);
      }

      private LivePartialObject(D object, Collection<AttrDefn<?>> attrDefns) {
         // The id comes from the tracker object through the id definition, so the object is passed
         // in rather than an id.
         super(idAttr.getFromObject(object));
         populateAttrs(object, attrDefns);
      }

      private void populateAttrs(D object, Collection<AttrDefn<?>> attrDefns) {
         // limit the attributes to those desired
         Collection<AttrDefn<?>> requestedAttrDefns = attrDefns == null ? storedAttrDefns : DALUtils.getStoredAttrDefns(attrDefns);
         for (AttrDefn<?> attrDefn : requestedAttrDefns) {
            // Get the unmarshaller
            DTAttrDefn<?, D> dtDefn = toDTAttrDefn(attrDefn);

            // Get the value of this attribute from the object
            @SuppressWarnings("unchecked")
            AttrDefn<Object> castDefn = (AttrDefn<Object>)attrDefn;
            Object value = dtDefn.getFromObject(object);
            attrs.put(castDefn, value);
         }
      }

      @Override
      public void read(Collection<AttrDefn<?>> attrDefns) {
         // Each read goes to the tracker, and the id is passed as given, without the lower-casing
         // the cached store applies.
         D object = accessor.get(objectId);
         if (object == null) {
            throw new ObjectNotFound("Object not found");
         }

         // endProcessing runs even if unmarshalling throws, so a lock taken in beginProcessing is
         // always paired.
         callbacks.beginProcessing(object);
         try {
            populateAttrs(object, attrDefns);
         } finally {
            callbacks.endProcessing(object);
         }
      }
   }

   /**
    * Default no-op processing callbacks.
    */
   private static final DTObjectStore.DTProcessingCallbacks<Object> NO_OP_CALLBACKS =
         new DTObjectStore.DTProcessingCallbacks<Object>() {

      @Override
      public void beginProcessing(Object object) {
      }

      @Override
      public void endProcessing(Object object) {
      }
   };

   // Callbacks to the desktop tracker
   private final DTAttrDefn<String, D> idAttr;
   private final DTObjectStore.DTAccessor<D> accessor;
   private final DTObjectStore.DTProcessingCallbacks<? super D> callbacks;
   private final Collection<AttrDefn<?>> storedAttrDefns;

   /**
    * Create a store.
    * @param idAttrDefn for unmarshalling the id attribute
    * @param accessor for access methods to desktop tracker
    * @param attrDefns all attributes in the store
    */
   public DTLiveObjectStore(AttrDefn<String> idAttrDefn, DTObjectStore.DTAccessor<D> accessor,
      Collection<AttrDefn<?>> attrDefns) {
      this(idAttrDefn, accessor, null, attrDefns);
   }

   /**
    * Create a store.
    * @param idAttrDefn for unmarshalling the id attribute
    * @param accessor for access methods to desktop tracker
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    */
   public DTLiveObjectStore(AttrDefn<String> idAttrDefn, DTObjectStore.DTAccessor<D> accessor,
      DTObjectStore.DTProcessingCallbacks<? super D> callbacks, Collection<AttrDefn<?>> attrDefns) {
      this.idAttr = toDTAttrDefn(idAttrDefn);
      this.accessor = accessor;
      storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
      if (callbacks == null) {
         this.callbacks = NO_OP_CALLBACKS;
      } else {
         this.callbacks = callbacks;
      }
   }

   private <T> DTAttrDefn<T, D> toDTAttrDefn(AttrDefn<T> attrDefn) {
      @SuppressWarnings("unchecked")
      DTAttrDefn<T, D> defn = (DTAttrDefn<T, D>)attrDefn.getDTAttrDefn();
      if (defn == null) {
         throw new IllegalArgumentException("Defn is not a desktop tracker definition");
      }

      return defn;
   }

   @Override
   public DALObjectStore.DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      // Without controls or with a sort attribute, use the collection from the controls
      // Otherwise no ordering is needed and a HashSet is used
      Collection<DALObjectStore.DALPartialObject> results = null;
      if (controls == null || controls.getSortAttribute() != null) {
         results = DALUtils.createCollection(controls);
      } else {
         results = new HashSet<>();
      }

      Collection<AttrDefn<?>> requestedAttrDefns = controls == null ? null : controls.getAttrDefns();
      // Attributes the filter reads are fetched along with the requested ones, so evaluation works
      // even when the caller asked for none. The addAll below needs this returned set to be
      // mutable.
      Set<AttrDefn<?>> fetchAttrDefns = AttrFilter.getAttrDefns(filter);
      fetchAttrDefns.addAll(requestedAttrDefns == null ? storedAttrDefns : requestedAttrDefns);
      // Every object is listed and unmarshalled on each call, so the cost grows with the tracker's
      // size.
      for (D object : accessor.list()) {
         // Convert to a partial object so that we can filter and discard
         // if needed. This avoids allocating the collection with filtered
         // out results.
         DALObjectStore.DALPartialObject partialObject;
         callbacks.beginProcessing(object);
         try {
            partialObject = new LivePartialObject(object, fetchAttrDefns);
         } finally {
            callbacks.endProcessing(object);
         }
         if (filter == null || filter.evaluate(partialObject)) {
            // Only retain objects that match the filter.
            results.add(partialObject);
         }
      }

      DALUtils.enforceLimits(results, controls);

      // The whole result is built before returning, and nothing refers back to the tracker
      // afterwards.
      return new AbstractDALObjectStore.SimpleDALPagedResult(results);
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      // Keep things simple by fetching no attributes
      DALPagedResultControls controls = new DALPagedResultControls();
      controls.setAttrDefns(Collections.<AttrDefn<?>>emptySet());
      try (DALObjectStore.DALPagedResult pagedResult = filter(filter, controls)) {
         return pagedResult.remainingCount();
      }
   }

   @Override
   public DALObjectStore.DALPartialObject createPartialObject(String objectId) {
      return new LivePartialObject(objectId);
   }
}

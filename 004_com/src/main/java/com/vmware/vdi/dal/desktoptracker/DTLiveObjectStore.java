/*
 * Serves read-only queries straight from a DTAccessor on every call, with no caching between
 * requests. filter lists every object from the accessor, extracts the attributes needed by the
 * filter plus those requested, keeps the matches and wraps them in a SimpleDALPagedResult. A
 * single object's read fetches it again by id. Processing callbacks bracket each attribute
 * extraction from a tracked object.
 */
package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.dal.AbstractDALObjectStore.SimpleDALPagedResult;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore.AbstractReadOnlyDALPartialObject;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTAccessor;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTProcessingCallbacks;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A read-only object store which reads objects from an accessor on each request
 *
 * @param <D>
 *           the type of the object being tracked
 */
public class DTLiveObjectStore<D> extends AbstractReadOnlyDALObjectStore {
   private class LivePartialObject extends AbstractReadOnlyDALPartialObject {
      private LivePartialObject(String objectId) {
         super(objectId);
      }

      /**
       * The object id comes from the key definition applied to the tracked object.
       */
      private LivePartialObject(D obj, Collection<AttrDefn<?>> attrDefns) {
         super(keyDefn.getFromObject(obj));
         loadAttrs(obj, attrDefns);
      }

      @SuppressWarnings({ "unchecked", "rawtypes" })
      private void loadAttrs(D obj, Collection<AttrDefn<?>> attrDefns) {
         Collection<AttrDefn<?>> selectedDefns = (attrDefns == null) ? storedAttrDefns : DALUtils.getStoredAttrDefns(attrDefns);
         for (AttrDefn<?> otherAttrDefn : selectedDefns) {
            DTAttrDefn<?, D> dtAttrDefn = toDtAttrDefn(otherAttrDefn);
            attrs.put(otherAttrDefn, dtAttrDefn.getFromObject(obj));
         }
      }

      /**
       * Fetches the object from the accessor on every read; a null result throws ObjectNotFound
       * before any callback runs.
       */
      @Override
      public void read(Collection<AttrDefn<?>> defns) {
         D obj = accessor.get(objectId);
         if (obj == null) {
            throw new ObjectNotFound("Object not found");
         }
         callbacks.beginProcessing(obj);
         try {
            loadAttrs(obj, defns);
         } finally {
            callbacks.endProcessing(obj);
         }
      }
   }

   private static final DTProcessingCallbacks<Object> NO_OP_CALLBACKS = new DTProcessingCallbacks<Object>() {
      @Override
      public void beginProcessing(Object obj) {
      }

      @Override
      public void endProcessing(Object obj) {
      }
   };

   private final DTAttrDefn<String, D> keyDefn;
   private final DTAccessor<D> accessor;
   private final DTProcessingCallbacks<? super D> callbacks;
   private final Collection<AttrDefn<?>> storedAttrDefns;

   public DTLiveObjectStore(AttrDefn<String> keyDefn, DTAccessor<D> accessor, Collection<AttrDefn<?>> attrDefns) {
      this(keyDefn, accessor, null, attrDefns);
   }

   public DTLiveObjectStore(AttrDefn<String> keyDefn, DTAccessor<D> accessor, DTProcessingCallbacks<? super D> callbacks, Collection<AttrDefn<?>> attrDefns) {
      this.keyDefn = toDtAttrDefn(keyDefn);
      this.accessor = accessor;
      this.storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
      if (callbacks == null) {
         this.callbacks = NO_OP_CALLBACKS;
      } else {
         this.callbacks = callbacks;
      }
   }

   @Override
   public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      @SuppressWarnings({ "unchecked", "rawtypes" })
      Collection<DALPartialObject> data = DALUtils.createCollection(controls);
      Collection<AttrDefn<?>> attrDefns = controls == null ? null : controls.getAttrDefns();
      // Ensure filters have access to all attributes
      Set<AttrDefn<?>> selectAttrDefns = AttrFilter.getAttrDefns(filter);
      // The union means filtered attributes are loaded even when not requested, so returned
      // objects may carry more attributes than were asked for.
      selectAttrDefns.addAll(attrDefns == null ? storedAttrDefns : attrDefns);
      for (D next : accessor.list()) {
         LivePartialObject lpo;
         callbacks.beginProcessing(next);
         try {
            lpo = new LivePartialObject(next, selectAttrDefns);
         } finally {
            callbacks.endProcessing(next);
         }
         // Filtering happens after extraction, outside the callbacks.
         if (filter == null || filter.evaluate(lpo)) {
            data.add(lpo);
         }
      }
      DALUtils.enforceLimits(data, controls);
      return new SimpleDALPagedResult(data);
   }

   @Override
   public int countWithFilter(AttrFilter paramFilter) {
      // Requests no extra attributes, so only those the filter needs are extracted; the count is
      // the remainingCount of the resulting page, and try-with-resources closes it.
      DALPagedResultControls controls = new DALPagedResultControls();
      controls.setAttrDefns(Collections.<AttrDefn<?>> emptySet());
      try (DALPagedResult result = filter(paramFilter, controls)) {
         return result.remainingCount();
      }
   }

   private <T> DTAttrDefn<T, D> toDtAttrDefn(AttrDefn<T> attrDefn) {
      DTAttrDefn<T, D> dtDefn = attrDefn.getDTAttrDefn();
      if (dtDefn == null)
         throw new IllegalArgumentException("Defn is not a desktop tracker definition");

      return dtDefn;
   }

   @Override
   public DALPartialObject createPartialObject(String id) {
      return new LivePartialObject(id);
   }
}

/*
 * Stores DAL objects as tracker objects in one TrackerInstance, mapping each attribute definition
 * to a tracker key and a TrackerAttrTransform. A partial object collects attribute values in its
 * map. create builds a new tracker object, applies those values and adds it, write applies them to
 * the existing object, and read pulls the requested values back through each transform. Listing
 * walks every tracker object id and fetches each object with the attributes the filter and the
 * caller need, then filters and limits the results in memory. Counting reuses listing with no
 * extra attributes.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A class implementing a DAL Object Store in terms of an instance of Tracker
 * configured to track objects of a specific type.
 */
public class TrackerObjectStore extends AbstractDALObjectStore {

   private class TrackerPartialObject extends AbstractDALPartialObject {

      protected TrackerPartialObject(final String objectId) {
         super(objectId);
      }

      @Override
      public void create() {
         // Values are written into the new tracker object before it is added, so it enters the
         // instance with its attributes already set.
         final TrackerObject theTrackerObject = new TrackerObject(objectId);
         writeAttrs(theTrackerObject);
         try {
            trackerInstance.addTrackerObject(theTrackerObject, true);
         } catch (final AddException e) {
            // Only the duplicate-object error becomes ObjectAlreadyExists; every other add failure
            // is wrapped as DataLayerException.
            if (isError(e, TrackerManager.Errors.DUPLICATE_OBJECT)) {
               // TODO - maybe have a common superclass here that
               // DALObjectAlreadyExistsException
               // can also be derived from?
               throw new ObjectAlreadyExists();
            }
            throw new DataLayerException(e);
         }
      }

      private TrackerObject findTrackerObject() {
         final TrackerObject trackerObject = trackerInstance.getTrackerObject(objectId);
         // A missing id gives ObjectNotFound for read and write alike.
         if (trackerObject == null) {
            // TODO - make this a special DAL exception class?
            throw new ObjectNotFound();
         }
         return trackerObject;
      }

      @Override
      public void read(final Collection<AttrDefn<?>> requestedAttrs) {
         final TrackerObject theTrackerObject = findTrackerObject();
         // A null request reads every stored definition fixed at construction.
         final Collection<AttrDefn<?>> theAttrs = requestedAttrs == null ? storedAttrDefns
                  : DALUtils.getStoredAttrDefns(requestedAttrs);
         for (final AttrDefn<?> theAttr : theAttrs) {
            final TrackerAttrDefn<?> trackerDefn = toTrackerAttrDefn(theAttr);
            final Object value = trackerDefn.getTransform().get(theTrackerObject,
                                                                trackerDefn.getName());
            // Values go into the existing map, so entries from earlier reads stay, and a null
            // returned by the transform is stored as null rather than left out.
            attrs.put(theAttr, value);
         }
      }

      @SuppressWarnings("unchecked")
      // used only to satisfy compiler during the following method
      private <T> void putAttr(final TrackerObject.Updater updater, final AttrDefn<T> defn,
                               final Object value) {
         final TrackerAttrDefn<T> trackerDefn = toTrackerAttrDefn(defn);
         // A null value removes the tracker key instead of writing null through the transform.
         if (value == null) {
            updater.remove(trackerDefn.getName());
         } else {
            // The cast is unchecked, so the value must already be of the definition's type T.
            trackerDefn.getTransform().update(updater, trackerDefn.getName(), (T) value);
         }
      }

      private void writeAttrs(final TrackerObject theTrackerObject) {
         final TrackerObject.Updater theUpdater = theTrackerObject.getUpdater();
         // All attributes go into one updater, which is pushed once below.
         for (final Map.Entry<AttrDefn<?>, Object> entry : attrs.entrySet()) {
            putAttr(theUpdater, entry.getKey(), entry.getValue());
         }
         try {
            theTrackerObject.pushUpdates(theUpdater);
         } catch (final UpdateException e) {
            throw new DataLayerException(e);
         }
      }

      @Override
      public void write() {
         // Only the attributes held in the map are sent to the updater.
         writeAttrs(findTrackerObject());
      }

   }

   private final TrackerInstance trackerInstance;
   private final Collection<AttrDefn<?>> storedAttrDefns;

   public TrackerObjectStore(final TrackerInstance trackerInstance,
                             final Collection<AttrDefn<?>> attrDefns) {
      this.trackerInstance = trackerInstance;
      // Computed once here and used whenever a read or a listing needs all definitions.
      storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
   }

   @SuppressWarnings("unchecked") // must be since trackerAttrDefn just created
                                  // this
   private static <T> TrackerAttrDefn<T> toTrackerAttrDefn(final AttrDefn<T> defn) {
      // A definition without a tracker form gives IllegalArgumentException.
      final TrackerAttrDefn<?> result = defn.getTrackerAttrDefn();
      if (result == null) {
         throw new IllegalArgumentException();
      }
      return (TrackerAttrDefn<T>) result;
   }

   @Override
   public DALObjectStore.DALPartialObject createPartialObject(final String objectId) {
      return new TrackerPartialObject(objectId);
   }

   private static boolean isError(final TrackerException ex, final TrackerManager.Errors error) {
      // Compares the error carried by the tracker exception with the expected error.
      return error.matches(ex.getError());
   }

   @Override
   public void delete(final String objectId) {
      try {
         // Every removal failure is wrapped as DataLayerException; no case is mapped to
         // ObjectNotFound.
         trackerInstance.removeTrackerObject(objectId);
      } catch (final RemoveException e) {
         // Could add a flag and check on error rather than always throwing?
         throw new DataLayerException(e);
      }
   }

   @Override
   public DALObjectStore.DALPagedResult filter(final AttrFilter filter,
                                               final DALPagedResultControls controls) {
      // TODO - if Tracker implements paging then we could use it!
      final List<String> objIds = trackerInstance.getTrackerObjectIds();
      final Collection<DALObjectStore.DALPartialObject> objResult = DALUtils.<DALObjectStore.DALPartialObject> createCollection(controls);
      // A set merges the filter's definitions with the result definitions, so each is read once
      // and the filter can always evaluate its own attributes.
      final Collection<AttrDefn<?>> requestedAttrDefns = new HashSet<AttrDefn<?>>();
      requestedAttrDefns.addAll(DALUtils.getStoredAttrDefns(AttrFilter
               .getAttrDefns(filter)));
      // Now add any extra requested - this is an extra level of indirection to
      // allow
      // the possibility of storing defns controls that aren't required for the
      // filter
      final Collection<AttrDefn<?>> attrResultDefns = (controls == null ? null
               : controls.getAttrDefns());
      // Null controls or null definitions mean all stored definitions; an empty set adds nothing,
      // which countWithFilter relies on.
      if (attrResultDefns == null) {
         requestedAttrDefns.addAll(storedAttrDefns);
      } else {
         requestedAttrDefns.addAll(DALUtils.getStoredAttrDefns(attrResultDefns));
      }
      // Each object is fetched separately, so a listing reads every tracker object before any
      // limit is applied.
      for (final String objId : objIds) {
         // An id whose object cannot be found when fetched is skipped.
         try {
            final DALObjectStore.DALPartialObject theObj = this.get(objId,
                                                                    requestedAttrDefns);
            if (filter == null || filter.evaluate(theObj)) {
               objResult.add(theObj);
            }
         } catch (final ObjectNotFound e) {
            // This really shouldn't happen, so maybe an exception should be
            // thrown?
         }
      }
      // Limits apply only after the whole set has been filtered.
      DALUtils.enforceLimits(objResult, controls);
      return new SimpleDALPagedResult(objResult);
   }

   @Override
   public int countWithFilter(final AttrFilter filter) {
      if (filter == null) {
         final List<String> objIds = trackerInstance.getTrackerObjectIds();
         // With no filter the count is the number of ids, and no object is read.
         return objIds.size();
      }
      // With an empty attribute set, filter loads only the filter's own definitions, and the count
      // is taken from remainingCount of that result.
      final DALPagedResultControls controls = new DALPagedResultControls();
      // We don't need any attrs
      controls.setAttrDefns(Collections.<AttrDefn<?>> emptySet());
      // Try-with-resources closes the paged result once the count is read.
      try (final DALPagedResult result = filter(filter, controls)) {
         return result.remainingCount();
      }
   }

}

/*
 * Keeps data-layer objects in a TrackerInstance, with create, read, write and delete. Each
 * attribute is mapped through its TrackerAttrDefn name and transform. A partial object collects
 * attributes in its map and pushes them as one batched updater, both when it is created and when
 * it is written. read fills the map from the stored object. filter walks every tracker object id
 * and loads each object with the needed attributes. It then tests the filter in memory, and
 * countWithFilter and getByObjectGUID are built on it.
 */
package com.vmware.vdi.dal.tracker;

import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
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

public class TrackerObjectStore extends AbstractDALObjectStore {

    private class TrackerPartialObject extends AbstractDALPartialObject {

        protected TrackerPartialObject(String objectId) {
            super(objectId);
        }

        /**
         * Attributes are pushed before the object is added, so it enters the instance already
         * populated.
         */
        @Override
        public void create() {
            TrackerObject trackObj = new TrackerObject(objectId);
            pushAttrs(trackObj);
            try {
                instance.addTrackerObject(trackObj, true);
            } catch (AddException e) {
                // A duplicate id becomes ObjectAlreadyExists; any other add failure is wrapped in
                // DataLayerException.
                if (hasErrorCode(e, TrackerManager.Errors.DUPLICATE_OBJECT))
                    throw new ObjectAlreadyExists();
                throw new DataLayerException(e);
            }
        }

        /**
         * Throws ObjectNotFound when the instance has no object with this id.
         */
        private TrackerObject fetchTrackerObject() {
            TrackerObject trackObj = instance.getTrackerObject(objectId);
            if (trackObj == null)
                throw new ObjectNotFound();
            return trackObj;
        }

        @Override
        public void read(Collection<AttrDefn<?>> attrDefns) {
            TrackerObject trackObj = fetchTrackerObject();
            Collection<AttrDefn<?>> defns;
            // Null means the store's defaults, which the constructor has already reduced to stored
            // definitions.
            if (attrDefns == null) {
                defns = TrackerObjectStore.this.attrDefns;
            }
            else {
                defns = DALUtils.getStoredAttrDefns(attrDefns);
            }
            for (AttrDefn<?> adef : defns) {
                TrackerAttrDefn<?> tdef = toTrackerAttrDefn(adef);
                // Existing entries for other attributes stay in the map; only the listed ones are
                // overwritten.
                attrs.put(adef, tdef.getTransform().get(trackObj, tdef.getName()));
            }
        }

        private <T> void applyAttr(TrackerObject.Updater updater, AttrDefn<T> adef, Object value) {
            TrackerAttrDefn<T> tdef = toTrackerAttrDefn(adef);
            // A null value removes the attribute from the tracker object instead of passing null
            // to the transform.
            if (value == null) {
                updater.remove(tdef.getName());
            }
            else {
                // The unchecked cast relies on the map pairing each definition with a value of its
                // own type. Because of erasure, a mismatched value fails only inside the
                // transform.
                tdef.getTransform().update(updater, tdef.getName(), (T) value);
            }
        }

        /**
         * Every attribute in the map is written, changed or not. All of them are batched into one
         * updater and pushed once.
         */
        private void pushAttrs(TrackerObject trackObj) {
            TrackerObject.Updater updater = trackObj.getUpdater();
            for (Map.Entry<AttrDefn<?>, Object> entry : attrs.entrySet()) {
                @SuppressWarnings("unchecked")
                AttrDefn<Object> adef = (AttrDefn<Object>) entry.getKey();
                applyAttr(updater, adef, entry.getValue());
            }
            try {
                trackObj.pushUpdates(updater);
            } catch (UpdateException e) {
                throw new DataLayerException(e);
            }
        }

        /**
         * Updates only an existing object; a missing id throws ObjectNotFound rather than creating
         * one.
         */
        @Override
        public void write() {
            pushAttrs(fetchTrackerObject());
        }
    }

    /**
     * Pairs the "$ObjectGuid" name with the tracker attribute "objectGUID" and the STRING
     * transform; getByObjectGUID filters on it.
     */
    public static final AttrDefn<String> OBJECT_GUID = new AttrDefn<String>(
            "$ObjectGuid",
            "objectGUID",
            TrackerAttrTransform.STRING);

    private final TrackerInstance instance;

    private final Collection<AttrDefn<?>> attrDefns;

    public TrackerObjectStore(TrackerInstance instance, Collection<AttrDefn<?>> attrDefns) {
        this.instance = instance;
        // Defaults are reduced to stored definitions once here, so read and filter can use them
        // directly.
        this.attrDefns = DALUtils.getStoredAttrDefns(attrDefns);
    }

    /**
     * Throws IllegalArgumentException for any definition without a tracker mapping.
     */
    private static <T> TrackerAttrDefn<T> toTrackerAttrDefn(AttrDefn<T> def) {
        TrackerAttrDefn<T> tdef = def.getTrackerAttrDefn();
        if (tdef == null) {
            throw new IllegalArgumentException();
        }
        return tdef;
    }

    @Override
    public DALPartialObject createPartialObject(String objectId) {
        return new TrackerPartialObject(objectId);
    }

    private static boolean hasErrorCode(TrackerException ex, TrackerManager.Errors code) {
        return code.matches(ex.getError());
    }

    @Override
    public void delete(String objectId) {
        try {
            instance.removeTrackerObject(objectId);
        } catch (RemoveException e) {
            throw new DataLayerException(e);
        }
    }

    @Override
    public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
        List<String> objIds = instance.getTrackerObjectIds();
        Collection<DALPartialObject> result = DALUtils.createCollection(controls);
        // Loads the union of the filter's stored attributes and either the requested or the
        // default ones. This lets evaluate see every attribute it tests, even ones the caller did
        // not ask for.
        Collection<AttrDefn<?>> allDefns = new HashSet<AttrDefn<?>>();
        Collection<AttrDefn<?>> filterDefns = AttrFilter.getAttrDefns(filter);
        allDefns.addAll(DALUtils.getStoredAttrDefns(filterDefns));
        Collection<AttrDefn<?>> requestedDefns = null;
        if (controls != null) {
            requestedDefns = controls.getAttrDefns();
        }
        if (requestedDefns == null) {
            allDefns.addAll(attrDefns);
        }
        else {
            allDefns.addAll(DALUtils.getStoredAttrDefns(requestedDefns));
        }
        for (String id : objIds) {
            try {
                // An object removed after the id list was taken raises ObjectNotFound and is
                // skipped.
                DALPartialObject o = get(id, allDefns);
                if (filter == null || filter.evaluate(o)) {
                    result.add(o);
                }
            } catch (ObjectNotFound ex) {
            }
        }
        // Limits are applied only after every object has been loaded and tested.
        DALUtils.enforceLimits(result, controls);
        return new SimpleDALPagedResult(result);
    }

    @Override
    public int countWithFilter(AttrFilter filter) {
        if (filter == null) {
            // With no filter, ids are counted without loading any object.
            return instance.getTrackerObjectIds().size();
        }
        else {
            DALPagedResultControls controls = new DALPagedResultControls();
            // An empty requested set means only the filter's own attributes are loaded for the
            // count.
            controls.setAttrDefns(Collections.<AttrDefn<?>> emptySet());
            try (DALPagedResult result = filter(filter, controls)) {
                return result.remainingCount();
            }
        }
    }

    @Override
    public DALPartialObject getByObjectGUID(String objectGUID) {
        AttrFilter filter = AttrFilter.Equals(TrackerObjectStore.OBJECT_GUID, objectGUID);
        DALPagedResultControls controls = new DALPagedResultControls();
        controls.setLimit(1);
        // With a limit of 1, at most one match comes back; the result is closed on every path.
        try (DALPagedResult result = filter(filter, controls)) {
            if (result != null && result.hasMore()) {
                return result.next(1).get(0);
            }
        }
        throw new ObjectNotFound();
    }
}

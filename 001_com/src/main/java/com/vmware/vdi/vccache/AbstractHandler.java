package com.vmware.vdi.vccache;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.MoveException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.ObjectUpdateKind;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.PropertySpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Base for handlers that mirror one vCenter managed-object type into a tracker named
 * "<prefix>-<vcGUID>". Subclasses supply the type, the paths, the prefix and how each property
 * change is stored.
 */
public abstract class AbstractHandler implements Handler {

   /** Oft-used shortcuts */
   protected static final Logger log = Logger.getLogger(AbstractHandler.class);
   /**
    * A single TrackerManager is shared by all handlers. Every successful push goes through it for
    * throttling.
    */
   protected static final TrackerManager tm = TrackerManager.getInstance();

   /** The guid of the VC we're currently handling updates for */
   protected final String vcGUID;
   
   /** 
    * Is the handler currently processing an initial update?
    */
   protected boolean inInitialUpdate = false;
   
   /** The maximum API version supported by the vCenter */
   private String vimApiVersion;

   /**
    * Map from tracker name to list of MOIDs that we know exist in that tracker. 
    * Used during an initial update to determine which existing MOIDs weren't 
    * seen in the update and so can be deleted
    */
   private static final Map<String, List<String>> unknownMoidsByTracker = Collections
         .synchronizedMap(new HashMap<String, List<String>>());

   /**
    * Create a handler for the VC with 'vcGUID'
    */
   protected AbstractHandler(String vcGUID) {
      this.vcGUID = vcGUID;
   }
   
   /**
    * Default implementation returns a propertySpec type 
    * 'getType()' with paths 'getPathSet()'. Returns 'null' if the vcVersion
    * is too low.
    */
   @Override
   public PropertySpec getPropertySpec() {
      // init() must have run first, since the version comes from it. A vCenter older than
      // getSinceVimApiVersion() gets no spec, so this type is not collected at all.
      if (VCUtils.compareVersions(getVimApiVersion(), getSinceVimApiVersion()) < 0) {
         return null;
      }
      PropertySpec ps = new PropertySpec();
      // With all=false only the listed paths are collected, not every property of the type.
      ps.setAll(false);
      ps.setType(getType());
      // Use lists to make it easy to add/remove paths to/from the pathSet
      ps.getPathSet().addAll(Arrays.asList(getPathSet()));
      return ps;
   }

   /**
    * Default implementation remembers 'vimApiVersion'. Subclasses can overwrite
    * to use the version information and might call this method afterwards.
    * @see com.vmware.vdi.vccache.Handler#init(java.lang.String)
    */
   @Override
   public void init(String vimApiVersion) {
      this.vimApiVersion = vimApiVersion;
   }
   
   /**
    * Give out a TrackerUpdaterWrapper from VcCache
    */
   public TrackerUpdaterWrapper getTrackerUpdaterWrapper(TrackerObject to) {
      return VcCache.getTrackerUpdaterWrapper(vcGUID, to);
   }

   
   // The following methods can be overwritten by subclasses
   
   /**
    * Should (optionally) be overwritten by classes who want version specific 
    * paths in their PropertySpec. The default implementation returns
    * 2.5, so the path property will be considered for all vC versions
    */
   protected String getSinceVimApiVersion() {
      return "2.5";
   }

   // The following methods from here on SHOULD NOT be overwritten by subclasses
   
   /**
    * Returns the maximum API version supported by the vCenter 
    * in the format major.minor
    */
   protected String getVimApiVersion() {
      return vimApiVersion;
   }
   
   /**
    * Returns the property names from the 'props' map whose required version
    * (the map value) is supported by the vCenter.
    */
   protected List<String> filterPropsList(Map<String,String> props) {
      List<String> returnProps = new LinkedList<String>();
      for( Map.Entry<String, String> prop : props.entrySet() ) {
         // If the vC version is lower than needed, skip the property
         if( VCUtils.compareVersions(getVimApiVersion(), prop.getValue()) < 0 ) {
            continue;
         }
         returnProps.add( prop.getKey() );
      }
      return returnProps;
   }
   
   /**
    * Convenience method to get the tracker instance.
    */
   protected static TrackerInstance getTrackerInstance(String trackerName) {
      TrackerInstance instance = tm.getTrackerInstance(trackerName);
      return instance;
   }

   /**
    * Stores a Boolean as 1, 0 or null.
    */
   protected static void updateBoolean(TrackerUpdaterWrapper updater, String name, Boolean b) {
      // A null Boolean is stored as a null integer, which clears the value rather than storing 0.
      Integer i = null;
      if (b != null) {
         if (b) {
            i = 1;
         } else {
            i = 0;
         }
      }
      updater.setInteger(name, i);
   }

   /**
    * Adds the TO to the tracker (if possible).
    */
   protected void addTrackerObject(TrackerInstance ti, TrackerObject to) {
      try {
         // A failed add is only logged. The object then stays absent from the tracker until a
         // later update adds it.
         ti.addTrackerObject(to, false);
      } catch (AddException e) {
         log.error("Problem adding " + to.getId() + " to VC Cache");
         log.debug("Problem adding " + to.getId() + " to VC Cache", e);
      }
   }

   /**
    * Handle an object update from enter, modify, and leave events
    * 
    * @param ou
    *           the object update
    */
   @Override
   public void handleObjectUpdate(ObjectUpdate ou) {
      if (ou == null) {
         return;
      }
      ObjectUpdateKind kind = ou.getKind();
      if (kind == null) {
         return;
      }
      ManagedObjectReference mor = ou.getObj();
      if (mor == null) {
         return;
      }
      String moid = mor.getValue();
      if (moid == null) {
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace(moid + " (" + kind + ")");
      }
      TrackerInstance ti = getTrackerInstance(getTrackerName());
      // During an initial update, every object seen entering is struck from the snapshot taken in
      // prepareForInitialUpdate(). This needs a list to be stored under this tracker name first.
      if (inInitialUpdate && ObjectUpdateKind.ENTER.equals(kind)) {
         // if we saw one, we don't need to delete it
         List<String> unknownMoids = unknownMoidsByTracker.get(getTrackerName());
         unknownMoids.remove(moid);
      }
      if (ObjectUpdateKind.ENTER.equals(kind) || ObjectUpdateKind.MODIFY.equals(kind)) {
         boolean newTO = false;
         // A MODIFY for an unknown object is treated like an ENTER, so the cache heals itself.
         TrackerObject to = ti.getTrackerObject(moid);
         // if we don't already know about the object, we need to add the TO
         // too (will do that later).
         if (to == null) {
            newTO = true;
            if (ObjectUpdateKind.MODIFY.equals(kind)) {
               // nothing much we can do except log
               log.warn(moid + " was missing from VC Cache, adding.");
            }
            // The new object is filled from the change set before it is added, so it enters the
            // tracker with its properties already set.
            to = new TrackerObject(moid);
         } else {
            // check we own the TO
            checkOwnership(to);
         }
         // The change set is copied into an array, so sortChanges() can reorder it without
         // altering the update.
         handleChangeSet(ou.getChangeSet().toArray(new PropertyChange[0]), to);
         // now need to add the tracker object
         if (newTO) {
            addTrackerObject(ti, to);
         }
      } else if (ObjectUpdateKind.LEAVE.equals(kind)) {
         // remove the object if we have a TO for it, doing any tidy up necessary
         removeTrackerObjects(ti, moid);
      }
   }

   /**
    * Tidies up and removes the given trackerObject from the tracker, if it
    * exists.
    */
   protected void removeTrackerObjects(TrackerInstance ti, String id) {
      // An id that is not in the tracker is a no-op, so repeated LEAVE events do no harm.
      TrackerObject to = ti.getTrackerObject(id);
      if (to != null) {
         preRemoveTidyUp(to);
         // now need to remove the tracker object
         removeTrackerObject(ti, to);
      }
   }

   /**
    * Removes the TO from the tracker (if possible).
    */
   private void removeTrackerObject(TrackerInstance ti, TrackerObject to) {
      if (to != null) {
         removeTrackerObject(ti, to.getId());
      }
   }

   /**
    * Removes the ID from the tracker (if possible).
    */
   protected void removeTrackerObject(TrackerInstance ti, String id) {
      try {
         // A failed removal is only logged and the object stays in the tracker.
         ti.removeTrackerObject(id);
      } catch (RemoveException e) {
         log.error("Problem deleting " + id + " from VC Cache");
         log.debug("Problem deleting " + id + " from VC Cache", e);
      }
   }
   
   /**
    * Tidies up if needed prior to removing the TO by doing nothing (subclasses
    * may override).
    */
   protected void preRemoveTidyUp(TrackerObject to) {
   }

   /**
    * Takes ownership of the TO if not already owned (if possible).
    */
   protected void checkOwnership(TrackerObject to) {
      try {
         // Only a non-master object is moved. Moving to null takes ownership here, and on failure
         // the object is still updated.
         if (!to.isMaster()) {
            to.moveTo(null, false);
         }
      } catch (MoveException e) {
         log.error("Problem taking ownership of " + to.getId() + " in VC Cache");
         log.debug("Problem taking ownership of " + to.getId() + " in VC Cache", e);
      }
   }

   /**
    * Handles each change of the change set and pushes the updates to the
    * VC Cache.
    * 
    * @param changeSet
    *           the change set
    * @param to
    *           the associated tracker object
    */
   protected void handleChangeSet(PropertyChange[] changeSet, TrackerObject to) {
      if (changeSet == null) {
         return;
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);
      // Sorting runs before any change is applied, so a subclass can control the order in which
      // properties are written.
      sortChanges(changeSet);
      for (PropertyChange propertyChange : changeSet) {
         // Null entries in the change set are skipped.
         if (propertyChange != null) {
            if (log.isTraceEnabled()) {
               log.trace(to.getId() + "\t" + propertyChange.getName() + "=" + propertyChange.getVal() + " (" + propertyChange.getOp().value()
                     + ")");
            }
            handlePropertyChange(propertyChange, to, updater);
         }
      }
      // All changes of one set go out in a single push. An empty set still pushes, but a null set
      // returns before a push.
      pushUpdates(to, updater);

   }

   /**
    * Default implementation does nothing - subclasses can override
    * 
    * @param changeSet
    * 		The changeset to sort
    */
   protected void sortChanges(PropertyChange[] changeSet) {
   }

   /**
    * Remove stored data from the cache.
    */
   @Override
   public void clear() {
      TrackerInstance ti = getTrackerInstance(getTrackerName());
      // Each id goes through removeTrackerObjects(), so subclass tidy-up runs for every object.
      List<String> ids = ti.getTrackerObjectIds();
      for (String id : ids) {
         removeTrackerObjects(ti, id);
      }
   }

   /**
    * Derives the full tracker name from the prefix and the vcGUID. Can easily
    * be overwritten by subclasses if deviation is required.
    */
   protected String getTrackerName() {
      // For example, prefix "VcCacheFolders" and GUID "abc" give "VcCacheFolders-abc".
      StringBuilder sb = new StringBuilder(getTrackerNamePrefix());
      sb.append('-').append(vcGUID);
      return sb.toString();
   }

   /**
    * Handles the given property change for the managed object represented by
    * the tracker object.
    * 
    * @param change
    *           the property change
    * @param to
    *           the tracker object for the managed object
    * @param updater
    *           a tracker updater wrapper
    */
   abstract protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater);

   /**
    * Gets the prefix of the tracker name that will be concatenated with the VC
    * GUID to give the full name of the tracker for this Handler.
    */
   abstract protected String getTrackerNamePrefix();

   /**
    * Returns the paths needed for the property spec for the PropertyCollector
    */
   abstract protected String[] getPathSet();

   /**
    * Does the commit.
    */
   protected static void pushUpdates(TrackerObject to, TrackerUpdaterWrapper u) {
      try {
         u.pushUpdates();
         // Throttling is reached only after a successful push.
         tm.maybeThrottle();
      } catch (UpdateException e) {
         log.error("Problem updating " + to.getId() + " in VC Cache");
         log.debug("Problem updating " + to.getId() + " in VC Cache", e);
      }
   }

   /**
    * Simple method to log the presence of an unexpected update.
    */
   protected void unhandledChange(PropertyChange change, TrackerObject to) {
      unhandledChange(change.getName(), change.getOp().value(), to.getId());
   }

   /**
    * Simple method to log the presence of an unexpected update.
    */
   protected void unhandledChange(String name, String op, String id) {
      log.warn("Unhandled property update: " + name + " (" + op + ")" + (id == null ? "" : " for: " + id));
   }

   /**
    * Generic helper to assist with updating parent property.
    * 
    * @param name
    *           the name of the property
    * @param val
    *           the value of the property
    * @param updater
    *           the updater wrapper
    * @return true if we updated the parent field.
    */
   protected boolean handleParentProperty(String name, Object val, TrackerUpdaterWrapper updater) {
      if ("parent".equals(name)) {
         // A null value, as from INDIRECT_REMOVE, stores a pair with null type and null moid.
         ManagedObjectReference mor = ((ManagedObjectReference) val);
         String moid = null;
         String type = null;
         if (mor != null) {
            moid = mor.getValue();
            type = mor.getType();
         }
         updater.setNVP("parentTypeMoid", new TrackerObject.NVP(type, moid));
         return true;
      }
      return false;
   }

   /**
    * Generic handler for updating the datastore list for a VM, host, or cluster.
    * 
    * @param name
    *           the name of the property
    * @param val
    *           the value of the property
    * @param updater
    *           the updater wrapper
    * @param op
    *           the property change op
    * @return true if we updated the datastore field.
    */
   protected boolean handleDatastoreProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op) {
      return handleMorArrayProperty(name, val, updater, op, "datastore", "datastoreMoids");
   }

   /**
    * Generic handler for updating a property which is an array of Managed Objects to the given list.
    * 
    * @param name
    *           the name of the property
    * @param val
    *           the value of the property
    * @param updater
    *           the updater wrapper
    * @param op
    *           the property change op
    * @param propName
    *           the name the property in VC e.g. 'datastore'
    * @param trackerKey
    *           the name of the key in the tracker object (to where the moids get added)
    * @return true if we updated the field.
    */
   protected boolean handleMorArrayProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op, String propName,
         String trackerKey) {
      if (propName.equals(name)) {
         // ASSIGN replaces the whole list. Any other op on the bare name is ignored but still
         // counts as handled.
         if (PropertyChangeOp.ASSIGN.equals(op)) {
            ArrayOfManagedObjectReference morArray = (ArrayOfManagedObjectReference) val;
            List<ManagedObjectReference> mors = morArray == null ? null : morArray.getManagedObjectReference();
            List<String> moids = new LinkedList<String>();
            if (mors != null) {
               for (ManagedObjectReference mor : mors) {
                  moids.add(mor.getValue());
               }
            }
            updater.setStringList(trackerKey, moids);
         }
         return true;
      }
      // An element path such as datastore["ds-1"] splits on quotes into "datastore[", "ds-1" and
      // "]". Anything that does not give exactly three parts is logged and dropped.
      if (name.startsWith(propName + "[\"")) {
         String[] split = name.split("\"");
         if (split.length != 3) {
            log.error("Unexpected change name: " + name);
         } else {
            String moid = split[1];
            if (PropertyChangeOp.ADD.equals(op)) {
               updater.addStringToList(trackerKey, moid, true);
            } else if (PropertyChangeOp.REMOVE.equals(op)) {
               updater.removeStringFromList(trackerKey, moid, true);
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Default implementation that prepares for an initial update to this tracker of this type
    */
   @Override
   public void prepareForInitialUpdate() {
      String tn = getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      // This snapshot of the known ids is what initialUpdateFinished() deletes, less every id seen
      // as ENTER in between. The map is static and keyed by tracker name, so handlers sharing a
      // tracker share this list, and calling again replaces it.
      List<String> unknownMoids = ti.getTrackerObjectIds();
      unknownMoidsByTracker.put(tn, unknownMoids);
      inInitialUpdate = true;
      if (log.isDebugEnabled()) {
         log.debug("Ready for initial update of " + getType() + "s. Currently know about " + unknownMoids.size() + ".");
      }
   }

   /**
    * Default implementation that processes the end of an initial update for this tracker of this type
    */
   @Override
   public void initialUpdateFinished() {
      // Now need to loop through any moids that we still hadn't seen
      String tn = getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      List<String> unknownMoids = unknownMoidsByTracker.get(tn);
      // Leftover ids are deleted through the normal tidy-up path. The list is then emptied but
      // stays in the map.
      if (!unknownMoids.isEmpty()) {
         log.info("The following " + getType() + "s were not received during a full update, they will be deleted from the VC Cache: "
               + unknownMoids);
         for (String moid : unknownMoids) {
            removeTrackerObjects(ti, moid);
         }
         unknownMoids.clear();
      }
      // After the flag is cleared, ENTER events no longer touch the snapshot list.
      inInitialUpdate = false;
      if (log.isDebugEnabled()) {
         log.debug("Finished initial update of " + getType() + "s. Now know about " + ti.getTrackerObjectIds().size() + ".");
      }
   }
   
}

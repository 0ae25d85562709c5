/*
 * Mirrors property-collector updates for one managed-object type into a tracker instance named
 * from a subclass prefix and the vcGUID. getPropertySpec tells the collector which paths to send.
 * handleObjectUpdate creates, updates or removes the tracker object for each ObjectUpdate.
 * handleChangeSet routes each PropertyChange through the subclass hook handlePropertyChange into
 * one updater, which is pushed once per object. A full resync is bracketed by
 * prepareForInitialUpdate and initialUpdateFinished: the ids known beforehand go into a static map
 * shared by all handlers, each enter update strikes its id off, and whatever is left is deleted at
 * the end.
 */
package com.vmware.vdi.vccache;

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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class AbstractHandler implements Handler {
   protected static final Logger log = Logger.getLogger(AbstractHandler.class);
   /**
    * Shared singleton through which every handler looks up tracker instances and throttles after
    * pushes.
    */
   protected static final TrackerManager tm = TrackerManager.getInstance();
   protected final String vcGUID;

   /**
    * True between prepareForInitialUpdate and initialUpdateFinished; while it is set, enter
    * updates strike ids off the pending list.
    */
   protected boolean inInitialUpdate = false;
   /**
    * Set by init; getPropertySpec and filterPropsList compare against it, so init must run before
    * either of them.
    */
   private String vimApiVersion;

   /**
    * Ids not yet seen in the current full update, keyed by tracker name. The map is static, so it
    * spans all handlers and every vcGUID, and synchronizedMap makes each single get or put
    * synchronized.
    */
   private static final Map<String,List<String>> unknownMoidsByTracker = Collections.synchronizedMap(new HashMap<String,List<String>>());

   protected AbstractHandler(String vcGUID) {
      this.vcGUID = vcGUID;
   }

   @Override
   public PropertySpec getPropertySpec() {
      // Returns null when the connected API version ranks below the version this handler requires,
      // which is 2.5 unless a subclass overrides it.
      if (VCUtils.compareVersions(getVimApiVersion(), getSinceVimApiVersion()) < 0) {
         return null;
      }

      PropertySpec ps = new PropertySpec();
      // Only the listed paths are requested, not every property of the type.
      ps.setAll(Boolean.FALSE);
      ps.setType(getType());
      ps.setPathSet(getPathSet());
      return ps;
   }

   @Override
   public void init(String vimApiVersion) {
      this.vimApiVersion = vimApiVersion;
   }

   public TrackerUpdaterWrapper getTrackerUpdaterWrapper(
         TrackerObject to) {
      return VcCache.getTrackerUpdaterWrapper(vcGUID, to);
   }

   protected abstract String[] getPathSet();

   protected String getSinceVimApiVersion() {
      return "2.5";
   }

   protected String getVimApiVersion() {
      return vimApiVersion;
   }

   protected abstract String getTrackerNamePrefix();

   /**
    * Keeps each key whose mapped minimum API version does not rank above the connected version, so
    * an entry mapped to a newer version than the current one is dropped; the result follows the
    * map's iteration order.
    */
   protected List<String> filterPropsList(Map<String,String> props) {
      List<String> returnProps = new LinkedList<String>();

      for (Map.Entry<String,String> prop : props.entrySet()) {
         if (VCUtils.compareVersions(getVimApiVersion(),  prop.getValue()) < 0) {
            continue;
         }
         returnProps.add(prop.getKey());
      }
      return returnProps;
   }

   protected static TrackerInstance getTrackerInstance(String trackerName) {
      TrackerInstance instance = tm.getTrackerInstance(trackerName);
      return instance;
   }


   /**
    * Stores a Boolean as an integer: true becomes 1, false becomes 0, and null is passed on as a
    * null Integer.
    */
   protected static void updateBoolean(TrackerUpdaterWrapper updater,
         String name, Boolean b) {
      Integer i = null;
      if (b != null) {
         if (b) {
            i = (Integer) 1;
         } else {
            i =(Integer) 0;
         }
      }
      updater.setInteger(name, i);
   }

   /**
    * A failed add is logged at error level, with the stack trace only at debug, and is not
    * rethrown.
    */
   protected void addTrackerObject(TrackerInstance ti, TrackerObject to) {
      try {
         ti.addTrackerObject(to, false);
      } catch (AddException e) {
         log.error("Problem adding " + to.getId() + " to VC Cache");
         log.debug("Problem adding " + to.getId() + " to VC Cache", e);
      }
   }

   /**
    * Ignores updates that lack a kind, an object reference or a moid. For enter and modify, it
    * creates the tracker object when the tracker lacks it, warning if the kind is modify, or
    * otherwise claims ownership of the existing one. For leave, it removes the object. Any other
    * kind is ignored.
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
      String moid = mor.get_value();
      if (moid == null) {
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace(moid + " (" + kind + ")");
      }
      TrackerInstance ti = getTrackerInstance(getTrackerName());
      // During a full update, an enter for a moid shows the object still exists, so the moid is
      // taken off the list that initialUpdateFinished deletes.
      if (inInitialUpdate && ObjectUpdateKind.enter.equals(kind)) {
         List<String> unknownMoids = unknownMoidsByTracker.get(getTrackerName());
         unknownMoids.remove(moid);
      }
      if (ObjectUpdateKind.enter.equals(kind) ||
            ObjectUpdateKind.modify.equals(kind)) {
         boolean newTO = false;
         TrackerObject to = ti.getTrackerObject(moid);
         if (to == null) {
            newTO = true;
            if (ObjectUpdateKind.modify.equals(kind)) {
               log.warn(moid + " was missing from VC Cache, adding.");
            }
            to = new TrackerObject(moid);
         } else {
            checkOwnership(to);
         }
         // A new object receives its change set before addTrackerObject is called; a null change
         // set still adds it, with no properties.
         handleChangeSet(ou.getChangeSet(), to);
         if (newTO) {
            addTrackerObject(ti, to);
         }
      } else if (ObjectUpdateKind.leave.equals(kind)) {
         removeTrackerObjects(ti, moid);
      }
   }

   /**
    * Runs the preRemoveTidyUp hook before removing, and does nothing for an id the tracker no
    * longer holds.
    */
   protected void removeTrackerObjects(TrackerInstance ti, String id) {
      TrackerObject to = ti.getTrackerObject(id);
      if (to != null) {
         preRemoveTidyUp(to);
         removeTrackerObject(ti, to);
      }
   }

   private void removeTrackerObject(TrackerInstance ti, TrackerObject to) {
      if (to != null) {
         removeTrackerObject(ti, to.getId());
      }
   }

   /**
    * Removal failures are logged, not rethrown, so a loop over many ids carries on.
    */
   protected void removeTrackerObject(TrackerInstance ti, String id) {
      try {
         ti.removeTrackerObject(id);
      } catch (RemoveException e) {
         log.error("Problem deleting " + id + " from VC Cache");
         log.debug("Problem deleting " + id + " from VC Cache", e);
      }
   }

   /**
    * An object that is not master is moved with a null target, which the log text calls taking
    * ownership; a MoveException is only logged.
    */
   protected void checkOwnership(TrackerObject to) {
      try {
         if (!to.isMaster()) {
            to.moveTo(null, false);
         }
      } catch (MoveException e) {
         log.error("Problem taking ownership of " + to.getId() + " in VC Cache");
         log.debug("Problem taking ownership of " + to.getId() + " in VC Cache", e);
      }
   }

   /**
    * Hook called just before an object is removed; it does nothing here.
    */
   protected void preRemoveTidyUp(TrackerObject to) {
   }

   /**
    * Collects every change into one updater and pushes once at the end. A null change set returns
    * without pushing, and null entries are skipped.
    */
   protected void handleChangeSet(PropertyChange[] changeSet, TrackerObject to) {
      if (changeSet == null) {
         return;
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper(to);

      // Hook that may reorder the array in place before handling; by default the collector's order
      // is kept.
      sortChanges(changeSet);

      for (PropertyChange propertyChange : changeSet) {
         if (propertyChange != null) {
            if (log.isTraceEnabled()) {
               log.trace(to.getId() + "\t" + propertyChange.getName() + "=" + propertyChange.getVal() + " (" + propertyChange.getOp().toString() + ")");
            }
            handlePropertyChange(propertyChange, to, updater);
         }
      }
      pushUpdates(to, updater);
   }

   protected void sortChanges(PropertyChange[] changeSet) {
   }

   protected abstract void handlePropertyChange(PropertyChange change,
         TrackerObject to, TrackerUpdaterWrapper updater);

   /**
    * Throttling follows only a successful push; an UpdateException skips it and is logged, not
    * rethrown.
    */
   protected static void pushUpdates(TrackerObject to, TrackerUpdaterWrapper u) {
      try {
         u.pushUpdates();
         tm.maybeThrottle();
      } catch (UpdateException e) {
         log.error("Problem updating " + to.getId() + " in VC Cache");
         log.debug("Problem updating " + to.getId() + " in VC Cache", e);
      }
   }

   protected void unhandledChange(PropertyChange change, TrackerObject to) {
      unhandledChange(change.getName(), change.getOp().toString(), to.getId());
   }

   /**
    * A null id leaves out the "for:" suffix.
    */
   protected void unhandledChange(String name, String op, String id) {
      log.warn("Unhandled property update: " + name + " (" + op + ")" + (id == null ? "" : " for: " + id));
   }

   /**
    * Consumes only the "parent" property, storing its type and moid as one pair. A null reference,
    * as indirectRemove delivers, stores both as null. Returns whether the name was handled.
    */
   protected boolean handleParentProperty(String name, Object val, TrackerUpdaterWrapper updater) {
      if ("parent".equals(name)) {
         ManagedObjectReference mor = (ManagedObjectReference) val;
         String moid = null;
         String type = null;
         if (mor != null) {
            moid = mor.get_value();
            type = mor.getType();
         }
         updater.setNVP("parentTypeMoid", new TrackerObject.NVP(type, moid));
         return true;
      }
      return false;
   }

   /**
    * Maps the datastore reference array to the datastoreMoids string list.
    */
   protected boolean handleDatastoreProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op) {
      return handleMorArrayProperty(name, val, updater, op, "datastore", "datastoreMoids");
   }

   /**
    * Handles an array property either whole or by element. For the exact name, assign replaces the
    * list with the array's moids (an empty list for null), and other ops are consumed without
    * change. For an element path such as datastore["ds-1"], splitting on quotes gives three parts
    * with the moid in the middle; add and remove edit the list, and other ops are ignored. Returns
    * false only for names in neither form.
    */
   @SuppressWarnings("unchecked")
   protected boolean handleMorArrayProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op, String propName, String trackerKey) {
      if (propName.equals(name)) {
         if (PropertyChangeOp.assign.equals(op)) {
            ArrayOfManagedObjectReference a = (ArrayOfManagedObjectReference) val;
            ManagedObjectReference[] mors = a == null ? null : a.getManagedObjectReference();
            List<String> moids = new LinkedList<String>();
            if (mors != null) {
               for (ManagedObjectReference mor : mors) {
                  moids.add(mor.get_value());
               }
            }
            updater.setStringList(trackerKey, moids);
         }
         return true;
      } else if (name.startsWith(propName + "[\"")){
         String split[] = name.split("\"");
         // Any other shape, such as a quote inside the moid, is logged and still counts as
         // handled.
         if (split.length != 3) {
            log.error("Unexpected change name: " + name);
            return true;
         }
         String moid = split[1];
         if (PropertyChangeOp.add.equals(op)) {
            updater.addStringToList(trackerKey, moid, true);
         } else if (PropertyChangeOp.remove.equals(op)) {
            updater.removeStringFromList(trackerKey, moid, true);
         }

         return true;
      }
      return false;
   }

   /**
    * Removes every object through removeTrackerObjects, so the tidy-up hook runs for each one.
    */
   @Override
   public void clear() {
      TrackerInstance ti = getTrackerInstance(getTrackerName());
      List<String> ids = ti.getTrackerObjectIds();
      for (String id : ids) {
         removeTrackerObjects(ti, id);
      }
   }

   /**
    * The name is the prefix, a hyphen, then the vcGUID, e.g. VcCacheFolders-<guid>, giving one
    * tracker per type and server.
    */
   protected String getTrackerName() {
      StringBuilder sb = new StringBuilder(getTrackerNamePrefix());
      sb.append('-').append(vcGUID);
      return sb.toString();
   }

   /**
    * Snapshots the ids the tracker holds now as the pending list and sets inInitialUpdate. It must
    * run before initialUpdateFinished for the same tracker name.
    */
   @Override
   public void prepareForInitialUpdate() {
      String tn = getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      List<String> unknownMoids = ti.getTrackerObjectIds();
      unknownMoidsByTracker.put(tn, unknownMoids);
      inInitialUpdate = true;
      if (log.isDebugEnabled()) {
         log.debug("Ready for initial update of " + getType() + "s. Currently know about " + unknownMoids.size() + ".");
      }
   }

   /**
    * Deletes every id that no enter update took off the pending list; e.g. with 5 known ids and 4
    * entered, 1 is deleted. It then clears the list and the flag.
    */
   @Override
   public void initialUpdateFinished() {
      String tn = getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      List<String> unknownMoids = unknownMoidsByTracker.get(tn);

      if (!unknownMoids.isEmpty()) {
         log.info("The following " + getType() + "s were not received during a full update, they will be deleted from the VC Cache: " + unknownMoids);
         for (String moid : unknownMoids) {
            removeTrackerObjects(ti, moid);
         }
         unknownMoids.clear();
      }
      inInitialUpdate = false;
      if (log.isDebugEnabled()) {
         log.debug("Finished initial update of " + getType() + "s. Now know about " + ti.getTrackerObjectIds().size() + ".");
      }
   }
}

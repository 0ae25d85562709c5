/*
 * Mirrors one vSphere managed object type into a tracker named by a type prefix and the VC GUID.
 * init stores the server's API version, which getPropertySpec and filterPropsList compare against
 * the handler's minimum versions. handleObjectUpdate routes each update: enter and modify create
 * or adopt the tracker object, apply its changes through the subclass's handlePropertyChange, and
 * push them as one batch, while leave removes it. Between prepareForInitialUpdate and
 * initialUpdateFinished, a static map shared by all handlers holds the ids not yet seen, and those
 * still left at the end are deleted.
 */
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public abstract class AbstractHandler implements Handler {
   protected static final Logger log = Logger.getLogger(AbstractHandler.class);
   protected static final TrackerManager tm = TrackerManager.getInstance();
   protected final String vcGUID;
   /**
    * True only between prepareForInitialUpdate and initialUpdateFinished; while it is set, each
    * enter update strikes its moid from this tracker's unknown list.
    */
   protected boolean inInitialUpdate = false;
   private String vimApiVersion;
   /**
    * Keyed by tracker name, so handlers for different types or VCs share one map without clashing;
    * each value is the id list taken from the tracker in prepareForInitialUpdate.
    */
   private static final Map<String, List<String>> unknownMoidsByTracker = Collections.synchronizedMap(new HashMap());

   protected AbstractHandler(String vcGUID) {
      this.vcGUID = vcGUID;
   }

   /**
    * Returns null when VCUtils.compareVersions ranks the server version below
    * getSinceVimApiVersion, so this type is left out of property collection; otherwise it asks
    * only for the paths from getPathSet, since all is set to false.
    */
   public PropertySpec getPropertySpec() {
      if (VCUtils.compareVersions(this.getVimApiVersion(), this.getSinceVimApiVersion()) < 0) {
         return null;
      } else {
         PropertySpec ps = new PropertySpec();
         ps.setAll(Boolean.FALSE);
         ps.setType(this.getType());
         ps.getPathSet().addAll(Arrays.asList(this.getPathSet()));
         return ps;
      }
   }

   public void init(String vimApiVersion) {
      this.vimApiVersion = vimApiVersion;
   }

   public TrackerUpdaterWrapper getTrackerUpdaterWrapper(TrackerObject to) {
      return VcCache.getTrackerUpdaterWrapper(this.vcGUID, to);
   }

   protected String getSinceVimApiVersion() {
      return "2.5";
   }

   protected String getVimApiVersion() {
      return this.vimApiVersion;
   }

   /**
    * Keeps each property name whose required version (the map value) compares at or below the
    * server version under VCUtils.compareVersions; an entry whose required version ranks above the
    * server's is left out.
    */
   protected List<String> filterPropsList(Map<String, String> props) {
      List<String> returnProps = new LinkedList();
      Iterator iterator = props.entrySet().iterator();

      while(true) {
         while(iterator.hasNext()) {
            Entry<String, String> prop = (Entry)iterator.next();
            if (VCUtils.compareVersions(this.getVimApiVersion(), prop.getValue()) >= 0) {
               returnProps.add(prop.getKey());
            }
         }

         return returnProps;
      }
   }

   protected static TrackerInstance getTrackerInstance(String trackerName) {
      TrackerInstance instance = tm.getTrackerInstance(trackerName);
      return instance;
   }

   /**
    * Trackers hold booleans as integers: true becomes 1 and false becomes 0, while null is passed
    * on as null rather than being mapped to 0.
    */
   protected static void updateBoolean(TrackerUpdaterWrapper updater, String name, Boolean value) {
      Integer i = null;
      if (value != null) {
         if (value) {
            i = 1;
         } else {
            i = 0;
         }
      }

      updater.setInteger(name, i);
   }

   /**
    * A failed add is logged, with the stack trace only at debug level, and swallowed, so the
    * caller carries on with the next update.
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
    * An update with a null kind, object reference or moid is dropped without logging.
    */
   public void handleObjectUpdate(ObjectUpdate ou) {
      if (ou != null) {
         ObjectUpdateKind kind = ou.getKind();
         if (kind != null) {
            ManagedObjectReference mor = ou.getObj();
            if (mor != null) {
               String moid = mor.getValue();
               if (moid != null) {
                  if (log.isTraceEnabled()) {
                     log.trace(moid + " (" + kind + ")");
                  }

                  TrackerInstance ti = getTrackerInstance(this.getTrackerName());
                  // During the full initial update an entered object is known to exist, so it
                  // leaves the unknown list; this relies on prepareForInitialUpdate having stored
                  // a list under this tracker name, since the lookup would otherwise return null.
                  if (this.inInitialUpdate && ObjectUpdateKind.ENTER.equals(kind)) {
                     List<String> unknownMoids = (List)unknownMoidsByTracker.get(this.getTrackerName());
                     unknownMoids.remove(moid);
                  }

                  // Enter and modify share the branch below, leave removes the object, and any
                  // other kind is ignored.
                  if (!ObjectUpdateKind.ENTER.equals(kind) && !ObjectUpdateKind.MODIFY.equals(kind)) {
                     if (ObjectUpdateKind.LEAVE.equals(kind)) {
                        this.removeTrackerObjects(ti, moid);
                     }

                  } else {
                     boolean newTO = false;
                     TrackerObject to = ti.getTrackerObject(moid);
                     // A modify for an object the tracker lacks is recovered by creating the
                     // object, with a warning.
                     if (to == null) {
                        newTO = true;
                        if (ObjectUpdateKind.MODIFY.equals(kind)) {
                           log.warn(moid + " was missing from VC Cache, adding.");
                        }

                        to = new TrackerObject(moid);
                     } else {
                        // An object that is already tracked is passed to checkOwnership before its
                        // changes are applied.
                        this.checkOwnership(to);
                     }

                     // A new object gets its property changes applied before it is added to the
                     // tracker.
                     this.handleChangeSet(ou.getChangeSet().toArray(new PropertyChange[0]), to);
                     if (newTO) {
                        this.addTrackerObject(ti, to);
                     }

                  }
               }
            }
         }
      }
   }

   /**
    * Lets subclasses tidy up through preRemoveTidyUp before removal; an id the tracker does not
    * hold does nothing.
    */
   protected void removeTrackerObjects(TrackerInstance ti, String id) {
      TrackerObject to = ti.getTrackerObject(id);
      if (to != null) {
         this.preRemoveTidyUp(to);
         this.removeTrackerObject(ti, to);
      }

   }

   private void removeTrackerObject(TrackerInstance ti, TrackerObject to) {
      if (to != null) {
         this.removeTrackerObject(ti, to.getId());
      }

   }

   protected void removeTrackerObject(TrackerInstance ti, String id) {
      try {
         ti.removeTrackerObject(id);
      } catch (RemoveException e) {
         log.error("Problem deleting " + id + " from VC Cache");
         log.debug("Problem deleting " + id + " from VC Cache", e);
      }

   }

   /**
    * When this node is not master of the object, moveTo(null, false) is called; a failure is
    * logged and the update still goes ahead.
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
    * Does nothing here; subclasses override it for work that must happen before an object is
    * removed.
    */
   protected void preRemoveTidyUp(TrackerObject to) {
   }

   /**
    * A null change set does nothing and pushes nothing. Otherwise every non-null change is written
    * into one updater, which is pushed once at the end.
    */
   protected void handleChangeSet(PropertyChange[] changeSet, TrackerObject to) {
      if (changeSet != null) {
         TrackerUpdaterWrapper updater = this.getTrackerUpdaterWrapper(to);
         // Sorts in place; it does nothing by default, so subclasses can override it to have
         // changes applied in a given order.
         this.sortChanges(changeSet);
         PropertyChange[] changes = changeSet;
         int count = changeSet.length;

         for(int index = 0; index < count; ++index) {
            PropertyChange propertyChange = changes[index];
            if (propertyChange != null) {
               if (log.isTraceEnabled()) {
                  log.trace(to.getId() + "\t" + propertyChange.getName() + "=" + propertyChange.getVal() + " (" + propertyChange.getOp().value() + ")");
               }

               this.handlePropertyChange(propertyChange, to, updater);
            }
         }

         pushUpdates(to, updater);
      }
   }

   protected void sortChanges(PropertyChange[] changeSet) {
   }

   /**
    * Removes every object in this handler's tracker, each through preRemoveTidyUp.
    */
   public void clear() {
      TrackerInstance ti = getTrackerInstance(this.getTrackerName());
      List<String> ids = ti.getTrackerObjectIds();
      Iterator iterator = ids.iterator();

      while(iterator.hasNext()) {
         String id = (String)iterator.next();
         this.removeTrackerObjects(ti, id);
      }

   }

   /**
    * E.g. prefix "VcCacheDatastores" and GUID "abc" give "VcCacheDatastores-abc".
    */
   protected String getTrackerName() {
      StringBuilder sb = new StringBuilder(this.getTrackerNamePrefix());
      sb.append('-').append(this.vcGUID);
      return sb.toString();
   }

   protected abstract void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater);

   protected abstract String getTrackerNamePrefix();

   protected abstract String[] getPathSet();

   /**
    * maybeThrottle runs only after a successful push, because both calls share the try; a failed
    * push is logged and skips the throttle.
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
      this.unhandledChange(change.getName(), change.getOp().value(), to.getId());
   }

   /**
    * Only writes a trace log line; the change is otherwise dropped.
    */
   protected void unhandledChange(String name, String op, String id) {
      if (log.isTraceEnabled()) {
         log.trace("Unhandled property update: " + name + " (" + op + ")" + (id == null ? "" : " for: " + id));
      }

   }

   /**
    * For "parent" it stores the reference's type and moid as one pair, or a pair of nulls for a
    * null reference, and returns true; any other name returns false so the caller can try other
    * handlers.
    */
   protected boolean handleParentProperty(String name, Object val, TrackerUpdaterWrapper updater) {
      if ("parent".equals(name)) {
         ManagedObjectReference mor = (ManagedObjectReference)val;
         String moid = null;
         String type = null;
         if (mor != null) {
            moid = mor.getValue();
            type = mor.getType();
         }

         updater.setNVP("parentTypeMoid", new TrackerObject.NVP(type, moid));
         return true;
      } else {
         return false;
      }
   }

   protected boolean handleDatastoreProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op) {
      return this.handleMorArrayProperty(name, val, updater, op, "datastore", "datastoreMoids");
   }

   /**
    * Returns true whenever the name is this property or one of its elements, even when nothing is
    * written. An ASSIGN on the bare name replaces the whole list with the moids, and other ops on
    * the bare name are ignored. An element name such as datastore["ds-12"] splits on quotes into
    * "datastore[", "ds-12" and "]", and the middle part is added or removed. A name that does not
    * split into three parts is logged and still counts as handled.
    */
   protected boolean handleMorArrayProperty(String name, Object val, TrackerUpdaterWrapper updater, PropertyChangeOp op, String propName, String trackerKey) {
      if (propName.equals(name)) {
         if (PropertyChangeOp.ASSIGN.equals(op)) {
            ArrayOfManagedObjectReference morArray = (ArrayOfManagedObjectReference)val;
            List<ManagedObjectReference> mors = morArray == null ? null : morArray.getManagedObjectReference();
            List<String> moids = new LinkedList();
            if (mors != null) {
               Iterator iterator = mors.iterator();

               while(iterator.hasNext()) {
                  ManagedObjectReference mor = (ManagedObjectReference)iterator.next();
                  moids.add(mor.getValue());
               }
            }

            updater.setStringList(trackerKey, moids);
         }

         return true;
      } else if (name.startsWith(propName + "[\"")) {
         String[] split = name.split("\"");
         if (split.length != 3) {
            log.error("Unexpected change name: " + name);
            return true;
         } else {
            String moid = split[1];
            if (PropertyChangeOp.ADD.equals(op)) {
               updater.addStringToList(trackerKey, moid, true);
            } else if (PropertyChangeOp.REMOVE.equals(op)) {
               updater.removeStringFromList(trackerKey, moid, true);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Takes the tracker's current ids as a snapshot: every known object counts as unknown until the
    * full update re-enters it. This must run before that update for initialUpdateFinished to find
    * the list.
    */
   public void prepareForInitialUpdate() {
      String tn = this.getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      List<String> unknownMoids = ti.getTrackerObjectIds();
      unknownMoidsByTracker.put(tn, unknownMoids);
      this.inInitialUpdate = true;
      if (log.isDebugEnabled()) {
         log.debug("Ready for initial update of " + this.getType() + "s. Currently know about " + unknownMoids.size() + ".");
      }

   }

   /**
    * Deletes each object that never re-entered during the full update, empties the list, and then
    * clears the flag, so later enter updates no longer touch the list.
    */
   public void initialUpdateFinished() {
      String tn = this.getTrackerName();
      TrackerInstance ti = getTrackerInstance(tn);
      List<String> unknownMoids = (List)unknownMoidsByTracker.get(tn);
      if (!unknownMoids.isEmpty()) {
         log.info("The following " + this.getType() + "s were not received during a full update, they will be deleted from the VC Cache: " + unknownMoids);
         Iterator iterator = unknownMoids.iterator();

         while(iterator.hasNext()) {
            String moid = (String)iterator.next();
            this.removeTrackerObjects(ti, moid);
         }

         unknownMoids.clear();
      }

      this.inInitialUpdate = false;
      if (log.isDebugEnabled()) {
         log.debug("Finished initial update of " + this.getType() + "s. Now know about " + ti.getTrackerObjectIds().size() + ".");
      }

   }
}

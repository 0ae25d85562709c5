/*
 * Mirrors datastores into the "VcCacheDatastores" tracker. It requests the browser reference and a
 * set of summary properties, and maps each change to a typed tracker field. Since there are no
 * array properties, add and remove ops are never applied, and every name outside the simple list
 * is only trace-logged.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DatastoresHandler extends AbstractHandler {
   /**
    * Every name here is both requested and matched in handlePropertyChange; a name without its own
    * branch there would fall through to unhandledChange.
    */
   private static final List<String> SIMPLE_PROPS_LIST = Arrays.asList(new String[]{"browser", "summary.accessible", "summary.name", "summary.capacity", "summary.freeSpace", "summary.type", "summary.multipleHostAccess", "summary.url"});
   /**
    * Empty, so PROPS ends up equal to the simple list.
    */
   private static final List<String> ARRAY_PROPS_LIST = Arrays.asList(new String[0]);
   private static final List<String> PROPS_LIST = new LinkedList();
   /**
    * Built in the static block from the simple names and then the array names, and returned as the
    * path set.
    */
   private static final String[] PROPS;

   protected DatastoresHandler(String vcGUID) {
      super(vcGUID);
   }

   public String getType() {
      return "Datastore";
   }

   protected String[] getPathSet() {
      return PROPS;
   }

   protected String getTrackerNamePrefix() {
      return "VcCacheDatastores";
   }

   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         // These scalar properties accept only whole-value assignment or indirect removal; any
         // other op is logged and the change is skipped.
         if (!PropertyChangeOp.ASSIGN.equals(op) && !PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
            return;
         }

         if ("summary.accessible".equals(name)) {
            updateBoolean(updater, "summaryAccessible", (Boolean)val);
         } else if ("summary.name".equals(name)) {
            updater.setString("summaryName", (String)val);
         } else {
            String moid;
            ManagedObjectReference mor;
            // The browser is a reference, so only its moid string is stored, or null when the
            // reference is null.
            if ("browser".equals(name)) {
               moid = null;
               mor = (ManagedObjectReference)val;
               if (mor != null) {
                  moid = mor.getValue();
               }

               updater.setString("browser", moid);
            } else if ("summary.capacity".equals(name)) {
               // The value is cast directly, so this property's change value must be a Long or
               // null.
               updater.setLong("summaryCapacity", (Long)val);
            } else if ("summary.freeSpace".equals(name)) {
               updater.setLong("summaryFreeSpace", (Long)val);
            } else if ("summary.type".equals(name)) {
               updater.setString("summaryType", (String)val);
            } else if ("summary.multipleHostAccess".equals(name)) {
               updateBoolean(updater, "summaryMultipleHostAccess", (Boolean)val);
            } else if ("summary.url".equals(name)) {
               updater.setString("summaryUrl", (String)val);
            } else {
               this.unhandledChange(change, to);
            }
         }
      } else {
         this.unhandledChange(change, to);
      }

   }

   static {
      // PROPS_LIST is created by its declaration before this block fills it, and PROPS is copied
      // from it only afterwards.
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
      PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);
   }
}

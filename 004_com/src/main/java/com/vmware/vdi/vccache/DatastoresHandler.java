/*
 * Mirrors datastore summary fields and the browser reference into the tracker; there are no array
 * properties. Each requested path maps to a flat tracker key, e.g. summary.freeSpace to
 * summaryFreeSpace as a long. Booleans become 1 or 0 through updateBoolean, and the browser
 * reference is kept as its moid.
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
   private static final List<String> SIMPLE_PROPS_LIST = Arrays.asList(new String[] {
         "browser",
         "summary.accessible",
         "summary.name",
         "summary.capacity",
         "summary.freeSpace",
         "summary.type",
         "summary.multipleHostAccess",
   });

   /**
    * Empty, so PROPS holds just the seven single-valued paths.
    */
   private static final List<String> ARRAY_PROPS_LIST = Arrays.asList(new String[] {
   });

   private static final List<String> PROPS_LIST = new LinkedList<String>();
   static {
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
   }

   private static final String[] PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);


   protected DatastoresHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return "Datastore";
   }

   @Override
   protected String[] getPathSet() {
      return PROPS;
   }

   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheDatastores";
   }

   @Override
   protected void handlePropertyChange(PropertyChange change,
         TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         // indirectRemove arrives with a null value, which each branch stores as null.
         if (PropertyChangeOp.assign.equals(op) || PropertyChangeOp.indirectRemove.equals(op)) {
            if ("summary.accessible".equals(name)) {
               updateBoolean(updater, "summaryAccessible", (Boolean) val);
            } else if ("summary.name".equals(name)) {
               updater.setString("summaryName", (String) val);
            } else if ("browser".equals(name)) {
               String moid = null;
               ManagedObjectReference mor = (ManagedObjectReference) val;
               if (mor != null) {
                  moid = mor.get_value();
               }
               // Stores only the browser's moid, or null when the reference is absent.
               updater.setString("browser", moid);
            } else if ("summary.capacity".equals(name)) {
               // The value is cast to Long, so this path must arrive as a long.
               updater.setLong("summaryCapacity", (Long) val);
            } else if ("summary.freeSpace".equals(name)) {
               updater.setLong("summaryFreeSpace", (Long) val);
            } else if ("summary.type".equals(name)) {
               updater.setString("summaryType", (String) val);
            } else if ("summary.multipleHostAccess".equals(name)) {
               updateBoolean(updater, "summaryMultipleHostAccess", (Boolean) val);
            } else {
               // Not reached for the listed paths, since each of them has a branch above.
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.toString() + " for simple property: " + name);
         }
      } else {
         // With no array properties, every other path is reported as unhandled.
         unhandledChange(change, to);
      }
   }
}

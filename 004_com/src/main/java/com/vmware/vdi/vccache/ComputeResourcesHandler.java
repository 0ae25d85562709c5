/*
 * Maps compute-resource properties onto tracker values. Name, parent and resource pool are single
 * values, while datastore and host are reference arrays kept as moid lists. handlePropertyChange
 * dispatches on the path name: single values accept only assign or indirectRemove, and array paths
 * go to the shared helpers.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ComputeResourcesHandler extends AbstractHandler {
   static final List<String> SIMPLE_PROPS_LIST = Arrays.asList(new String[] {
         "name",
         "parent",
         "resourcePool",
   });

   static final List<String> ARRAY_PROPS_LIST = Arrays.asList(new String[] {
         "datastore",
         "host",
   });


   /**
    * Filled by the static block below before PROPS is built from it; declaring PROPS earlier would
    * yield an empty path set.
    */
   static final List<String> PROPS_LIST = new LinkedList<String>();
   static {
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
   }

   static final String[] PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);


   protected ComputeResourcesHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return "ComputeResource";
   }

   @Override
   protected String[] getPathSet() {
      return PROPS;
   }

   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheComputeResources";
   }

   @Override
   protected void handlePropertyChange(PropertyChange change,
         TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         if (PropertyChangeOp.assign.equals(op) || PropertyChangeOp.indirectRemove.equals(op)) {
            if ("name".equals(name)) {
               updater.setString("name", (String) val);
               // Every name update also rewrites isCluster, which is 0 here and 1 in the cluster
               // subclass.
               updateBoolean(updater, "isCluster", isCluster());
            } else if ("resourcePool".equals(name)) {
               ManagedObjectReference mor = (ManagedObjectReference) val;
               String rpMoid = null;
               if (mor != null) {
                  rpMoid = mor.get_value();
               }
               // Only the moid is kept; a null reference stores null.
               updater.setString("resourcePoolMoid", rpMoid);
            } else if (!handleParentProperty(name, val, updater)) {
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.toString() + " for simple property: " + name);
         }
      } else if (!handleDatastoreProperty(name, val, updater, op) &&
            !handleMorArrayProperty(name, val, updater, op, "host", "hostMoids"))
      {
         // Reached only when the name is neither a single-valued path nor a datastore or host
         // path, whether whole or by element.
         unhandledChange(change, to);
      }
   }

   /**
    * The cluster handler overrides this to return true.
    */
   protected boolean isCluster() {
      return false;
   }
}

package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

/**
 * Handler for vC ResourcePools: their name, parent, owner and child pools, as CachedResourcePool
 * reads them.
 */
public class ResourcePoolsHandler extends AbstractHandler {

   /** Simple properties */
   static final String[] PROPS = { "name", "parent", "owner", "resourcePool" };

   protected ResourcePoolsHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return "ResourcePool";
   }

   @Override
   protected String[] getPathSet() {
      return PROPS;
   }

   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheResourcePools";
   }

   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if ("name".equals(name) || "owner".equals(name) || "parent".equals(name)) {
         if (PropertyChangeOp.ASSIGN.equals(op) || PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            if ("name".equals(name)) {
               updater.setString("name", (String) val);
            } else if ("owner".equals(name)) {
               ManagedObjectReference mor = (ManagedObjectReference) val;
               updater.setString("ownerMoid", mor == null ? null : mor.getValue());
            } else {
               handleParentProperty(name, val, updater);
            }
         } else {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         }
      } else if (!handleMorArrayProperty(name, val, updater, op, "resourcePool", "resourcePoolMoids")) {
         unhandledChange(change, to);
      }
   }
}

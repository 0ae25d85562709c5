/*
 * Mirrors a datacenter's name, parent and datastore list into the tracker. Name is stored as a
 * string and parent as a type and moid pair. The datastore moid list is kept current by
 * whole-array assigns and by per-element adds and removes.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DatacentersHandler extends AbstractHandler {
   private static final List<String> SIMPLE_PROPS_LIST = Arrays.asList(new String[] {
         "name",
         "parent",
   });

   private static final List<String> ARRAY_PROPS_LIST = Arrays.asList(new String[] {
         "datastore",
   });

   private static final List<String> PROPS_LIST = new LinkedList<String>();
   static {
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
   }

   /**
    * Built after the static block fills PROPS_LIST, giving the path set name, parent, datastore in
    * that order.
    */
   private static final String[] PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);


   protected DatacentersHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   public String getType() {
      return "Datacenter";
   }

   @Override
   protected String[] getPathSet() {
      return PROPS;
   }

   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheDatacenters";
   }

   @Override
   protected void handlePropertyChange(PropertyChange change,
         TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         // Other ops on a single-valued path are logged and dropped.
         if (PropertyChangeOp.assign.equals(op) || PropertyChangeOp.indirectRemove.equals(op)) {
            if ("name".equals(name)) {
               updater.setString("name", (String) val);
            } else if (!handleParentProperty(name, val, updater)) {
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.toString() + " for simple property: " + name);
         }
      } else if (!handleDatastoreProperty(name, val, updater, op))
      {
         // Names that are neither single-valued nor datastore paths end here.
         unhandledChange(change, to);
      }
   }

}

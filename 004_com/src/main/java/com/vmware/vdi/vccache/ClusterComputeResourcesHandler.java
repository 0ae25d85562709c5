/*
 * Extends the compute-resource handler for cluster objects: it requests two extra configuration
 * paths, stores each as an integer flag, and passes every other property to the parent handler. It
 * inherits the parent's tracker name prefix, so clusters and plain compute resources write into
 * one tracker per vcGUID. Because isCluster returns true, the parent's name handling writes 1 for
 * isCluster.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ClusterComputeResourcesHandler extends ComputeResourcesHandler {

   private static final String CONFIGURATION_DASCONFIG_ENABLED = "configuration.dasConfig.enabled";
   private static final String CONFIGURATION_DRSCONFIG_ENABLED = "configuration.drsConfig.enabled";

   private final static String[] PROPS = new String[] {
      CONFIGURATION_DASCONFIG_ENABLED,
      CONFIGURATION_DRSCONFIG_ENABLED,
   };

   private static final List<String> PROPS_LIST = Arrays.asList(PROPS);

   protected ClusterComputeResourcesHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   protected String[] getPathSet() {
      // The parent's paths followed by the two configuration paths.
      return (String[]) ArrayUtils.addAll(super.getPathSet(), PROPS);
   }

   @Override
   public String getType() {
      return "ClusterComputeResource";
   }

   @Override
   protected boolean isCluster() {
      return true;
   }

   /**
    * Only toggles the flag; this handler stores no pending ids and deletes none.
    */
   @Override
   public void initialUpdateFinished() {
      inInitialUpdate = false;
   }

   @Override
   public void prepareForInitialUpdate() {
      inInitialUpdate = true;
   }

   @Override
   protected void handlePropertyChange(PropertyChange change,
                                       TrackerObject to,
                                       TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (PROPS_LIST.contains(name)) {
         // A null value from indirectRemove reaches updateBoolean and is stored as a null integer.
         if (PropertyChangeOp.assign.equals(op) || PropertyChangeOp.indirectRemove.equals(op)) {
            switch (name) {
            case CONFIGURATION_DASCONFIG_ENABLED:
               updateBoolean(updater, "configurationDasConfigEnabled", (Boolean) val);
               break;
            case CONFIGURATION_DRSCONFIG_ENABLED:
               updateBoolean(updater, "configurationDrsConfigEnabled", (Boolean) val);
               break;
            default:
               // unreachable
            }
         } else {
            log.error("Unexpected change op: " + op.toString() + " for simple property: " + name);
         }
      } else {
         super.handlePropertyChange(change, to, updater);
      }
   }

}

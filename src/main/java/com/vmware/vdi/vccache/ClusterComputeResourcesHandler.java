/*
 * Adds two cluster configuration flags, configuration.dasConfig.enabled and
 * configuration.drsConfig.enabled, to the compute-resource handling. It stores them as integer
 * flags and passes every other property to the parent handler. Its initial-update hooks only set
 * or clear inInitialUpdate, so no unknown list is built here.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class ClusterComputeResourcesHandler extends ComputeResourcesHandler {
   private static final String CONFIGURATION_DASCONFIG_ENABLED = "configuration.dasConfig.enabled";
   private static final String CONFIGURATION_DRSCONFIG_ENABLED = "configuration.drsConfig.enabled";
   private static final String[] PROPS = new String[]{"configuration.dasConfig.enabled", "configuration.drsConfig.enabled"};
   private static final List<String> PROPS_LIST;

   protected ClusterComputeResourcesHandler(String vcGUID) {
      super(vcGUID);
   }

   /**
    * Requests the parent's paths followed by the two cluster flags.
    */
   protected String[] getPathSet() {
      return ArrayUtils.addAll(super.getPathSet(), PROPS);
   }

   public String getType() {
      return "ClusterComputeResource";
   }

   protected boolean isCluster() {
      return true;
   }

   public void initialUpdateFinished() {
      this.inInitialUpdate = false;
   }

   public void prepareForInitialUpdate() {
      this.inInitialUpdate = true;
   }

   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      // On these flags, only ASSIGN and INDIRECT_REMOVE are applied; any other op is logged and
      // skipped, and a null value is passed through updateBoolean as null.
      if (PROPS_LIST.contains(name)) {
         if (!PropertyChangeOp.ASSIGN.equals(op) && !PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         } else {
            switch(name) {
            case "configuration.dasConfig.enabled":
               updateBoolean(updater, "configurationDasConfigEnabled", (Boolean)val);
               break;
            case "configuration.drsConfig.enabled":
               updateBoolean(updater, "configurationDrsConfigEnabled", (Boolean)val);
               break;
            default:
               break;
            }
         }
      } else {
         super.handlePropertyChange(change, to, updater);
      }

   }

   static {
      // A fixed-size list view of PROPS, used for the contains check in handlePropertyChange.
      PROPS_LIST = Arrays.asList(PROPS);
   }
}

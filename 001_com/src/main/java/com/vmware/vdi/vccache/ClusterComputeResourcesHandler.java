package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Handler for clusters. It inherits the prefix, so for the same VC it writes into the same tracker
 * as ComputeResourcesHandler.
 */
public class ClusterComputeResourcesHandler extends ComputeResourcesHandler {

   /*
    * SIMPLE properties
    */
   
   /** DAS is enabled? */
   private static final String CONFIGURATION_DASCONFIG_ENABLED = "configuration.dasConfig.enabled";
   /** DRS is enabled? */
   private static final String CONFIGURATION_DRSCONFIG_ENABLED = "configuration.drsConfig.enabled";

   /*
    * Now define the lists (in addition to those of the parent).
    */
   
   /** Simple properties */
   private static final String[] PROPS = {CONFIGURATION_DASCONFIG_ENABLED, CONFIGURATION_DRSCONFIG_ENABLED};

   /** Simple properties */
   private static final List<String> PROPS_LIST = Arrays.asList(PROPS);

   /**
    * Create a handler for the VC with 'vcGUID'
    */
   protected ClusterComputeResourcesHandler(String vcGUID) {
      super(vcGUID);
   }

   @Override
   protected String[] getPathSet() {
      // The two cluster paths are appended after the inherited compute resource paths in a new
      // array.
      return (String[]) ArrayUtils.addAll(super.getPathSet(), PROPS);
   }

   /**
    * Get the associated managed entity type.
    */
   @Override
   public String getType() {
      return "ClusterComputeResource";
   }

   /**
    * Is this a cluster compute resource?
    */
   @Override
   protected boolean isCluster() {
      // This makes the name handling store isCluster as 1 for clusters.
      return true;
   }

   /** Only resets the flag (the shared tracker is handled by the ComputeResourcesHandler). */
   @Override
   public void initialUpdateFinished() {
      // The shared snapshot is left to ComputeResourcesHandler. Running the base version here
      // would delete compute resources that this handler never sees.
      inInitialUpdate = false;
   }
   /** Only sets the flag (the shared tracker is handled by the ComputeResourcesHandler). */
   @Override
   public void prepareForInitialUpdate() {
      // Cluster ENTERs still strike moids from the list that ComputeResourcesHandler stored under
      // the shared tracker name, so that handler must prepare first.
      inInitialUpdate = true;
   }

   /**
    * Handles the given property change for the cluster represented by the
    * tracker object.
    * 
    * @param change
    *           the property change
    * @param to
    *           the tracker object for the cluster
    * @param updater
    *           a tracker updater wrapper
    */
   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (PROPS_LIST.contains(name)) {
         // INDIRECT_REMOVE brings a null value, which clears the stored flag.
         if (PropertyChangeOp.ASSIGN.equals(op) || PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            if (CONFIGURATION_DASCONFIG_ENABLED.equals(name)) {
               updateBoolean(updater, "configurationDasConfigEnabled", (Boolean) val);
            } else if (CONFIGURATION_DRSCONFIG_ENABLED.equals(name)) {
               updateBoolean(updater, "configurationDrsConfigEnabled", (Boolean) val);
            }
         } else {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         }
      } else {
         // Anything not cluster-specific falls through to the compute resource handling.
         super.handlePropertyChange(change, to, updater);
      }
   }

}

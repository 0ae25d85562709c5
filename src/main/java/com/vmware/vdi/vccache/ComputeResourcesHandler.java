package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Handler for vC ComputeResources.
 */
public class ComputeResourcesHandler extends AbstractHandler {
   
   /*
    * Now define the lists
    */
   
   /** Simple properties */
   static final List<String> SIMPLE_PROPS_LIST = Arrays.asList("name", "parent", "resourcePool");

   /** Array properties */
   static final List<String> ARRAY_PROPS_LIST = Arrays.asList("datastore", "host");
   
   /** List of all properties in which we are interested */
   static final List<String> PROPS_LIST = new LinkedList<String>();
   
   /** Array of all properties in which we are interested */
   static final String[] PROPS;
   
   static {
      // Simple paths come first, then array paths. PROPS is built once from the lists as they
      // stand at class load.
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
      PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);
   }
   
   /**
    * Create a handler for the VC with 'vcGUID'
    */
   protected ComputeResourcesHandler(String vcGUID) {
      super(vcGUID);
   }

   /**
    * Get the associated managed entity type.
    */
   @Override
   public String getType() {
      return "ComputeResource";
   }
   
   /**
    * Returns the required PropertySpec paths
    */
   @Override
   protected String[] getPathSet() {
   	// This is the shared static array, so callers must not modify it.
   	return PROPS;
   }
   
   /**
    * Returns the tracker-name prefix.
    */
   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheComputeResources";
   }

   /**
    * Handles the given property change for the compute resource represented by 
    * the tracker object.
    * 
    * @param change
    *           the property change
    * @param to
    *           the tracker object for the compute resource
    * @param updater
    *           a tracker updater wrapper
    */
   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         if (PropertyChangeOp.ASSIGN.equals(op) || PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            if ("name".equals(name)) {
               updater.setString("name", (String) val);
               // isCluster is written only together with name. An object whose name never arrives
               // has no isCluster value.
               updateBoolean(updater, "isCluster", isCluster());
            } else if ("resourcePool".equals(name)) {
            	// A null reference, as from INDIRECT_REMOVE, stores a null resourcePoolMoid.
            	ManagedObjectReference mor = ((ManagedObjectReference) val);
            	String rpMoid = null;
            	if(mor != null) rpMoid = mor.getValue();
            	updater.setString("resourcePoolMoid", rpMoid);
            } else if (!handleParentProperty(name, val, updater)) {
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         }
      } else if (!handleDatastoreProperty(name, val, updater, op) && !handleMorArrayProperty(name, val, updater, op, "host", "hostMoids")) {
         unhandledChange(change, to);
      }
   }

	/**
	 * Default implementation returns 'false'.
	 */
	protected boolean isCluster() {
		// Overridden by the cluster handler to return true.
		return false;
	}

}

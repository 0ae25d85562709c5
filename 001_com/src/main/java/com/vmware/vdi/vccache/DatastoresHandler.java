package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Handler for datastores. Only simple summary properties and the browser reference are kept.
 */
public class DatastoresHandler extends AbstractHandler {
   
   /*
    * Now define the lists
    */
   
   /** Simple properties */
   private static final List<String> SIMPLE_PROPS_LIST = Arrays.asList(
           "browser",
            "summary.accessible", 
            "summary.name", 
            "summary.capacity", 
            "summary.freeSpace",
            "summary.type",
            "summary.multipleHostAccess");

   /** Array properties */
   private static final List<String> ARRAY_PROPS_LIST = Arrays.asList();
   
   /** List of all properties in which we are interested */
   private static final List<String> PROPS_LIST = new LinkedList<String>();
   
   /** Array of all properties in which we are interested */
   private static final String[] PROPS;
   
   static {
      // There are no array properties, so PROPS holds just the simple paths.
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
      PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);
   }

   /**
    * Create a handler for the VC with 'vcGUID'
    */
   protected DatastoresHandler(String vcGUID) {
      super(vcGUID);
   }

   /**
    * Get the associated managed entity type.
    */
   @Override
   public String getType() {
      return "Datastore";
   }
   
   /**
    * Returns the required PropertySpec paths
    */
   @Override
   protected String[] getPathSet() {
   	return PROPS;
   }
   
   /**
    * Returns the tracker-name prefix.
    */
   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheDatastores";
   }

   /**
    * Handles the given property change for the datastore represented by the 
    * tracker object.
    * 
    * @param change
    *           the property change
    * @param to
    *           the tracker object for the datastore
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
            if ("summary.accessible".equals(name)) {
               updateBoolean(updater, "summaryAccessible", (Boolean) val);
            } else if ("summary.name".equals(name)) {
               updater.setString("summaryName", (String) val);
            } else if ("browser".equals(name)) {
            	// Only the moid of the browser is stored. A null reference stores null.
            	String moid = null;
            	ManagedObjectReference mor = (ManagedObjectReference)val;
            	if(mor != null) moid = mor.getValue();
            	updater.setString("browser", moid);
            } else if ("summary.capacity".equals(name)) {
            	// Capacity and free space are stored as Long, and a null value clears them.
            	updater.setLong("summaryCapacity", (Long)val);
            } else if ("summary.freeSpace".equals(name)) {
            	updater.setLong("summaryFreeSpace", (Long)val);
            } else if ("summary.type".equals(name)) {
            	updater.setString("summaryType", (String)val);
            } else if ("summary.multipleHostAccess".equals(name)) {
               updateBoolean(updater, "summaryMultipleHostAccess", (Boolean) val);
            } else {
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         }
      } else {
         // Any path outside the simple list is logged, since this type tracks no arrays.
         unhandledChange(change, to);
      }
   }
}

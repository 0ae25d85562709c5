package com.vmware.vdi.vccache;

import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Handler for folders, storing only name and parent.
 */
public class FoldersHandler extends AbstractHandler {
   
   /*
    * Now define the lists
    */
   
   /** Simple properties */
   private static final List<String> SIMPLE_PROPS_LIST = Arrays.asList("name", "parent");

   /** Array properties */
   private static final List<String> ARRAY_PROPS_LIST = Arrays.asList();
   
   /** List of all properties in which we are interested */
   private static final List<String> PROPS_LIST = new LinkedList<String>();
   
   /** Array of all properties in which we are interested */
   private static final String[] PROPS;
   
   static {
      // There are no array properties, so PROPS holds just name and parent.
      PROPS_LIST.addAll(SIMPLE_PROPS_LIST);
      PROPS_LIST.addAll(ARRAY_PROPS_LIST);
      PROPS = PROPS_LIST.toArray(new String[PROPS_LIST.size()]);
   }

   /**
    * Create a handler for the VC with 'vcGUID'
    */
   protected FoldersHandler(String vcGUID) {
      super(vcGUID);
   }

   /**
    * Get the associated managed entity type.
    */
   @Override
   public String getType() {
      return "Folder";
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
      return "VcCacheFolders";
   }

   /**
    * Handles the given property change for the folder represented by the 
    * tracker object.
    * 
    * @param change
    *           the property change
    * @param to
    *           the tracker object for the folder
    * @param updater
    *           a tracker updater wrapper
    */
   @Override
   protected void handlePropertyChange(PropertyChange change, TrackerObject to, TrackerUpdaterWrapper updater) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      if (SIMPLE_PROPS_LIST.contains(name)) {
         // INDIRECT_REMOVE brings a null value, which clears the stored field.
         if (PropertyChangeOp.ASSIGN.equals(op) || PropertyChangeOp.INDIRECT_REMOVE.equals(op)) {
            if ("name".equals(name)) {
               updater.setString("name", (String) val);
            } else if (!handleParentProperty(name, val, updater)) {
               unhandledChange(change, to);
            }
         } else {
            log.error("Unexpected change op: " + op.value() + " for simple property: " + name);
         }
      } else {
         // Any path outside the simple list is logged as unhandled.
         unhandledChange(change, to);
      }
   }
}

/*
 * Blocks until a watched property of one vSphere managed object takes one of its expected values,
 * then returns the latest values of a second list of properties. waitForValues registers a
 * PropertyCollector filter over the filterProps, loops on waitForUpdates, and passes every
 * property change to updateValues, which writes into two arrays that run parallel to propertyNames
 * and filterProps. The filter is destroyed in a finally block, whether the wait returns or throws.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.ObjectUpdateKind;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.UpdateSet;

import java.util.Arrays;

public class PropertyMonitor {
   private Connection4 connection = null;

   public PropertyMonitor(Connection4 connection) {
      this.connection = connection;
   }

   /**
    * Waits until one of the propertyNames reaches one of its expected values
    * and returns the last seen values of filterProps.
    */
   public Object[] waitForValues(ManagedObjectReference obj,
      String[] filterProps, String[] propertyNames, Object[][] values) {
      // Create a PropertyFilterSpec for the filterProps of the given object.
      PropertyFilterSpec spec = new PropertyFilterSpec();
      // A single ObjectSpec and PropertySpec are added, so the lines below can address both at
      // index 0.
      spec.getObjectSet().add(new ObjectSpec());
      spec.getObjectSet().get(0).setObj(obj);
      spec.getPropSet().add(new PropertySpec());
      spec.getPropSet().get(0).getPathSet().addAll(Arrays.asList(filterProps));
      spec.getPropSet().get(0).setType(obj.getType());
      spec.getObjectSet().get(0).setSkip(new Boolean(false));

      // Retrieve the PropertyCollector
      ManagedObjectReference propCollectorRef = connection.getServiceContent().getPropertyCollector();
      // Register the propertyCollector with PropertyFilterSpec
      ManagedObjectReference filterSpecRef = connection.createFilter(propCollectorRef, spec, true);
      // The try starts only after createFilter succeeds, so destroyFilter runs only for a filter
      // that exists.
      try {
      String version = "";
      // Both arrays keep null in each slot until a change for that property arrives.
      Object[] endVals = new Object[propertyNames.length];
      Object[] filterVals = new Object[filterProps.length];
      boolean reached = false;
      while (!reached) {
          UpdateSet updateSet = connection.waitForUpdates(propCollectorRef, version);
          if (updateSet == null || updateSet.getFilterSet() == null) {
             continue;
          }
          // Each call passes the version of the previous update set, so later calls return only
          // newer changes.
          version = updateSet.getVersion();

          for (PropertyFilterUpdate filterUpdate : updateSet.getFilterSet()) {
             // Updates from other filters on the same collector are ignored.
             if (!filterUpdate.getFilter().equals(filterSpecRef)) {
                continue;
             }
             for (ObjectUpdate objUpdate : filterUpdate.getObjectSet()) {
                if (objUpdate.getKind() == ObjectUpdateKind.MODIFY
                   || objUpdate.getKind() == ObjectUpdateKind.ENTER
                   || objUpdate.getKind() == ObjectUpdateKind.LEAVE) {

                   // Each change goes to both arrays, so a property named in both lists updates
                   // both.
                   for (PropertyChange propertyChange : objUpdate.getChangeSet()) {
                      updateValues(propertyNames, endVals, propertyChange);
                      updateValues(filterProps, filterVals, propertyChange);
                   }
                }
             }
          }
          // Check if the expected values have been reached and exit the loop if done.

          for (int chgi = 0; (chgi < endVals.length && !reached); chgi++) {
             for (int vali = 0; (vali < values[chgi].length && !reached); vali++) {
                reached = values[chgi][vali].equals(endVals[chgi]) || reached;
             }
          }
       }
      return filterVals;
      } finally {
         // Destroy the filter however the wait ends.
         connection.destroyFilter(filterSpecRef);
      }
   }

   /**
    * A prop matches when it occurs anywhere in the change name, so "runtime" also matches
    * "runtime.powerState", and one change can fill several slots. A REMOVE stores an empty string
    * instead of a value.
    */
   public void updateValues(String[] props, Object[] vals, PropertyChange propertyChange) {
      for (int findi = 0; findi < props.length; findi++) {
         if (propertyChange.getName().lastIndexOf(props[findi]) >= 0) {
            if (propertyChange.getOp() == PropertyChangeOp.REMOVE) {
               vals[findi] = "";
            } else {
               vals[findi] = propertyChange.getVal();
            }
         }
      }
   }
}

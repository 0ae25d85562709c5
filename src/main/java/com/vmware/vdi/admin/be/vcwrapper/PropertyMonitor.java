package com.vmware.vdi.admin.be.vcwrapper;



import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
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
import java.util.Iterator;
import java.util.List;

/**
 * A PropertyMonitor to wait for properties to change to specific values.
 */
public class PropertyMonitor {
   private Connection4 connection = null;

   /**
    * Constructs the PropertyMonitor.
    *
    * @param connection
    *           The Connection to the VIM instance being monitored.
    */
   public PropertyMonitor(final Connection4 connection) {
      this.connection = connection;
   }

   /**
    * Monitors the vim instance until the managed object pointed by
    * "moRef" changes any one of the properties in names[] to any one of
    * the values in values[][].
    *
    * @param moRef
    *           The ManagedObjectReference to monitor.
    * @param paths
    *           The property paths to collect.
    * @param names
    *           The properties to be monitored.
    * @param values
    *           Values to wait for, per monitored property. The method returns
    *           as soon as a property value equals any one of its values.
    * @return the last collected values of the property paths.
    */
   public Object[] waitForValues(final ManagedObjectReference moRef, final String[] paths, final String[] names, final Object[][] values) throws VCConnectionFailedException, VCServerException {
      // The filter watches exactly one object, moRef, for the given paths; skip is false so moRef
      // itself is reported.
      PropertyFilterSpec filterSpec = new PropertyFilterSpec();

      filterSpec.getObjectSet().add(new ObjectSpec());
      filterSpec.getObjectSet().get(0).setObj(moRef);

      filterSpec.getPropSet().add(new PropertySpec());

      filterSpec.getPropSet().get(0).getPathSet().addAll(Arrays.asList(paths));

      filterSpec.getPropSet().get(0).setType(moRef.getType());
      filterSpec.getObjectSet().get(0).setSkip(Boolean.FALSE);

      boolean reached = false;

      ManagedObjectReference propertyCollectorMoRef = connection.getServiceContent()
            .getPropertyCollector();
      ManagedObjectReference propertyFilterMoRef = connection.createFilter(propertyCollectorMoRef,
            filterSpec, true);
      try {

      // An empty version asks for the full current state. Each later call passes the returned
      // version, so only later changes come back.
      String version = "";
      // result lines up with names and paths1 lines up with paths. An entry stays null until a
      // change for it arrives.
      Object[] result = new Object[names.length];
      Object[] paths1 = new Object[paths.length];
      // The loop ends only when a watched value matches; there is no other exit.
      while (!reached) {
         UpdateSet updates = connection.waitForUpdates(propertyCollectorMoRef, version);

         if (updates == null || updates.getFilterSet() == null) {
            continue;
         } else {
            version = updates.getVersion();
            for (Iterator ii = updates.getFilterSet().iterator(); ii.hasNext();) {
               PropertyFilterUpdate filterUpdate = (PropertyFilterUpdate) ii.next();
               // Updates from other filters on the same property collector are ignored.
               if (filterUpdate.getFilter().equals(propertyFilterMoRef)) {
                  for (Iterator jj = filterUpdate.getObjectSet().iterator(); jj.hasNext();) {
                     ObjectUpdate objectUpdate = (ObjectUpdate) jj.next();
                     if (objectUpdate.getKind() == ObjectUpdateKind.MODIFY
                           || objectUpdate.getKind() == ObjectUpdateKind.ENTER
                           || objectUpdate.getKind() == ObjectUpdateKind.LEAVE) {
                        for (Iterator kk = objectUpdate.getChangeSet().iterator(); kk.hasNext();) {
                           PropertyChange propertyChange = (PropertyChange) kk.next();
                           updateValues(names, result, propertyChange);
                           updateValues(paths, paths1, propertyChange);
                        }
                     }

                  }
               }
            }// end of for loop
            // values must hold an array for every entry of names, and each expected value must be
            // non-null. A result still null never matches, because equals(null) is false.
            for (int i = 0; i < result.length && !reached; i++) {
               for (int j = 0; j < values[i].length && !reached; j++) {
                  reached = values[i][j].equals(result[i]) || reached;
               }
            }
         }
      }
      // Returns the path values, not the monitored-name values.
      return paths1;
      } finally {
         // The filter is removed however the wait ends.
         connection.destroyFilter(propertyFilterMoRef);
      }
   }

   /**
    * Update updateValues array from property change.
    *
    * @param names
    *           Field names.
    * @param values
    *           Field values.
    * @param propertyChange
    *           Property change from which value will be obtained.
    */
   public void updateValues(final String[] names, final Object[] values, final PropertyChange propertyChange) {
      for (int findi = 0; findi < names.length; findi++) {
         // Matching is by substring, so "runtime.powerState" matches a change named
         // "summary.runtime.powerState". One change can update several entries.
         if (propertyChange.getName().lastIndexOf(names[findi]) >= 0) {
            if (propertyChange.getOp() == PropertyChangeOp.REMOVE) {
               // A removed property is recorded as "" so that it differs from a value never
               // reported, which stays null.
               values[findi] = "";
            } else {
               values[findi] = propertyChange.getVal();
            }
         }
      }

   }
}

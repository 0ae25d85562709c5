/*
 * Blocks until one managed object's watched properties reach an expected value, using a temporary
 * property-collector filter on a single object. waitForValues builds the filter and then loops on
 * waitForUpdates, passing back the last version. It folds each property change into two value
 * arrays through updateValues, and it stops once any end property matches. The filter is destroyed
 * in a finally block whether the wait returns or throws.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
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

public class PropertyMonitor
{

   private Connection4 connection = null;

   public PropertyMonitor(Connection4 connection)
   {
      this.connection = connection;
   }

   /**
    * endWaitProps[i] is matched against row expectedValues[i]. The loop ends once any single end
    * property equals any value in its row. There is no timeout, so the call waits until a match or
    * an exception. The result is in filterProps order, and properties never reported stay null. A
    * null entry in expectedValues throws NullPointerException, and fewer rows than endWaitProps
    * throws an index exception.
    */
   public Object[] waitForValues(ManagedObjectReference objectMoRef,
                                 String[] filterProps,
                                 String[] endWaitProps,
                                 Object[][] expectedValues)
                                 throws VCServerException
   {
      // Build the filter specification out of the specified property name(s).
      // NOTE: These classes are wrappers of data objects from the
      // VI API WSDL.

      // Build a list of PropertySpecs. These are like accessors into the ManagedObject.
      // The PropertySpec specifies which properties of the object should be
      // returned.
      PropertyFilterSpec spec = new PropertyFilterSpec();
      spec.setObjectSet(new ObjectSpec[] { new ObjectSpec() });
      spec.getObjectSet(0).setObj(objectMoRef);
      spec.setPropSet(new PropertySpec[] { new PropertySpec() });
      spec.getPropSet(0).setPathSet((filterProps));
      spec.getPropSet(0).setType(objectMoRef.getType());
      // With no select set and skip false, only the object itself is watched; no other objects are
      // traversed.
      spec.getObjectSet(0).setSelectSet(null);
      spec.getObjectSet(0).setSkip(new Boolean(false));

      // Get PropertyCollector reference
      ManagedObjectReference propCollector = connection.getServiceContent().getPropertyCollector();

      // Create a filter for that property collector and specification
      ManagedObjectReference filterSpecRef = connection.createFilter(propCollector, spec, true);
      try
      {
      // An empty version asks for the full current state first. Each later call passes the
      // returned version so that only newer changes arrive.
      String version = "";
      Object[] endVals = new Object[endWaitProps.length];
      Object[] filterVals = new Object[filterProps.length];
      boolean finished = false;
      while (!finished)
      {
         UpdateSet updateset = connection.waitForUpdates(propCollector, version);
         if (updateset != null && updateset.getFilterSet() != null)
         {
            version  = updateset.getVersion();
            PropertyFilterUpdate[] filterUpdates = updateset.getFilterSet();
            for (int i = 0; i < filterUpdates.length; i++)
            {
               PropertyFilterUpdate filterUpdate = filterUpdates[i];
               // Updates from other filters on the same collector can arrive in this set and are
               // ignored.
               if (filterUpdate.getFilter().equals(filterSpecRef))
               {
                  ObjectUpdate[] objSet = filterUpdate.getObjectSet();
                  for (int j = 0; j < objSet.length; j++)
                  {
                     ObjectUpdate objUpdate = objSet[j];
                     if (objUpdate.getKind() == ObjectUpdateKind.modify ||
                         objUpdate.getKind() == ObjectUpdateKind.enter ||
                         objUpdate.getKind() == ObjectUpdateKind.leave)
                     {
                        // The change set may be null, which the loop condition guards against.
                        PropertyChange[] changes = objUpdate.getChangeSet();
                        for (int k = 0; changes != null && k < changes.length; k++)
                        {
                           PropertyChange propChange = changes[k];
                           // Each change is applied to both arrays, so a property listed in both
                           // is recorded in each.
                           updateValues(endWaitProps, endVals, propChange);
                           updateValues(filterProps, filterVals, propChange);
                        }
                     }
                  }
               }
            }
            // Check if the expected values have been reached and exit the loop if done.
            // Also exit the WaitForUpdates loop if this is the case.
            for (int chgi = 0; chgi < endVals.length && !finished; chgi++)
            {
               for (int vali = 0; vali < expectedValues[chgi].length && !finished; vali ++)
               {
                  Object value = expectedValues[chgi][vali];
                  finished = value.equals(endVals[chgi]) || finished;
               }
            }
         }
      }
      // The finally block still destroys the filter after this return or after any exception
      // thrown in the loop.
      return filterVals;
      }
      finally
      {
         // Destroy the filter when finished.
         connection.destroyFilter(filterSpecRef);
      }
   }

   /**
    * Matching is by substring: lastIndexOf >= 0 means the change's path contains the watched name
    * anywhere. For example, a watch on "name" also matches a change to "config.name", and one
    * change can fill several slots. A remove operation records "" rather than null.
    */
   public void updateValues(String[] props, Object[] vals, PropertyChange propchg)
   {
      for (int findi = 0; findi < props.length; findi++)
      {
         if (propchg.getName().lastIndexOf(props[findi]) >= 0)
         {
            if (propchg.getOp() == PropertyChangeOp.remove)
            {
               vals[findi] = "";
            }
            else
            {
               vals[findi] = propchg.getVal();
            }
         }
      }
   }

}

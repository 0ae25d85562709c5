/*
 * Handler for per-world device instance names. parseInstanceName splits the name at the last
 * hyphen into a parent key and a self part, and handleSelfPart stores the self part in the WorldID
 * counter. Parent instances are reported as included.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WorldPerDevNameHandler implements InstanceNameHandler {

   private static Log _logger = LogFactory.getLog(WorldPerDevNameHandler.class);

   @Override
   public String getHandlerName() {
      return "WorldPerDev";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // The last hyphen is used so that hyphens inside the parent survive. Example: "dev-a-1234"
      // gives parent "dev-a" and self "1234"; with no hyphen, the parent is empty.
      int index = instance.lastIndexOf('-');
      if (index < 0) {
         return new Pair<String, String>("", instance);
      }

      return new Pair<String, String>(instance.substring(0, index),
            instance.substring(index + 1));
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {

      try {
         PerfCounter pcName = snapshot.getCounter(obj.getType().getName(),
               "WorldID");

         if (pcName == null) {
            _logger.error("Not able to find counter WorldID");
            return;
         }

         // The self part is converted to the WorldID counter's derived type, and a failure is
         // logged as a warning.
         Object value = DataUtil.convertStringToObject(selfPart,
               pcName.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcName, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }

   }

}

/*
 * Handler for virtual SCSI disk instance names. parseInstanceName separates a parent key from a
 * self part, and handleSelfPart stores that self part as the Name counter value. Parent instances
 * are reported as included.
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

public class VscsiDiskNameHandler implements InstanceNameHandler {

   private static Log _logger = LogFactory.getLog(VscsiDiskNameHandler.class);

   @Override
   public String getHandlerName() {
      return "VscsiDisk";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // The last ":scsi" is preferred as the split point, falling back to the last colon. Example:
      // "vm:a:scsi0:1" splits into "vm:a" and "scsi0:1", which keeps the colon inside the disk
      // name; "vm:d" gives "vm" and "d".
      int index = instance.lastIndexOf(":scsi");
      if (index < 0) {
         index = instance.lastIndexOf(':');
      }
      // With no colon at all, the parent is empty and the whole name is the self part.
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
               "Name");

         if (pcName == null) {
            _logger.error("Not able to find counter Name");
            return;
         }

         Object value = DataUtil.convertStringToObject(selfPart,
               pcName.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcName, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }

}

/*
 * Splits disk partition instance names of the form "disk-partition" at the last hyphen. The part
 * before it is the parent (the disk) and the part after it is the self part. The self part is
 * stored in the object's "PartitionID" counter, converted to the counter's derived data type.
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

public class PartitionNameHandler implements InstanceNameHandler {
   private static Log _logger = LogFactory.getLog(PartitionNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "Partition";
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#isParentInstanceIncluded()
    */
   @Override
   public boolean isParentInstanceIncluded() {
      // Tells callers that parseInstanceName yields a real parent part, the disk name, whenever
      // the name contains a hyphen.
      return true;
   }

   /**
    * Partition instance name has format "Disk Name-Partition ID".
    * e.g. "vmhba4:C1:T2:L0-1"
    * The parent part is the text before the last '-'.
    * The self part is "Partition ID"
    */
   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // lastIndexOf keeps hyphens inside the disk name in the parent. "vmhba4:C1:T2:L0-1" gives
      // parent "vmhba4:C1:T2:L0" and self "1". A name ending in '-' gives an empty self part, and
      // a name with no '-' gives an empty parent and the whole name as the self part.
      int index = instance.lastIndexOf('-');
      if (index < 0) {
         return new Pair<String, String>("", instance);
      }

      return new Pair<String, String>(instance.substring(0, index), instance.substring(index + 1));
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without a "PartitionID" counter logs an error and stores nothing.
         PerfCounter pcName = snapshot.getCounter(obj.getType().getName(), "PartitionID");
         if (pcName == null) {
            _logger.error("Not able to find counter PartitionID");
            return;
         }

         // A VTopDataException from conversion or storing, for example for an empty self part the
         // derived type cannot accept, is logged as a warning below.
         Object value = DataUtil.convertStringToObject(selfPart, pcName.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcName, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

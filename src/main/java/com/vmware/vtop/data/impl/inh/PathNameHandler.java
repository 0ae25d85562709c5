/*
 * Splits storage path instance names at the first colon. The text before it becomes the parent,
 * while the self part is always the full instance name. That full name is stored in the object's
 * "PathName" counter after conversion to the counter's derived data type.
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

public class PathNameHandler implements InstanceNameHandler {
   private static Log _logger = LogFactory.getLog(PathNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "Path";
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#isParentInstanceIncluded()
    */
   @Override
   public boolean isParentInstanceIncluded() {
      // Tells callers that parseInstanceName yields a parent part, the text before the first
      // colon, whenever one is present.
      return true;
   }

   /**
    * Path instance name has format "Partition Name:path" <br>
    * e.g. "vmhba4:C1:T3:L1 4:/vmfs/devices/disks/naa.60000970000195704704533030313141:5"
    * The parent part is the text before the first ':'.
    * The self part is the whole instance name.
    */
   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // indexOf takes the first colon, so "vmhba4:C1:T3:L1 4:/vmfs/x:5" gives parent "vmhba4". The
      // self part is the whole string either way; a name with no colon only loses its parent.
      int index = instance.indexOf(':');
      if (index < 0) {
         return new Pair<String, String>("", instance);
      }

      return new Pair<String, String>(instance.substring(0, index), instance);
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without a "PathName" counter logs an error and stores nothing.
         PerfCounter pcName = snapshot.getCounter(obj.getType().getName(), "PathName");
         if (pcName == null) {
            _logger.error("Not able to find counter PathName");
            return;
         }

         // The stored path name includes the parent prefix, since the self part is the full
         // instance name; conversion failures are logged as warnings.
         Object value = DataUtil.convertStringToObject(selfPart, pcName.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcName, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

/*
 * Handler for scheduler-group instance names, whose self part is split into a group ID and a group
 * name and stored as the object's GroupID and GroupName counters. Parsing is inherited, so the
 * full instance name arrives as the self part and no parent is included.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SchedGroupNameHandler extends SelfNameHandler {
   
   private static Log _logger = LogFactory.getLog(SchedGroupNameHandler.class);

   @Override
   public String getHandlerName() {
      return "SchedGroup";
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {
      try {
         PerfCounter gid = snapshot.getCounter(obj.getType().getName(),
               "GroupID");
         PerfCounter name = snapshot.getCounter(obj.getType().getName(),
               "GroupName");
         // Both counters are checked before either is written, so a missing counter never leaves
         // one of them stored alone.
         if (gid == null) {
            _logger.error("Not able to find counter GroupID");
            return;
         }
         if (name == null) {
            _logger.error("Not able to find counter GroupName");
            return;
         }

         // With no colon, the ID defaults to "-1" and the whole text is the name. Otherwise the
         // split is at the first colon, so "42:vm:a" gives ID "42" and name "vm:a".
         String id = "-1";
         String nm = selfPart;
         int index = selfPart.indexOf(':');
         if (index >= 0) {
            id = selfPart.substring(0, index);
            nm = selfPart.substring(index + 1);
         }

         Object value = DataUtil
               .convertStringToObject(id, gid.getDerivedDataType());
         snapshot.storeCounterValue(obj, gid, value, false);
         value = DataUtil
               .convertStringToObject(nm, name.getDerivedDataType());
         snapshot.storeCounterValue(obj, name, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

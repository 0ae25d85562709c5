/*
 * Handles NUMA node instance names. The whole name is treated as the self part, with an empty
 * parent. That text is stored in the object's "NodeID" counter after conversion to the counter's
 * derived data type.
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

public class NumaNodeNameHandler implements InstanceNameHandler {
   private static Log _logger = LogFactory.getLog(NumaNodeNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "NumaNode";
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#isParentInstanceIncluded()
    */
   @Override
   public boolean isParentInstanceIncluded() {
      // Reports a parent part, although parseInstanceName always returns an empty parent for these
      // names.
      return true;
   }

   /**
    * The whole NUMA node instance name is the self part; there is no parent part.
    */
   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      return new Pair<String, String>("", instance);
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without a "NodeID" counter logs an error and stores nothing.
         PerfCounter counter = snapshot.getCounter(obj.getType().getName(), "NodeID");
         if (counter == null) {
            _logger.error("Not able to find counter NodeID");
            return;
         }

         // The full instance name is converted as is, with no prefix stripping, so any text the
         // derived type cannot accept raises VTopDataException. That exception is logged as a
         // warning and no node id is stored.
         Object id = DataUtil.convertStringToObject(selfPart, counter.getDerivedDataType());
         snapshot.storeCounterValue(obj, counter, id, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

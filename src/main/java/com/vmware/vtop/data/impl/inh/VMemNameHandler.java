/*
 * Handler for memory-client instance names that reports parent instances as included and uses the
 * full instance name as both the parent key and the self part. handleSelfPart takes the text
 * before the first colon as the client ID and stores it in the MemClientID counter.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VMemNameHandler extends SelfNameHandler {

   private static Log _logger = LogFactory.getLog(VMemNameHandler.class);

   @Override
   public String getHandlerName() {
      return "VMem";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // Unlike the base handler, the parent key here is the whole name rather than null.
      return new Pair<String, String>(instance, instance);
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {
      try {
         PerfCounter gid = snapshot.getCounter(obj.getType().getName(),
               "MemClientID");
         if (gid == null) {
            _logger.error("Not able to find counter MemClientID");
            return;
         }

         // Only the part before the first colon is kept, so "7:foo" stores "7"; with no colon, the
         // whole text is converted.
         String id = null;
         int index = selfPart.indexOf(':');
         if (index >= 0) {
            id = selfPart.substring(0, index);
         } else {
            id = selfPart;
         }

         Object value = DataUtil
               .convertStringToObject(id, gid.getDerivedDataType());
         snapshot.storeCounterValue(obj, gid, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }

}

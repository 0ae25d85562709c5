/*
 * Handler for per-VM NUMA node memory instance names. parseInstanceName splits off a trailing
 * colon-and-digits node number as the self part, and handleSelfPart stores that self part as the
 * NodeID counter value. Parent instances are reported as included.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmNumaNodeMemNameHandler implements InstanceNameHandler {

   private static Log _logger = LogFactory
         .getLog(VmNumaNodeMemNameHandler.class);

   /**
    * \z anchors to the very end of the input, so only a final ":<digits>" group matches.
    */
   private static Pattern _pattern = Pattern.compile(":[0-9]+\\z");

   @Override
   public String getHandlerName() {
      return "VMNUMANodeMem";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {

      Matcher matcher = _pattern.matcher(instance);
      int index = -1;

      if (matcher.find()) {
         index = matcher.start();
      }

      // A name with no trailing number becomes the parent, with an empty self part. Example:
      // "vm1:0" gives parent "vm1" and self "0".
      if (index < 0) {
         return new Pair<String, String>(instance, "");
      }

      return new Pair<String, String>(instance.substring(0, index),
            instance.substring(index + 1));
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {
      try {
         PerfCounter pcId = snapshot.getCounter(obj.getType().getName(),
               "NodeID");

         if (pcId == null) {
            _logger.error("Not able to find counter NodeID");
            return;
         }

         // The self part is converted whole, with no further splitting; an empty self part goes to
         // the converter as it is.
         String id = selfPart;

         Object value = DataUtil.convertStringToObject(id,
               pcId.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcId, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }

   }
}

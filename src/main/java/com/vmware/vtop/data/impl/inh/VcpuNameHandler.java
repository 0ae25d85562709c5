/*
 * Handler for virtual CPU instance names. parseInstanceName splits the name at the last
 * colon-digits-colon group into a parent key and a self part. handleSelfPart splits that self part
 * again at its first colon into a VCPU ID and a world name, stored as the VCPUID and WorldName
 * counters.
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

public class VcpuNameHandler implements InstanceNameHandler {

   private static Log _logger = LogFactory.getLog(LcpuNameHandler.class);
   /**
    * Matches a colon, one or more digits and a colon, marking where the self part starts.
    */
   private static Pattern _pattern = Pattern.compile(":[0-9]+:");

   @Override
   public String getHandlerName() {
      return "VCPU";
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // Each find() resumes after the previous match, so index ends at the start of the last
      // non-overlapping match. Example: "a:1:b:22:w" gives parent "a:1:b" and self "22:w". In
      // "x:1:2:w", ":2:" overlaps ":1:" and is never found, so the self part is "1:2:w". No match
      // gives an empty parent.
      Matcher matcher = _pattern.matcher(instance);
      int index = -1;
      // split at the last ":<digits>:" occurrence
      while (matcher.find()) {
         index = matcher.start();
      }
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
         PerfCounter pcId = snapshot.getCounter(obj.getType().getName(),
               "VCPUID");
         PerfCounter pcName = snapshot.getCounter(obj.getType().getName(),
               "WorldName");
         if (pcId == null) {
            _logger.error("Not able to find counter VCPUID");
            return;
         }
         if (pcName == null) {
            _logger.error("Not able to find counter WorldName");
            return;
         }

         // Without a colon, the ID defaults to "-1" and the whole text is the name.
         String id = "-1";
         String nm = selfPart;
         int index = selfPart.indexOf(':');
         if (index >= 0) {
            id = selfPart.substring(0, index);
            nm = selfPart.substring(index + 1);
         }

         Object value = DataUtil.convertStringToObject(id,
               pcId.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcId, value, false);
         value = DataUtil.convertStringToObject(nm,
               pcName.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcName, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }

}

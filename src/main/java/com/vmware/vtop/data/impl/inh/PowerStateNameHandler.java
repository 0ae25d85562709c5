/*
 * Instance-name handler for names that carry a CPU prefix and a state part, separated by the first
 * colon. parseInstanceName splits such a name into a parent key and a self part, and
 * handleSelfPart stores the self part as the StateID counter. Parent instances are reported as
 * included, and the handler name comes from the constructor.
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

/**
 * PowerState instance name handler
 */
public class PowerStateNameHandler implements InstanceNameHandler {

   private static Log _logger = LogFactory.getLog(PowerStateNameHandler.class);

   private final String _name;

   public PowerStateNameHandler(String name) {
      _name = name;
   }

   @Override
   public String getHandlerName() {
      return _name;
   }

   @Override
   public boolean isParentInstanceIncluded() {
      return true;
   }

   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // Splits at the first colon, and a name without one yields an empty parent. Example: "PCPU
      // 3:C1" gives parent "3" and self "C1", since the five-character "PCPU " prefix is stripped;
      // "2:C0" gives "2" and "C0".
      int index = instance.indexOf(':');
      if (index < 0) {
         return new Pair<>("", instance);
      }

      String cpuid = instance.substring(0, index);
      if (cpuid.startsWith("PCPU ")) {
         cpuid = cpuid.substring(5);
      }

      return new Pair<>(cpuid, instance.substring(index + 1));
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {
      try {
         PerfCounter pcId = snapshot.getCounter(obj.getType().getName(), "StateID");
         if (pcId == null) {
            _logger.error("Not able to find counter StateID");
            return;
         }

         Object value = DataUtil.convertStringToObject(selfPart, pcId.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcId, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }

}

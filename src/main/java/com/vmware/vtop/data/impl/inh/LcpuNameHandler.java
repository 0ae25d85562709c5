/*
 * Handles logical CPU instance names. The whole name is treated as the self part, with no parent.
 * The object's "LCPUID" counter receives that text, with an optional leading "PCPU " removed,
 * converted to the counter's derived data type.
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

public class LcpuNameHandler implements InstanceNameHandler {
   private static Log _logger = LogFactory.getLog(LcpuNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "LCPU";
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
    * The whole LCPU instance name is the self part; there is no parent part.
    */
   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      return new Pair<String, String>("", instance);
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without an "LCPUID" counter logs an error and stores nothing.
         PerfCounter counter = snapshot.getCounter(obj.getType().getName(), "LCPUID");
         if (counter == null) {
            _logger.error("Not able to find counter LCPUID");
            return;
         }

         // "PCPU 3" becomes "3" before conversion; names without that prefix are converted as they
         // stand. Because selfPart is reassigned here, a later warning shows the stripped text.
         if (selfPart != null && selfPart.startsWith("PCPU ")) {
            selfPart = selfPart.substring("PCPU ".length());
         }
         // Conversion failures raise VTopDataException, which is logged as a warning below, and no
         // LCPUID value is stored.
         Object id = DataUtil.convertStringToObject(selfPart, counter.getDerivedDataType());
         snapshot.storeCounterValue(obj, counter, id, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

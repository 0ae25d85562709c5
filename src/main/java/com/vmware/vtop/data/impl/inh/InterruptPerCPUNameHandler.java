/*
 * Splits interrupt instance names of the form "name:CPUn" into a parent part (the interrupt) and a
 * self part (the CPU number). The CPU number is then stored in the object's "CPUID" counter. Self
 * parts beginning with "0x" are not stored. Conversion errors are swallowed without logging.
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
 * Handle interrupt instance name.
 *
 */
public class InterruptPerCPUNameHandler implements InstanceNameHandler {
   private static Log _logger = LogFactory.getLog(InterruptPerCPUNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "InterruptPerCPU";
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#isParentInstanceIncluded()
    */
   @Override
   public boolean isParentInstanceIncluded() {
      // Tells callers that the name carries a parent part, which parseInstanceName returns as the
      // first element of the pair.
      return true;
   }

   /**
    * Interrupt instance name has format "Interrupt Name:CPUn".
    * e.g. Interrupt/2702443:CPU1
    * The parent part is the text before ":CPU".
    * The self part is the CPU number after ":CPU".
    */
   @Override
   public Pair<String, String> parseInstanceName(String instance) {
      // indexOf takes the first ":CPU". For "Interrupt/2702443:CPU1" the index is 17, so the
      // parent is "Interrupt/2702443" and the self part is "1", because 4 is the length of ":CPU".
      // A name without ":CPU" yields an empty parent and the whole name as the self part.
      int index = instance.indexOf(":CPU");
      if (index < 0) {
         return new Pair<String, String>("", instance);
      }

      return new Pair<String, String>(instance.substring(0, index), instance.substring(index + 4));
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without a "CPUID" counter logs an error and stores nothing.
         PerfCounter pcId = snapshot.getCounter(obj.getType().getName(), "CPUID");
         if (pcId == null) {
            _logger.error("Not able to find counter CPUID");
            return;
         }
         // A self part starting with "0x" returns early, so CPUID stays unset for that object.
         if (selfPart != null && selfPart.startsWith("0x")) {
            return;
         }

         // A VTopDataException from conversion or storing ends up in the empty catch below, so
         // that failure leaves no log entry.
         Object value = DataUtil.convertStringToObject(selfPart, pcId.getDerivedDataType());
         snapshot.storeCounterValue(obj, pcId, value, false);
      } catch (VTopDataException e) {
      }
   }
}

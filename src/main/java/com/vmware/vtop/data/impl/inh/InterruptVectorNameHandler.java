/*
 * Stores the self part of an interrupt vector instance name in the object's "VectorID" counter. It
 * keeps the parsing inherited from SelfNameHandler. Text starting with "0x" is read as
 * hexadecimal, and anything else is converted to the counter's derived data type.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handle vector instance name.
 *
 */
public class InterruptVectorNameHandler extends SelfNameHandler {
   private static Log _logger = LogFactory.getLog(InterruptVectorNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "InterruptVector";
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // A type without a "VectorID" counter logs an error and stores nothing.
         PerfCounter id = snapshot.getCounter(obj.getType().getName(), "VectorID");
         if (id == null) {
            _logger.error("Not able to find counter VectorID");
            return;
         }

         Object value = null;
         // Hex path: "0x1f" drops the prefix and parses "1f" as 31, stored as a Long whatever the
         // derived type is. A parse failure such as "0xzz" is wrapped in VTopDataException, so it
         // reaches the same warning as a conversion failure.
         if (selfPart != null && selfPart.startsWith("0x")) {
            try {
               value = Long.parseLong(selfPart.substring(2), 16);
            } catch (Exception e) {
               throw new VTopDataException("Cannot parse VectorID in hex", e);
            }
         } else {
            value = DataUtil.convertStringToObject(selfPart, id.getDerivedDataType());
         }
         // Reached only when a value was produced; any earlier failure skips the store.
         snapshot.storeCounterValue(obj, id, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

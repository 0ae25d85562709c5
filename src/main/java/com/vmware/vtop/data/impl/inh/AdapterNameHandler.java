/*
 * Keeps the parsing inherited from SelfNameHandler and records the self part of a network adapter
 * instance name as the value of the object's "AdapterName" counter. The text is converted to that
 * counter's derived data type before it is stored in the snapshot collector.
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
 * Handle NetAdapter instance name, parsing and load Name of adapter counter.
 *
 */
public class AdapterNameHandler extends SelfNameHandler {
   private static Log _logger = LogFactory.getLog(AdapterNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "Adapter";
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vtop.data.impl.inh.SelfNameHandler#handleSelfPart(com.vmware.vtop.data.collector.SnapshotCollector,
    * com.vmware.vtop.data.PerfObject, java.lang.String)
    */
   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj, String selfPart) {
      try {
         // The counter is looked up by the object's type name; if that type has no "AdapterName"
         // counter, an error is logged and nothing is stored.
         PerfCounter name = snapshot.getCounter(obj.getType().getName(), "AdapterName");
         if (name == null) {
            _logger.error("Not able to find counter AdapterName");
            return;
         }

         // A VTopDataException from conversion or storing is caught below and logged as a warning,
         // leaving the object without an adapter name value.
         Object value = DataUtil.convertStringToObject(selfPart, name.getDerivedDataType());
         snapshot.storeCounterValue(obj, name, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

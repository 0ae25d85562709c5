/*
 * Instance-name handler that keeps the base self handler's parsing, so the whole instance name
 * arrives as the self part, and records that self part as the object's StateID counter value. The
 * handler name is supplied at construction, so one class can be registered under several names.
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
 * PowerState Avg instance name handler
 */
public class PowerStateAvgNameHandler extends SelfNameHandler {
   
   private static Log _logger = LogFactory.getLog(PowerStateAvgNameHandler.class);

   private final String _name;

   public PowerStateAvgNameHandler(String name) {
      _name = name;
   }

   @Override
   public String getHandlerName() {
      return _name;
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {
      try {
         // Looks up the StateID counter on the object's own type; if it is absent, the value is
         // dropped with an error log rather than an exception.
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

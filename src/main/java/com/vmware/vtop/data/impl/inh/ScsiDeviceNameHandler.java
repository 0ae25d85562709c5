/*
 * Handler for SCSI device instance names. Parsing is inherited, so the whole name is the self
 * part; that text is converted to the DeviceName counter's derived type and stored on the object.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ScsiDeviceNameHandler extends SelfNameHandler {
   
   private static Log _logger = LogFactory.getLog(ScsiDeviceNameHandler.class);

   @Override
   public String getHandlerName() {
      return "SCSIDevice";
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot, PerfObject obj,
         String selfPart) {
      try {
         PerfCounter name = snapshot
               .getCounter(obj.getType().getName(), "DeviceName");
         if (name == null) {
            _logger.error("Not able to find counter DeviceName");
            return;
         }

         // A conversion failure throws VTopDataException, which is caught below and only logged,
         // so nothing is stored for this instance.
         Object value = DataUtil
               .convertStringToObject(selfPart, name.getDerivedDataType());
         snapshot.storeCounterValue(obj, name, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }

}

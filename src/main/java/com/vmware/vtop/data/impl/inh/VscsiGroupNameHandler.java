/*
 * Handler for virtual SCSI group instance names. Parsing is inherited, so the whole name is the
 * self part and no parent is included; that self part is stored as the object's Name counter.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VscsiGroupNameHandler extends SelfNameHandler {

   private static Log _logger = LogFactory.getLog(VscsiGroupNameHandler.class);

   @Override
   public String getHandlerName() {
      return "VscsiGroup";
   }

   @Override
   public void handleSelfPart(SnapshotCollector snapshot,
         PerfObject obj, String selfPart) {

      try {
         PerfCounter name = snapshot.getCounter(obj.getType().getName(),
               "Name");
         // A missing Name counter is logged as an error and skipped, whereas conversion failures
         // are logged as warnings.
         if (name == null) {
            _logger.error("Not able to find counter Name");
            return;
         }

         Object value = DataUtil.convertStringToObject(selfPart,
               name.getDerivedDataType());
         snapshot.storeCounterValue(obj, name, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }

   }

}

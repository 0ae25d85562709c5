/*
 * Keeps the inherited SelfNameHandler parsing and stores the self part of an NFS client instance
 * name, unchanged apart from type conversion, in the object's "MountName" counter.
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NfsClientNameHandler extends SelfNameHandler {
   private static Log _logger = LogFactory.getLog(NfsClientNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "NfsClient";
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
         // A type without a "MountName" counter logs an error and stores nothing.
         PerfCounter name = snapshot.getCounter(obj.getType().getName(), "MountName");
         if (name == null) {
            _logger.error("Not able to find counter MountName");
            return;
         }

         // Converted to the counter's derived data type; a VTopDataException from conversion or
         // storing is logged as a warning and the mount name is left unset.
         Object value = DataUtil.convertStringToObject(selfPart, name.getDerivedDataType());
         snapshot.storeCounterValue(obj, name, value, false);
      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

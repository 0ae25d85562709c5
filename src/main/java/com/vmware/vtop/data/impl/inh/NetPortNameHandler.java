/*
 * Splits the self part of a network port instance name, "portset:port id:client", into three
 * values and stores them in the "PortsetName", "PortID" and "ClientName" counters of the object.
 * It keeps the inherited parsing from SelfNameHandler. Missing pieces fall back to an empty
 * portset name and a port id of "-1".
 */
package com.vmware.vtop.data.impl.inh;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.DataUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NetPortNameHandler extends SelfNameHandler {
   private static Log _logger = LogFactory.getLog(NetPortNameHandler.class);

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      return "NetPort";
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
         PerfCounter pid = snapshot.getCounter(obj.getType().getName(), "PortID");
         PerfCounter psName = snapshot.getCounter(obj.getType().getName(), "PortsetName");
         // All three counters are fetched before any check, and a single missing one logs an error
         // and returns before anything is stored, even for the counters that were found.
         PerfCounter cName = snapshot.getCounter(obj.getType().getName(), "ClientName");

         if (pid == null) {
            _logger.error("Not able to find counter PortID");
            return;
         }
         if (psName == null) {
            _logger.error("Not able to find counter PortsetName");
            return;
         }
         if (cName == null) {
            _logger.error("Not able to find counter ClientName");
            return;
         }

         // Self part has format "portset name:port id:client name"
         String name = "", id = "-1", rest;
         rest = selfPart;
         // Only the first two colons split the text: "ps0:12:vm:a" gives portset "ps0", id "12"
         // and client "vm:a". With one colon, "ps0:x" gives portset "ps0", id "-1" and client "x".
         // With no colon, the whole text becomes the client and the defaults stay.
         int index = selfPart.indexOf(':');
         if (index >= 0) {
            name = selfPart.substring(0, index);
            rest = selfPart.substring(index + 1);
         }
         index = rest.indexOf(':');
         if (index >= 0) {
            id = rest.substring(0, index);
            rest = rest.substring(index + 1);
         }

         // Values are stored in the order portset, client, then port id. If a later conversion
         // throws, the values already stored stay and the rest are skipped, with one warning
         // logged.
         Object value = DataUtil.convertStringToObject(name, psName.getDerivedDataType());
         snapshot.storeCounterValue(obj, psName, value, false);

         value = DataUtil.convertStringToObject(rest, cName.getDerivedDataType());
         snapshot.storeCounterValue(obj, cName, value, false);

         // The port id default "-1" is converted like any parsed id, so a port without an id still
         // gets a value of the PortID counter's derived type.
         value = DataUtil.convertStringToObject(id, pid.getDerivedDataType());
         snapshot.storeCounterValue(obj, pid, value, false);

      } catch (VTopDataException e) {
         _logger.warn("Not able to handle " + selfPart + ":" + e);
      }
   }
}

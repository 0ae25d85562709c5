/*
 * Collects configuration from each tracker whose name maps to a known TrackerType. Each tracked
 * object becomes a property map, which is handed to the inherited enqueue together with the record
 * list that sample returns. Objects with no entity id or no properties are skipped, as are objects
 * whose property read fails, so one bad object does not stop the rest.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TrackerCollector extends CollectorBase {

   private static final Logger logger = Logger
         .getLogger(TrackerCollector.class);

   /* (non-Javadoc)
    * @see com.vmware.vdi.ceip.collector.ICollector#getFrequency()
    */
   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.ceip.collector.ICollector#sample()
    */
   @Override
   public IRecordList sample() {
      IRecordList ret = RecordFactory.getInstance().getRecordList();

      logger.trace("Collecting tracker configuration");
      TrackerManager manager = TrackerManager.getInstance();
      for (String name : manager.getTrackerNames()) {
         // Tracker names with no matching type are skipped.
         TrackerType type = TrackerType.getTrackerType(name);
         if (null == type) {
            continue;
         }
         TrackerInstance trackerInstance = manager.getTrackerInstance(name);
         for (String id : trackerInstance.getTrackerObjectIds()) {
            TrackerObject obj = trackerInstance.getTrackerObject(id);
            IRecord.EntityType entityType = type.getEntityType();
            String entityId = type.getEntityId(obj);
            if (null == entityId) {
               continue;
            }
            Map<String, Object> props = null;
            try {
               props = type.getProps(obj);
            } catch (Throwable t) {
               logger.error("Failed to collect tracker info for " + id);
               if (logger.isDebugEnabled()) {
                  logger.debug("Failed to collect tracker info for " + name + ":" + id + ".", t);
               }

            }
            if (null == props || 0 == props.size()) {
               continue;
            }
            enqueue(props, entityType, entityId, ret);
         }
      }
      logger.trace("Tracker configuration collection done");
      return ret;
   }
}

/*
 * Reports the health of the event database. When no event database configuration object exists,
 * the status is NOT_CONFIGURED. Otherwise the EVENTS_DATABASE tracker object is mapped onto the
 * result, and a CONNECTED status also adds the historical event count from the DAO. Data-layer
 * failures are traced and the partly filled result is returned.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.coreadmin.monitor.DBMonitor;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.config.entity.EventDBEntityDefinition;
import com.vmware.vdi.rest.monitor.entity.EventDatabaseMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class EventDatabaseMonitorService {

   private static final Logger LOGGER = Logger.getLogger(EventDatabaseMonitorService.class);
   @Lazy
   @Autowired
   private EventDbDAO eventDbDAO;
   @Autowired
   private DefaultDALContext context;

   /**
    * This API fetches data from eventdatabase tracker entity and returns it.
    * @return EventDatabaseMonitorInfo object after populating with relevant data from the eventdatabase tracker entity.
    */
   public EventDatabaseMonitorInfo getEventDatabaseMonitorInfo() {
      final EventDatabaseMonitorInfo info = new EventDatabaseMonitorInfo();
      try {
         // The stores are obtained from the injected context on every call.
         final DALObjectStore eventDatabaseHealthStore = EventDatabaseMonitorEntityDefinition.EDH_ENTITY_DEFINITION.getObjectStore(context);
         final DALObjectStore eventDatabaseStore = EventDBEntityDefinition.EVENTDB_ENTITY.getObjectStore(context);

         if (eventDatabaseStore.count() == 0) {
            info.setStatus(EventDatabaseMonitorEnums.DatabaseStatus.NOT_CONFIGURED);
            info.setDetails(null);
            return info;
         }

         // The tracker object is looked up by the enum constant's name.
         DALObjectStore.DALPartialObject po = eventDatabaseHealthStore.get(DBMonitor.TrackerObjects.EVENTS_DATABASE.name());
         MappingUtils.read(info, EventDatabaseMonitorEntityDefinition.EDH_ENTITY_DEFINITION, po);
         if (EventDatabaseMonitorEnums.DatabaseStatus.CONNECTED == info.getStatus()) {
            info.setEventCount(eventDbDAO.getTotalNumberOfHistoricalEvents());
         }
      } catch (ObjectNotFound | DataLayerException ex) {
         // Failures are only traced. The returned info keeps whatever was set before the failure,
         // and its status may be unset.
         LOGGER.trace(ex);
      }
      return info;
   }
}

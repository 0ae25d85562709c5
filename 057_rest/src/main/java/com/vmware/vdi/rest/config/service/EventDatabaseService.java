/*
 * Exposes reading, updating and clearing of the event database configuration by delegating to V1
 * read and write helpers. These are built once at construction from the DAL context, permission
 * helper, event logger and key agreement service. An update always reads the current settings
 * first and hands them to the write helper alongside the requested changes.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.EventDatabaseReadOperation;
import com.vmware.vdi.rest.config.helper.EventDatabaseReadOperationV1;
import com.vmware.vdi.rest.config.helper.EventDatabaseWriteOperation;
import com.vmware.vdi.rest.config.helper.EventDatabaseWriteOperationV1;
import com.vmware.vdi.rest.config.model.EventDatabaseInfo;
import com.vmware.vdi.rest.config.model.EventDatabaseUpdateSpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for operations on the Event database
 */
@Service
public class EventDatabaseService {

   private final EventDatabaseReadOperation<EventDatabaseInfo> eventDatabaseReadOperationV1;

   private final EventDatabaseWriteOperation<EventDatabaseUpdateSpec, EventDatabaseInfo> eventDatabaseWriteOperationV1;

   @Autowired
   public EventDatabaseService(DefaultDALContext dalContext, PermissionHelper permissionHelper,
      RestEventLogger restEventLogger, KeyAgreementService keyAgreementService) {

      eventDatabaseReadOperationV1 = new EventDatabaseReadOperationV1<>(dalContext, permissionHelper);

      eventDatabaseWriteOperationV1 =
         new EventDatabaseWriteOperationV1<>(dalContext, permissionHelper, restEventLogger, keyAgreementService);
   }

   public EventDatabaseInfo getEventDatabaseInfo() {
      return eventDatabaseReadOperationV1.getEventDatabaseInfo();
   }

   public void updateEventDatabase(EventDatabaseUpdateSpec updateSpec) {
      // The current info is fetched first, so the write helper receives the stored settings next
      // to the spec; if that read throws, no write is attempted.
      eventDatabaseWriteOperationV1.updateEventDatabase(updateSpec, getEventDatabaseInfo());
   }

   /**
    * Clearing goes straight to the write helper with no prior read.
    */
   public void clearEventDatabase() {
      eventDatabaseWriteOperationV1.clearEventDatabase();
   }
}

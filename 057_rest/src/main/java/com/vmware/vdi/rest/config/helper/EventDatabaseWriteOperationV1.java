/*
 * Version-1 event database write: the constructor passes the DAL context, permission helper, event
 * logger and key agreement service to the base class, which does the update.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.EventDatabaseInfo;
import com.vmware.vdi.rest.config.model.EventDatabaseUpdateSpec;

public class EventDatabaseWriteOperationV1<T extends EventDatabaseUpdateSpec, I extends EventDatabaseInfo> extends AbstractEventDatabaseWriteOperation<T,I>
{
   public EventDatabaseWriteOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         RestEventLogger restEventLogger, KeyAgreementService keyAgreementService)
   {
      super(dalContext, permissionHelper, restEventLogger, keyAgreementService);
   }

   /**
    * Empty, so in V1 neither the database record nor the events-new-for-days record is changed
    * beyond what the base class does.
    */
   @Override
   protected void postProcess(T dbInfoSpec, DALObjectStore.DALPartialObject dbPo, DALObjectStore.DALPartialObject eventsNewForDaysPo)
   {
   }
}

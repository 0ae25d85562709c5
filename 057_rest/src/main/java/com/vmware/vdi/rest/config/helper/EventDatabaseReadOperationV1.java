/*
 * Version-1 event database read: the base class fills the plain EventDatabaseInfo built by
 * createModel, and postProcessInfo adds nothing.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.EventDatabaseInfo;

public class EventDatabaseReadOperationV1<T extends EventDatabaseInfo> extends AbstractEventDatabaseReadOperation<T>
{
	public EventDatabaseReadOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      // Unchecked cast; the object built is always a plain EventDatabaseInfo.
      return (T) new EventDatabaseInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {}

}

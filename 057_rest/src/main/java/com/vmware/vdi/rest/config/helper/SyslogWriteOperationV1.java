/*
 * Version 1 syslog write operation that passes its data access, permission, event logging and key
 * agreement dependencies straight to AbstractSyslogWriteOperation and adds no version-specific
 * step, leaving postProcess empty so only what the base class writes reaches the database object.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SyslogUpdateSpec;

/**
 * v1 version implementation of {@link SyslogWriteOperation}
 * @param <T>
 */
public class SyslogWriteOperationV1<T extends SyslogUpdateSpec> extends AbstractSyslogWriteOperation<T> {

   public SyslogWriteOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper, RestEventLogger restEventLogger, KeyAgreementService keyAgreementService) {
      super(dalContext, permissionHelper, restEventLogger, keyAgreementService);
   }

   @Override
   protected void postProcess(T updateSpec, DALObjectStore.DALPartialObject dbPo) {
      // No implementation at this version
   }

}

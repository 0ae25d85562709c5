/*
 * Version 1 write operation for True SSO connectors that relies entirely on
 * AbstractTrueSSOConnectorWriteOperation; both create hooks are left empty, so a created connector
 * carries only the attributes the base class sets.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorCreateSpec;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorInfo;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorUpdateSpec;
import com.vmware.vdi.rest.config.service.TrueSSOEnrollmentServerService;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;

/**
 * v1 version implementation of {@link TrueSSOConnectorWriteOperation}
 * @param <C>
 * @param <U>
 * @param <I>
 */
public class TrueSSOConnectorWriteOperationV1<C extends TrueSSOConnectorCreateSpec, I extends TrueSSOConnectorInfo,
      U extends TrueSSOConnectorUpdateSpec> extends AbstractTrueSSOConnectorWriteOperation<C, I, U> {

   /**
    * All five dependencies go unchanged to the base constructor; the type parameters are declared
    * in the order create spec, info, update spec and are forwarded to the base class in that same
    * order.
    */
   public TrueSSOConnectorWriteOperationV1(PermissionHelper permissionHelper, RestEventLogger eventLogger, DefaultDALContext defaultDALContext, ADDomainHelper adDomainHelper,
                                           TrueSSOEnrollmentServerService trueSSOEnrollmentServerService) {
      super(permissionHelper, eventLogger, defaultDALContext, adDomainHelper, trueSSOEnrollmentServerService);
   }

   @Override
   protected void preProcessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
      // No implementation at this version
   }

   @Override
   protected void postProcessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
      // No implementation at this version
   }
}

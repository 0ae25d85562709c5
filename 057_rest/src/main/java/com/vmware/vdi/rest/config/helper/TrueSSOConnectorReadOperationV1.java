/*
 * Version 1 read operation for True SSO connectors: it gives AbstractTrueSSOConnectorReadOperation
 * a new TrueSSOConnectorInfo as the model to fill and adds no post-processing, so the returned
 * info holds only what the base class populates.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorInfo;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;

/**
 * v1 version implementation of {@link TrueSSOConnectorReadOperation}
 * @param <T>
 */
public class TrueSSOConnectorReadOperationV1<T extends TrueSSOConnectorInfo> extends AbstractTrueSSOConnectorReadOperation<T> {

   public TrueSSOConnectorReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper, ADDomainHelper adDomainHelper) {
      super(defaultDALContext, permissionHelper, adDomainHelper);
   }

   @Override
   protected T createModel() {
      return (T) new TrueSSOConnectorInfo();
   }

   @Override
   protected void postProcessInfo(T info) {
      // No implementation at this version
   }

}

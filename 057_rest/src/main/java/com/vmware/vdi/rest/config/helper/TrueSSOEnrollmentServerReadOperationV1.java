/*
 * Version 1 read operation for True SSO enrollment servers:
 * AbstractTrueSSOEnrollmentServerReadOperation is given a new TrueSSOEnrollmentServerInfo as the
 * model to fill, and postProcessInfo adds nothing, so results contain only the fields the base
 * class fills.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.TrueSSOEnrollmentServerInfo;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;

/**
 * v1 version implementation of {@link TrueSSOEnrollmentServerReadOperation}
 * @param <T>
 */
public class TrueSSOEnrollmentServerReadOperationV1<T extends TrueSSOEnrollmentServerInfo> extends AbstractTrueSSOEnrollmentServerReadOperation<T> {

   public TrueSSOEnrollmentServerReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper, ADDomainHelper adDomainHelper) {
      super(defaultDALContext, permissionHelper, adDomainHelper);
   }

   @Override
   protected T createModel() {
      return (T) new TrueSSOEnrollmentServerInfo();
   }

   @Override
   protected void postProcessInfo(T info) {
      // Do nothing.
   }
}

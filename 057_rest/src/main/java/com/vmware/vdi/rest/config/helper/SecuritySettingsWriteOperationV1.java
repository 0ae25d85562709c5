/*
 * Base concrete step of the versioned security settings write chain. Its pre- and post-update
 * hooks do nothing, and it sends the security settings updated event through SettingsUtil. V3
 * builds on these hooks to add certificate authentication mapping handling.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.SettingsInfoV2;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpec;
import com.vmware.vdi.rest.config.util.SettingsUtil;

/**
 * Concrete implementation for V1 of SS
 *
 * @param <U> The type of the SS update spec
 * @param <I> The type of the SS info
 */
public class SecuritySettingsWriteOperationV1<U extends SettingsUpdateSpec.SecuritySettingsUpdateSpec, I extends SettingsInfoV2.SecuritySettingsV2>
      extends AbstractSecuritySettingsWriteOperation<U, I> {

   public SecuritySettingsWriteOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper,
                                           RestEventLogger eventLogger, KeyAgreementService keyAgreementService) {
      super(dalContext, permissionHelper, eventLogger, keyAgreementService);
   }

   /**
    * Empty on purpose, so that subclasses calling super here add no work.
    */
   @Override
   protected void preProcessForUpdateSecuritySettings(U securitySettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
   }

   @Override
   protected void postProcessForUpdateSecuritySettings(U securitySettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
   }

   @Override
   protected void sendSecuritySettingsUpdateEvent(RestEventLogger restEventLogger, I securitySettingsInfo,
         U securitySettingsUpdateSpec) {
      // Delegates to SettingsUtil, which receives both the current info and the update spec; V3
      // calls this before sending its own changes.
      SettingsUtil.sendSecuritySettingsUpdatedEvent(restEventLogger, securitySettingsInfo, securitySettingsUpdateSpec);
   }
}

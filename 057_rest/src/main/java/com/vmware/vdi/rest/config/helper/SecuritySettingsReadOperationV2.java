/*
 * Extends the V1 read by creating a SecuritySettingsV2 model and copying the
 * disallow-enhanced-security-mode attribute from the partial object after the parent's empty
 * post-processing.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV2;

/**
 * Concrete implementation for V2 of SS
 *
 * @param <T> model version
 */
public class SecuritySettingsReadOperationV2<T extends SettingsInfoV2.SecuritySettingsV2>
      extends SecuritySettingsReadOperationV1<T> {

   public SecuritySettingsReadOperationV2(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV2.SecuritySettingsV2();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // Calling super first keeps the chain order, so each later version runs after the earlier
      // versions' fields are set.
      super.postProcessInfo(info, po);
      info.setdisallowEnhancedSecurityMode(po.get(SettingsEntityDefinition.DISALLOW_ENHANCED_SECURITY_MODE));
   }
}

/*
 * Base of the versioned security settings read chain. It creates a plain
 * SettingsInfo.SecuritySettings model and adds no attributes of its own, and each later version
 * replaces the model type and adds its fields after calling super.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.SettingsInfo;

/**
 * Concrete implementation for V1 of SS
 *
 * @param <T> model version
 */
public class SecuritySettingsReadOperationV1<T extends SettingsInfo.SecuritySettings>
      extends AbstractSecuritySettingsReadOperation<T> {

   public SecuritySettingsReadOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      // The cast is unchecked; every subclass overrides this so that the model matches its own
      // bound on T.
      return (T) new SettingsInfo.SecuritySettings();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // no-op
   }
}

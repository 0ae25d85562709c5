/*
 * Extends the V4 read with the data recovery password hint taken from the stored recovery data and
 * a no-managed-certificates flag. The flag comes from SslUtils at read time rather than from the
 * partial object.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.DataRecoveryPasswordData;
import com.vmware.vdi.rest.config.model.SettingsInfoV6;

/**
 * Concrete implementation for V5 of SS
 *
 * @param <T> model version
 */
public class SecuritySettingsReadOperationV5<T extends SettingsInfoV6.SecuritySettingsV5>
      extends SecuritySettingsReadOperationV4<T> {

   public SecuritySettingsReadOperationV5(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV6.SecuritySettingsV5();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);
      // The stored value is cast to DataRecoveryPasswordData and dereferenced directly, so the
      // attribute must be present.
      String hint = ((DataRecoveryPasswordData) po.get(SettingsEntityDefinition.DATA_RECOVERY_PASSWORD_DATA)).getRecoveryPasswordHint();
      // A null hint leaves the model's field at its default instead of writing null.
      if (hint != null) {
         info.setDataRecoveryPasswordHint(hint);
      }
      info.setNoManagedCerts(SslUtils.isNoManagedCertificate());
   }
}

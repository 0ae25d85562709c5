/*
 * Extends the V3 read by creating a SecuritySettingsV4 model and copying three CRL attributes from
 * the partial object: distribution points, maximum file size in KB and refresh period in minutes.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV5;

/**
 * Concrete implementation for V4 of SS
 *
 * @param <T> model version
 */
public class SecuritySettingsReadOperationV4<T extends SettingsInfoV5.SecuritySettingsV4>
      extends SecuritySettingsReadOperationV3<T> {

   public SecuritySettingsReadOperationV4(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV5.SecuritySettingsV4();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);
      // These run after the V1 through V3 post-processing that the super call performs.
      info.setCrlDistributionPoints(po.get(SettingsEntityDefinition.CRL_DISTRIBUTION_POINTS));
      info.setCrlFileMaxSizeKb(po.get(SettingsEntityDefinition.CRL_FILE_MAX_SIZE_KB));
      info.setCrlRefreshPeriodMinutes(po.get(SettingsEntityDefinition.CRL_REFRESH_PERIOD_MINUTES));
   }
}

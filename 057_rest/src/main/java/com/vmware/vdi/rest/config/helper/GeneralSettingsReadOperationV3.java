/*
 * Adds five V3 general settings fields on top of V2. createModel yields GeneralSettingsV3, and
 * postProcessInfo first runs the V2 and V1 hooks. It then copies the API session timeout, the user
 * name caching flag, and the pre-login admin banner's display flag, header and message from the
 * partial object, casting each as stored.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.PreLogonSettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsInfoV3;

public class GeneralSettingsReadOperationV3<T extends SettingsInfoV3.GeneralSettingsV3 , U extends PreLogonSettingsInfo>
      extends GeneralSettingsReadOperationV2<T, U> {

   public GeneralSettingsReadOperationV3(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV3.GeneralSettingsV3();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);

      info.setApiSessionTimeoutMinutes((Integer) po
            .get(SettingsEntityDefinition.VIEW_API_SESSION_TIMEOUT_MINUTES));

      info.setEnableUserNameCaching((Boolean) po
            .get(SettingsEntityDefinition.ENABLE_UI_USERNAME_CACHE));

      // The banner flag, header and message are copied independently; nothing here requires a
      // header or message when the display flag is on.
      info.setDisplayPreLoginAdminBanner((Boolean) po
            .get(SettingsEntityDefinition.DISPLAY_PRE_LOGIN_ADMIN_BANNER));

      info.setPreLoginAdminBannerHeader((String) po
            .get(SettingsEntityDefinition.PRE_LOGIN_ADMIN_BANNER_HEADER));

      info.setPreLoginAdminBannerMessage((String) po
            .get(SettingsEntityDefinition.PRE_LOGIN_ADMIN_BANNER_MESSAGE));
   }
}

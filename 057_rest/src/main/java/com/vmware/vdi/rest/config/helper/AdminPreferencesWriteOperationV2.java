/*
 * Runs the same steps as the version 1 write and also stores the subscription banner flag.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.AdminUsersOrGroupsPreferencesEntityDefinition;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupEnums;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesUpdateSpecV2;

public class AdminPreferencesWriteOperationV2<T extends AdminUserOrGroupPreferencesUpdateSpecV2>
      extends AdminPreferencesWriteOperationV1<T> {
   public AdminPreferencesWriteOperationV2(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper, DALContext defaultDALContext, RestEventLogger restEventLogger) {
      super(adminUsersOrGroupsHelper, defaultDALContext, restEventLogger);
   }

   @Override
   protected void postProcess(T spec, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp) {
      setAdminTimeoutInMinutes(nvp, spec.getAdminTimeoutInMinutes());
      setGridPreferences(nvp, spec.getGridPreferences());
      // The banner is written after the inherited fields. A null flag leaves the stored entry
      // unchanged.
      setDisplaySubscriptionBanner(nvp, spec.isDisplaySubscriptionBanner());

      po.set(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR, nvp);
   }

   protected void setDisplaySubscriptionBanner(ChangeTrackingMap<String, String> nvp, Boolean displaySubscriptionBanner) {
      // Like the other setters, a null flag is skipped, so the stored value is kept.
      if (displaySubscriptionBanner == null) {
         return;
      }
      // Stored as "true" or "false", which the version 2 read parses back with
      // Boolean.parseBoolean.
      nvp.put(AdminUserOrGroupEnums.PreferenceEnum.DISPLAY_SUBSCRIPTION_BANNER.toString(), Boolean.toString(displaySubscriptionBanner));
   }
}

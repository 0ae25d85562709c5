/*
 * Extends the version 1 preferences read with the subscription banner flag. getPreferences loads
 * the stored object through the helper. If that object or its name-value map is absent, it returns
 * a fresh model with the banner shown. Otherwise it runs the version 1 steps and then the banner
 * step.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.config.entity.AdminUsersOrGroupsPreferencesEntityDefinition;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupEnums;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesInfoV2;

public class AdminPreferencesReadOperationV2<T extends AdminUserOrGroupPreferencesInfoV2>
      extends AdminPreferencesReadOperationV1<T> {
   /**
    * Used by getPreferences to load the stored preferences object.
    */
   private final AdminUsersOrGroupsHelper adminUsersOrGroupsHelper;

   public AdminPreferencesReadOperationV2(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper) {
      super(adminUsersOrGroupsHelper);
      this.adminUsersOrGroupsHelper = adminUsersOrGroupsHelper;
   }

   @Override
   protected T createModel() {
      return (T) new AdminUserOrGroupPreferencesInfoV2();
   }

   @Override
   public T getPreferences() {
      T info = createModel();
      DALObjectStore.DALPartialObject po = adminUsersOrGroupsHelper.getPreferencesPartialObject();
      if (po != null) {
         // Unchecked cast of the stored attribute to a map of strings.
         ChangeTrackingMap<String, String> nvp = (ChangeTrackingMap<String, String>) po.get(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR);
         if (nvp != null) {
            postProcessInfo(info, po, nvp);
            return info;
         }
      }

      // With nothing stored, only the banner flag is set, and the timeout and grid preferences
      // stay unset.
      info.setDisplaySubscriptionBanner(true);
      return info;
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp) {
      super.postProcessInfo(info, po, nvp);

      // Any stored value other than "true", ignoring case, gives false; for example, "yes" gives
      // false.
      String displaySubscriptionBanner = nvp.get(AdminUserOrGroupEnums.PreferenceEnum.DISPLAY_SUBSCRIPTION_BANNER.toString());
      // a missing entry means the banner is shown
      info.setDisplaySubscriptionBanner(displaySubscriptionBanner == null || Boolean.parseBoolean(displaySubscriptionBanner));
   }
}

/*
 * Reads the version 1 preferences model from the stored name-value map. It turns the timeout
 * string into an integer and turns each entry whose key starts with "grid-" into a list of values.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupEnums;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminPreferencesReadOperationV1<T extends AdminUserOrGroupPreferencesInfo>
      extends AbstractAdminPreferencesReadOperation<T> {

   public AdminPreferencesReadOperationV1(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper) {
      super(adminUsersOrGroupsHelper);
   }

   @Override
   protected T createModel() {
      return (T) new AdminUserOrGroupPreferencesInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp) {
      // If the key is missing, the timeout stays unset. A value that is not a number makes
      // parseInt throw NumberFormatException.
      String adminTimeoutInMinutesStr = nvp.get(AdminUserOrGroupEnums.PreferenceEnum.ADMIN_TIMEOUT_IN_MINUTES.toString());
      if (adminTimeoutInMinutesStr != null) {
         info.setAdminTimeoutInMinutes(Integer.parseInt(adminTimeoutInMinutesStr));
      }

      info.setGridPreferences(getGridPreferences(nvp));
   }

   /**
    * For example, the entry "grid-pools"="name,state" becomes the key "pools" mapped to [name,
    * state]. Keys without the prefix are ignored.
    */
   protected Map<String, List<String>> getGridPreferences(ChangeTrackingMap<String, String> nvp) {
      Map<String, List<String>> gridPreferences = new HashMap<>();
      nvp.forEach((key, value) -> {
         if (key.startsWith("grid-")) {
            String uiGridIdentifier = key.substring("grid-".length());
            List<String> preferencesList = Collections.emptyList();
            if (value != null) {
               // List.of gives an immutable list, and an empty stored string splits into one empty
               // element.
               preferencesList = List.of(value.split(","));
            }
            gridPreferences.put(uiGridIdentifier, preferencesList);
         }
      });
      return gridPreferences;
   }
}

/*
 * Copies a version 1 preferences update spec into the stored name-value map, then sets the map
 * back on the object. Null spec fields are skipped, so a partial update keeps the stored values.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.AdminUsersOrGroupsPreferencesEntityDefinition;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupEnums;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesUpdateSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdminPreferencesWriteOperationV1<T extends AdminUserOrGroupPreferencesUpdateSpec>
      extends AbstractAdminPreferencesWriteOperation<T> {
   public AdminPreferencesWriteOperationV1(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper, DALContext defaultDALContext, RestEventLogger restEventLogger) {
      super(adminUsersOrGroupsHelper, defaultDALContext, restEventLogger);
   }

   @Override
   protected void postProcess(T spec, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp) {
      setAdminTimeoutInMinutes(nvp, spec.getAdminTimeoutInMinutes());
      setGridPreferences(nvp, spec.getGridPreferences());

      // Sets the map back after all the puts so the object carries the updated pairs.
      po.set(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR, nvp);
   }

   protected void setAdminTimeoutInMinutes(ChangeTrackingMap<String, String> nvp, Integer adminTimeoutInMinutes) {
      if (adminTimeoutInMinutes != null) {
         nvp.put(AdminUserOrGroupEnums.PreferenceEnum.ADMIN_TIMEOUT_IN_MINUTES.toString(), adminTimeoutInMinutes.toString());
      }
   }

   protected void setGridPreferences(ChangeTrackingMap<String, String> nvp, Map<String, List<String>> gridPreferences) {
      if (gridPreferences != null) {
         // For example, "pools" mapped to [name, state] is stored as "grid-pools"="name,state",
         // and a null list is stored as an empty string. Grid entries that are not in the spec are
         // kept, not removed.
         gridPreferences.forEach((key, value) -> nvp.put("grid-" + key, String.join(",", value == null ? Collections.emptyList() : value)));
      }
   }
}

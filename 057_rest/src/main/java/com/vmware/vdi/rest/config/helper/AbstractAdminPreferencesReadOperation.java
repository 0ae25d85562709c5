/*
 * Builds a preferences model for the current administrator by reading the preferences partial
 * object through the helper and passing its name-value map to a subclass hook. Subclasses supply
 * the empty model and fill it in. When no partial object or no map exists, the empty model is
 * returned unchanged.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.config.entity.AdminUsersOrGroupsPreferencesEntityDefinition;
import com.vmware.vdi.rest.config.model.AdminUserOrGroupPreferencesInfo;

public abstract class AbstractAdminPreferencesReadOperation<T extends AdminUserOrGroupPreferencesInfo> implements AdminPreferencesReadOperation<T> {

   private final AdminUsersOrGroupsHelper adminUsersOrGroupsHelper;

   protected AbstractAdminPreferencesReadOperation(AdminUsersOrGroupsHelper adminUsersOrGroupsHelper) {
      this.adminUsersOrGroupsHelper = adminUsersOrGroupsHelper;
   }

   protected abstract T createModel();

   protected abstract void postProcessInfo(T info, DALObjectStore.DALPartialObject po, ChangeTrackingMap<String, String> nvp);

   @Override
   public T getPreferences() {

      T info = createModel();

      DALObjectStore.DALPartialObject po = adminUsersOrGroupsHelper.getPreferencesPartialObject();

      if (po != null) {
         // fetch the information required
         ChangeTrackingMap<String, String> nvp = po.get(AdminUsersOrGroupsPreferencesEntityDefinition.NAME_VALUE_PAIR);
         // If the map is missing, the model stays exactly as createModel built it, and
         // postProcessInfo is never called.
         if (nvp == null) {
            return info;
         } else {
            postProcessInfo(info, po, nvp);
         }
      }
      return info;
   }
}

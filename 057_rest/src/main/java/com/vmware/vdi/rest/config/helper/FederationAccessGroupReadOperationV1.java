/*
 * V1 federation access group read operation: the model is a plain FederationAccessGroupInfo, and
 * nothing is added after the base class fills it.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.FederationAccessGroupInfo;

import java.util.List;
import java.util.Map;

public class FederationAccessGroupReadOperationV1<T extends FederationAccessGroupInfo>
      extends AbstractFederationAccessGroupReadOperation<T> {

   public FederationAccessGroupReadOperationV1(PermissionHelper permissionHelper,
         FederationAccessGroupHelper federationAccessGroupHelper) {
      super(permissionHelper, federationAccessGroupHelper);
   }

   @Override
   @SuppressWarnings("unchecked")
   protected T createModel() {
      // Unchecked cast: a subclass that narrows T must also override createModel, as V2 does, or a
      // ClassCastException occurs where the result is used as T.
      return (T) new FederationAccessGroupInfo();
   }

   @Override
   protected void postProcessInfo(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap,
         T federationAccessGroupInfo) {
      // Do nothing.
   }
}

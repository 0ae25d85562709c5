/*
 * Extends the V1 read with permission ids. The model becomes FederationAccessGroupInfoV2, and for
 * callers holding the global permission view privilege, each permission defined on the folder's OU
 * is turned into an id and stored on the model.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.FederationAccessGroupInfoV2;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FederationAccessGroupReadOperationV2<T extends FederationAccessGroupInfoV2>
      extends FederationAccessGroupReadOperationV1<T> {

   /**
    * Kept here because the privilege check in postProcessInfo needs it.
    */
   private final PermissionHelper permissionHelper;

   public FederationAccessGroupReadOperationV2(PermissionHelper permissionHelper,
         FederationAccessGroupHelper federationAccessGroupHelper) {
      super(permissionHelper, federationAccessGroupHelper);
      this.permissionHelper = permissionHelper;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected T createModel() {
      return (T) new FederationAccessGroupInfoV2();
   }

   @Override
   protected void postProcessInfo(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap,
         T federationAccessGroupInfo) {
      super.postProcessInfo(adamFolder, ouToPermissionsMap, federationAccessGroupInfo);

      // Looked up by lower-cased OU, the same key form the helper uses when counting permissions.
      List<AdminPermission> permissionInfos = ouToPermissionsMap.get(adamFolder.getOu().toLowerCase());
      List<String> permissionIds = null;

      // Without the privilege the ids are never set. With the privilege but no permissions on the
      // OU, null is set rather than an empty list.
      if (permissionHelper.checkPrivileges(List.of(AdminPrivilege.GLOBAL_PERMISSION_VIEW))) {
         if (permissionInfos != null) {
            // Each id combines the user or group SID, the role's CN and a DN derived from the
            // lower-cased OU.
            permissionIds = permissionInfos.stream()
                  .map(adminPermission -> PermissionHelper.getPermissionId(adminPermission.getUserOrGroupSID(),
                        adminPermission.getRole().getCn(),
                        AccessGroupUtil.transformGlobalFolderToDN(adamFolder.getOu().toLowerCase())))
                  .collect(Collectors.toList());

         }

         federationAccessGroupInfo.setPermissionIds(permissionIds);
      }
   }
}

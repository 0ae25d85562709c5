/*
 * Version-two reader that builds LocalAccessGroupInfoV2 models. For callers holding the global
 * permission view privilege, it also fills in the ids of the permissions defined on each group.
 * Ids combine entries from the OU-to-permissions map with a folder DN derived from the info's
 * name. The name must therefore already be set when postProcessInfo runs.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.LocalAccessGroupInfoV2;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LocalAccessGroupReadOperationV2<T extends LocalAccessGroupInfoV2> extends LocalAccessGroupReadOperationV1<T> {

    private final PermissionHelper permissionHelper;

    public LocalAccessGroupReadOperationV2(LocalAccessGroupHelper localAccessGroupHelper, PermissionHelper permissionHelper) {
        super(localAccessGroupHelper, permissionHelper);
        this.permissionHelper = permissionHelper;
    }

    @Override
    protected T createModel() {
        return (T) new LocalAccessGroupInfoV2();
    }

    @Override
    protected void postProcessInfo(T info, AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {
        super.postProcessInfo(info, adamFolder, ouToPermissionsMap);
        // Without the privilege, permissionIds is left as the model was created.
        if (permissionHelper.checkPrivileges(List.of(AdminPrivilege.GLOBAL_PERMISSION_VIEW))) {
            info.setPermissionIds(getPermissionIds(adamFolder, ouToPermissionsMap, info));
        }
    }

    private List<String> getPermissionIds(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap, LocalAccessGroupInfoV2 info) {
        // Expects the folder's lowercased OU to be a key, matching how the helper counts
        // permissions.
        List<AdminPermission> adminPermissions = ouToPermissionsMap.get(adamFolder.getOu().toLowerCase());
        return adminPermissions.stream()
                .map(adminPermission -> getPermissionId(adminPermission, info))
                .collect(Collectors.toList());
    }

    private String getPermissionId(AdminPermission adminPermission, LocalAccessGroupInfoV2 info) {
        // The DN part comes from the group name through AccessGroupUtil, not from
        // adamFolder.getDn(). Each id joins the user or group SID, the role cn and that DN.
        String adamFolderId = AccessGroupUtil.getAdamFolderId(info.getName());
        return PermissionHelper.getPermissionId(adminPermission.getUserOrGroupSID(),
                adminPermission.getRole().getCn(),
                AccessGroupUtil.transformLocalFolderToDN(adamFolderId));
    }
}

/*
 * Extends the version 1 permission read with details about the directory principal each permission
 * names. After the base processing, each PermissionInfoV2 gets its group flag and display name
 * from a user or group record found through FSPHelper. Records are cached by principal id for the
 * life of this instance, so many permissions for one principal cause a single lookup.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.model.PermissionInfoV2;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;

import java.util.HashMap;
import java.util.Map;

public class PermissionsReadOperationV2<T extends PermissionInfoV2> extends PermissionsReadOperationV1<T> {
    private final FSPHelper fspHelper;
    /**
     * Cache from AD user or group id to the record fetched for it. It is never cleared, so its
     * contents last as long as this operation object.
     */
    private final Map<String, ADUserOrGroupInfo> adUserOrGroupInfoMap = new HashMap<>();

    public PermissionsReadOperationV2(VDIContext ctx,
                                      PermissionHelper permHelper,
                                      LocalAccessGroupHelper localAccessGroupHelper,
                                      FederationAccessGroupHelper federationAccessGroupHelper,
                                      FSPHelper fspHelper) {
        super(ctx, permHelper, localAccessGroupHelper, federationAccessGroupHelper);
        this.fspHelper = fspHelper;
    }

    @Override
    protected T getPermissionInfoObject() {
        return (T) new PermissionInfoV2();
    }

    @Override
    protected void postProcessInfo(T info, AdminPermission rolePerm) {
        // Runs the parent hook first so that any version 1 processing is applied before the
        // version 2 fields are set.
        super.postProcessInfo(info, rolePerm);
        String adUserOrGroupId = info.getAdUserOrGroupId();
        // The lookup runs only on the first permission seen for an id. Its local access group
        // decides which directory is asked, and later permissions with the same id reuse that
        // answer. A null result is not stored, so that id is looked up again next time.
        adUserOrGroupInfoMap.computeIfAbsent(adUserOrGroupId, value -> getADUserOrGroupInfo(adUserOrGroupId, info));
        ADUserOrGroupInfo adUserOrGroupInfo = adUserOrGroupInfoMap.get(adUserOrGroupId);
        // When no record is found, the group flag and display name stay as they were.
        if (adUserOrGroupInfo != null) {
            info.setGroup(adUserOrGroupInfo.isGroup());
            info.setDisplayName(adUserOrGroupInfo.getDisplayName());
        }
    }

    private ADUserOrGroupInfo getADUserOrGroupInfo(String userOrGroupSID, T info) {
        // A permission that carries a non-blank local access group id is resolved against the
        // local directory. All other permissions are resolved against the global one.
        if (!RestStringUtils.isBlank(info.getLocalAccessGroupId())) {
            return fspHelper.getADUserOrGroupInfoFromLocalLDAP(userOrGroupSID);
        }
        return fspHelper.getADUserOrGroupInfoFromGlobalLDAP(userOrGroupSID);
    }
}

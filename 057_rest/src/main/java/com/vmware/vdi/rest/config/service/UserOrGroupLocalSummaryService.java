/*
 * Serves four versions of the local user-or-group summary, each from its own read helper typed to
 * that version's model. All four helpers are built in the constructor from the same injected
 * instances, including one filter helper and one sorting helper typed to the first version's
 * model. V2 to V4 also receive the VDIContext, which V1 does not. Each version has a list method
 * that passes its entitledOnly flag through unchanged. Lookup of a single item by id exists only
 * for V2, V3 and V4.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserHelper;
import com.vmware.vdi.rest.config.helper.UserOrGroupLocalSummaryReadOperation;
import com.vmware.vdi.rest.config.helper.UserOrGroupLocalSummaryReadOperationV1;
import com.vmware.vdi.rest.config.helper.UserOrGroupLocalSummaryReadOperationV2;
import com.vmware.vdi.rest.config.helper.UserOrGroupLocalSummaryReadOperationV3;
import com.vmware.vdi.rest.config.helper.UserOrGroupLocalSummaryReadOperationV4;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfo;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV2;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV3;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV4;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.helper.HeldResourceHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserOrGroupLocalSummaryService {

    /**
     * The V1 reader is used only for listing; no by-id method here calls it.
     */
    private final UserOrGroupLocalSummaryReadOperation<UserOrGroupLocalSummaryInfo> userOrGroupLocalSummaryReadOperationV1;

    /**
     * V2 to V4 share the interface type and differ only in their model type.
     */
    private final UserOrGroupLocalSummaryReadOperation<UserOrGroupLocalSummaryInfoV2> userOrGroupLocalSummaryReadOperationV2;

    private final UserOrGroupLocalSummaryReadOperation<UserOrGroupLocalSummaryInfoV3> userOrGroupLocalSummaryReadOperationV3;

    private final UserOrGroupLocalSummaryReadOperation<UserOrGroupLocalSummaryInfoV4> userOrGroupLocalSummaryReadOperationV4;

    @Autowired
    public UserOrGroupLocalSummaryService(final DefaultDALContext ctx,
            final PermissionHelper permissionHelper,
            final FSPHelper fspHelper,
            final FilterHelper<UserOrGroupLocalSummaryInfo> filterHelper,
            final SortingHelper<UserOrGroupLocalSummaryInfo> sortingHelper,
            final UnauthenticatedAccessUserHelper unauthenticatedAccessHelper,
            final HeldResourceHelper heldResourceHelper,
            final VDIContext vdiContext,
            final ADUserOrGroupService adUserOrGroupService) {
        // V1 gets the same arguments as the later versions except the VDIContext.
        userOrGroupLocalSummaryReadOperationV1 = new UserOrGroupLocalSummaryReadOperationV1<>(ctx,
                permissionHelper,
                fspHelper,
                filterHelper,
                sortingHelper,
                unauthenticatedAccessHelper,
                heldResourceHelper,
                adUserOrGroupService);
        // From V2 on, the VDIContext is inserted between the held-resource helper and the AD
        // service.
        userOrGroupLocalSummaryReadOperationV2 = new UserOrGroupLocalSummaryReadOperationV2<>(ctx,
                permissionHelper,
                fspHelper,
                filterHelper,
                sortingHelper,
                unauthenticatedAccessHelper,
                heldResourceHelper,
                vdiContext,
                adUserOrGroupService);
        // Same argument list as V2, ending with the VDIContext and the AD service.
        userOrGroupLocalSummaryReadOperationV3 = new UserOrGroupLocalSummaryReadOperationV3<>(ctx,
                permissionHelper,
                fspHelper,
                filterHelper,
                sortingHelper,
                unauthenticatedAccessHelper,
                heldResourceHelper,
                vdiContext,
                adUserOrGroupService);
        // Same argument list as V2 and V3.
        userOrGroupLocalSummaryReadOperationV4 = new UserOrGroupLocalSummaryReadOperationV4<>(ctx,
                permissionHelper,
                fspHelper,
                filterHelper,
                sortingHelper,
                unauthenticatedAccessHelper,
                heldResourceHelper,
                vdiContext,
                adUserOrGroupService);
    }

    /**
     * The helper decides how entitledOnly narrows the result; this method only forwards it.
     */
    public List<UserOrGroupLocalSummaryInfo> listUserOrGroupLocalSummary(boolean entitledOnly) {
        return userOrGroupLocalSummaryReadOperationV1.listUserOrGroupLocalSummary(entitledOnly);
    }

    /**
     * Same flag handling as V1, but the result uses the V2 model.
     */
    public List<UserOrGroupLocalSummaryInfoV2> listUserOrGroupLocalSummaryV2(boolean entitledOnly) {
        return userOrGroupLocalSummaryReadOperationV2.listUserOrGroupLocalSummary(entitledOnly);
    }

    /**
     * Single lookup starts at V2 because no V1 by-id method exists in this service.
     */
    public UserOrGroupLocalSummaryInfoV2 getUserOrGroupLocalSummaryV2(String id) {
        return userOrGroupLocalSummaryReadOperationV2.getUserOrGroupLocalSummary(id);
    }

    /**
     * Lists using the V3 helper, with the flag forwarded.
     */
    public List<UserOrGroupLocalSummaryInfoV3> listUserOrGroupLocalSummaryV3(boolean entitledOnly) {
        return userOrGroupLocalSummaryReadOperationV3.listUserOrGroupLocalSummary(entitledOnly);
    }

    /**
     * The id goes to the V3 helper unchanged.
     */
    public UserOrGroupLocalSummaryInfoV3 getUserOrGroupLocalSummaryV3(String id) {
        return userOrGroupLocalSummaryReadOperationV3.getUserOrGroupLocalSummary(id);
    }

    /**
     * Lists using the V4 helper, with the flag forwarded.
     */
    public List<UserOrGroupLocalSummaryInfoV4> listUserOrGroupLocalSummaryV4(boolean entitledOnly) {
        return userOrGroupLocalSummaryReadOperationV4.listUserOrGroupLocalSummary(entitledOnly);
    }

    /**
     * The id goes to the V4 helper unchanged.
     */
    public UserOrGroupLocalSummaryInfoV4 getUserOrGroupLocalSummaryV4(String id) {
        return userOrGroupLocalSummaryReadOperationV4.getUserOrGroupLocalSummary(id);
    }
}

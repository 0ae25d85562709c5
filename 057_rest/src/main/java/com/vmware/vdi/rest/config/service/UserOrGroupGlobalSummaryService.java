/*
 * Returns global summaries of users or groups, either as a list or for one id, through a single
 * read helper. The constructor collects the data-access context, the permission, FSP,
 * unauthenticated-access and summary helpers, a filter helper and a sorting helper typed to the
 * global summary model, and the AD user/group service. It passes all of them to that helper. The
 * service keeps no other state.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserHelper;
import com.vmware.vdi.rest.config.helper.UserOrGroupGlobalSummaryHelper;
import com.vmware.vdi.rest.config.helper.UserOrGroupGlobalSummaryReadOperation;
import com.vmware.vdi.rest.config.helper.UserOrGroupGlobalSummaryReadOperationV1;
import com.vmware.vdi.rest.config.model.UserOrGroupGlobalSummaryInfo;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserOrGroupGlobalSummaryService {

    /**
     * Declared by its interface type; only the constructor names the V1 implementation.
     */
    private final UserOrGroupGlobalSummaryReadOperation<UserOrGroupGlobalSummaryInfo> userOrGroupGlobalSummaryReadOperationV1;

    @Autowired
    public UserOrGroupGlobalSummaryService(final DefaultDALContext ctx,
            final PermissionHelper permissionHelper,
            final FSPHelper fspHelper,
            final FilterHelper<UserOrGroupGlobalSummaryInfo> filterHelper,
            final SortingHelper<UserOrGroupGlobalSummaryInfo> sortingHelper,
            final UnauthenticatedAccessUserHelper unauthenticatedAccessHelper,
            final UserOrGroupGlobalSummaryHelper userOrGroupGlobalSummaryHelper,
            final ADUserOrGroupService adUserOrGroupService) {
        // The order here differs from the constructor's parameter order: the
        // unauthenticated-access and summary helpers come before the filter and sorting helpers,
        // and the AD service comes last.
        userOrGroupGlobalSummaryReadOperationV1 = new UserOrGroupGlobalSummaryReadOperationV1<>(ctx,
                permissionHelper,
                fspHelper,
                unauthenticatedAccessHelper,
                userOrGroupGlobalSummaryHelper,
                filterHelper,
                sortingHelper,
                adUserOrGroupService);
    }

    /**
     * Filtering and sorting happen inside the helper, which holds the injected filter and sorting
     * helpers.
     */
    public List<UserOrGroupGlobalSummaryInfo> listUserOrGroupGlobalSummary() {
        return userOrGroupGlobalSummaryReadOperationV1.listUserOrGroupGlobalSummary();
    }

    /**
     * The id is passed to the helper unchanged.
     */
    public UserOrGroupGlobalSummaryInfo getUserOrGroupGlobalSummary(final String id) {
        return userOrGroupGlobalSummaryReadOperationV1.getUserOrGroupGlobalSummary(id);
    }
}

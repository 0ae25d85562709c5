/*
 * Version 1 of the global user or group summary read: it supplies the plain summary model and
 * leaves each built entry unchanged once it is filled in.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.config.model.UserOrGroupGlobalSummaryInfo;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

public class UserOrGroupGlobalSummaryReadOperationV1<T extends UserOrGroupGlobalSummaryInfo>
      extends AbstractUserOrGroupGlobalSummaryReadOperation<T> {
   public UserOrGroupGlobalSummaryReadOperationV1(DefaultDALContext ctx, PermissionHelper permissionHelper,
         FSPHelper fspHelper,
         UnauthenticatedAccessUserHelper unauthenticatedAccessUserHelper,
         UserOrGroupGlobalSummaryHelper userOrGroupGlobalSummaryHelper,
         FilterHelper filterHelper,
         SortingHelper sortingHelper,
         ADUserOrGroupService adUserOrGroupService) {
      super(ctx, permissionHelper, fspHelper, unauthenticatedAccessUserHelper,
            userOrGroupGlobalSummaryHelper, filterHelper, sortingHelper, adUserOrGroupService);
   }

   /**
    * The cast is unchecked and matches T only when T is the base summary type itself, so a
    * subclass with a richer model has to override this to get that type.
    */
   @Override
   protected T createModel() {
      return (T) new UserOrGroupGlobalSummaryInfo();
   }

   @Override
   protected void postProcessInfo(T info) {
      // NOOP in V1
   }
}

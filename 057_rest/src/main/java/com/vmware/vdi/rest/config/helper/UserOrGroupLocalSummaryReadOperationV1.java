/*
 * Version 1 of the local user or group summary read, whose extension hooks are all empty: no extra
 * context is loaded, the SID-to-summary map and each summary are left as the base class builds
 * them, and the model is the plain local summary. Versions 2 and 3 extend this class and call
 * these hooks through super, so they build on this empty behaviour.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfo;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.helper.HeldResourceHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.Map;

public class UserOrGroupLocalSummaryReadOperationV1<T extends UserOrGroupLocalSummaryInfo>
      extends AbstractUserOrGroupLocalSummaryReadOperation<T> {
   public UserOrGroupLocalSummaryReadOperationV1(DefaultDALContext context,
         PermissionHelper permissionHelper,
         FSPHelper fspHelper,
         FilterHelper<UserOrGroupLocalSummaryInfo> filterHelper,
         SortingHelper<UserOrGroupLocalSummaryInfo> sortingHelper,
         UnauthenticatedAccessUserHelper unauthenticatedAccessHelper,
         HeldResourceHelper heldResourceHelper,
         ADUserOrGroupService adUserOrGroupService) {
      super(context, permissionHelper, fspHelper,
            filterHelper, sortingHelper, unauthenticatedAccessHelper,
            heldResourceHelper, adUserOrGroupService);
   }

   @Override
   void loadContext(UserOrGroupLocalSummaryReadOperationContext context) {
      // NOOP
   }

   @Override
   void postProcessInfo(T summaryInfo, UserOrGroupLocalSummaryReadOperationContext context) {
   }

   @Override
   void postProcessSidToInfoMap(UserOrGroupLocalSummaryReadOperationContext context, Map<String, T> map) {
      // NOOP
   }

   /**
    * Unchecked cast; subclasses with a richer T override this so the models created inside
    * inherited hooks have their own type.
    */
   @Override
   T createModel() {
      return (T) new UserOrGroupLocalSummaryInfo();
   }
}

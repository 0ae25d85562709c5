/*
 * Version 1 reader of per-user policy overrides. The permission, policies, FSP, filter and sort
 * helpers are passed on to the shared base, this class supplies plain UserPoliciesInfo models, and
 * it applies no per-object post-processing.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.model.UserPoliciesInfo;

/**
 * Implementation of UserPoliciesOverridesReadOperation
 */
public class UserPoliciesOverridesReadOperationV1<T extends UserPoliciesInfo>
      extends AbstractUserPoliciesOverridesReadOperation<T> {

   /**
    * The filter and sort helpers are typed on UserPoliciesInfo itself, not on T.
    */
   public UserPoliciesOverridesReadOperationV1(PermissionHelper permissionHelper,
         PoliciesHelper policiesHelper, FSPHelper fspHelper,
         FilterHelper<UserPoliciesInfo> userPoliciesInfoFilterHelper,
         SortingHelper<UserPoliciesInfo> userPoliciesInfoSortHelper) {
      super(permissionHelper, policiesHelper, fspHelper, userPoliciesInfoFilterHelper,
         userPoliciesInfoSortHelper);
   }

   /**
    * Each override row gets a new UserPoliciesInfo, cast to T.
    */
   @Override
   protected T createModel() {
      return (T) new UserPoliciesInfo();
   }

   /**
    * Version 1 copies nothing extra from the data layer object into the model.
    */
   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // No-op
   }
}

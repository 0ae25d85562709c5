/*
 * Version 1 writer of per-user policy overrides. The permission, policies, Active Directory, event
 * logging and FSP dependencies go straight to AbstractUserPoliciesWriteOperation. All four pre-
 * and post-processing hooks for the set and update paths are empty, so this version adds no data
 * of its own.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;
import com.vmware.vdi.rest.inventory.model.UserPoliciesSpec;
import com.vmware.vdi.rest.inventory.model.UserPoliciesUpdateSpec;

/**
 * Implementation of UserPoliciesWriteOperation
 */
public class UserPoliciesWriteOperationV1<T extends UserPoliciesSpec, U extends UserPoliciesUpdateSpec>
      extends AbstractUserPoliciesWriteOperation<T, U> {

   /**
    * Every dependency is forwarded unchanged; this class keeps no state of its own.
    */
   public UserPoliciesWriteOperationV1(PermissionHelper permissionHelper,
         PoliciesHelper policiesHelper, ADUserOrGroupService adUserOrGroupService,
         ADUtilService adUtilService, RestEventLogger restEventLogger, FSPHelper fspHelper) {
      super(permissionHelper, policiesHelper, adUserOrGroupService, adUtilService,
         restEventLogger, fspHelper);
   }

   /**
    * The hooks for setting overrides receive the spec and its data layer object; version 1 touches
    * neither.
    */
   @Override
   protected void preprocessForSetUserPolicies(T userPoliciesSpec, DALObjectStore.DALPartialObject po) {
      // No-op
   }

   @Override
   protected void postprocessForSetUserPolicies(T userPoliciesSpec, DALObjectStore.DALPartialObject po) {
      // No-op
   }

   /**
    * The hooks for updating overrides are likewise empty, so the update spec adds nothing beyond
    * what the base class writes.
    */
   @Override
   protected void preprocessForUpdateUserPolicies(U userPoliciesUpdateSpec, DALObjectStore.DALPartialObject po) {
      // No-op
   }

   @Override
   protected void postprocessForUpdateUserPolicies(U userPoliciesUpdateSpec, DALObjectStore.DALPartialObject po) {
      // No-op
   }
}

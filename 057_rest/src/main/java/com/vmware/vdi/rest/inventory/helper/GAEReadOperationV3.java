/*
 * Version 3 of the read operation, which uses the V3 summary and info models. Each post-process
 * hook first runs the V2 step for folder id and shortcut locations, then copies the session
 * distribution policy and the app launch limit flag from the stored partial object. Context
 * creation and loading are inherited unchanged from V2.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.entity.GAEReadOperationContextV2;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV3;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummaryV3;
import com.vmware.vdi.rest.inventory.model.GlobalEntitlementEnums;

public class GAEReadOperationV3<S extends GlobalApplicationEntitlementSummaryV3, T extends GlobalApplicationEntitlementInfoV3, C extends GAEReadOperationContextV2>
   extends GAEReadOperationV2<S, T, C> {

   public GAEReadOperationV3(DefaultDALContext defaultDALContext,
                             DalFilterHelper dalFilterHelper, FSPHelper fspHelper,
                             GlobalAssignmentHelper globalAssignmentHelper,
                             PermissionHelper permissionHelper, VDIContext vdiContext,
                             InventoryHelper inventoryHelper) {
      super(defaultDALContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
            vdiContext, inventoryHelper);
   }

   @Override
   protected Class<S> getSummaryModelClass() {
      // Must stay in step with createSummaryModel so both name the V3 summary class.
      return (Class<S>) GlobalApplicationEntitlementSummaryV3.class;
   }

   @Override
   protected T createInfoModel() {
      return (T) new GlobalApplicationEntitlementInfoV3();
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalApplicationEntitlementSummaryV3();
   }

   @Override
   protected void postProcessInfo(T gaeInfo, DALObjectStore.DALPartialObject gaePo, C context) {
      // Calling super first keeps the V2 fields, federated access group and shortcut locations, on
      // V3 models.
      super.postProcessInfo(gaeInfo, gaePo, context);
      // Direct casts: a stored value of another type raises ClassCastException, while a missing
      // value sets null.
      gaeInfo.setSessionDistributionPolicy((GlobalEntitlementEnums.GlobalSessionDistributionPolicy) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY));
      gaeInfo.setAppLaunchLimitEnabled((Boolean) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.APP_LAUNCH_LIMIT_ENABLED));
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gaePo, C context) {
      // Same order as for info models, so summaries and info carry the same V3 fields.
      super.postProcessSummary(summary, gaePo, context);
      summary.setSessionDistributionPolicy((GlobalEntitlementEnums.GlobalSessionDistributionPolicy) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY));
      summary.setAppLaunchLimitEnabled((Boolean) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.APP_LAUNCH_LIMIT_ENABLED));
   }
}

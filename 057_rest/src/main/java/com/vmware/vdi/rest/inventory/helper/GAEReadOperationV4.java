/*
 * Version 4 of the read operation, built on V3. It adds the allow-users-to-choose-machines flag to
 * info and summary models after all earlier versions' fields are filled. That flag is what
 * GAEBackupEntitlementsHelper compares when both the GAE and a candidate backup are V4 models.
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
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummaryV4;

public class GAEReadOperationV4<S extends GlobalApplicationEntitlementSummaryV4, T extends GlobalApplicationEntitlementInfoV4, C extends GAEReadOperationContextV2>
   extends GAEReadOperationV3<S, T, C> {

   public GAEReadOperationV4(DefaultDALContext defaultDALContext,
                             DalFilterHelper dalFilterHelper, FSPHelper fspHelper,
                             GlobalAssignmentHelper globalAssignmentHelper,
                             PermissionHelper permissionHelper, VDIContext vdiContext,
                             InventoryHelper inventoryHelper) {
      super(defaultDALContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
            vdiContext, inventoryHelper);
   }

   @Override
   protected Class<S> getSummaryModelClass() {
      // Returning the V4 class matters to callers that check the summary type, such as the
      // machine-selection comparison in the backup helper.
      return (Class<S>) GlobalApplicationEntitlementSummaryV4.class;
   }

   @Override
   protected T createInfoModel() {
      return (T) new GlobalApplicationEntitlementInfoV4();
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalApplicationEntitlementSummaryV4();
   }

   @Override
   protected void postProcessInfo(T gaeInfo, DALObjectStore.DALPartialObject gaePo, C context) {
      super.postProcessInfo(gaeInfo, gaePo, context);
      // The Boolean cast gives null when the attribute is absent. The setter's parameter type
      // decides whether that is accepted.
      gaeInfo.setAllowUsersToChooseMachines((Boolean) gaePo.get(GlobalApplicationEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED));
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gaePo, C context) {
      super.postProcessSummary(summary, gaePo, context);
      // Same attribute as for info models, so a V4 summary can be compared with a V4 info in
      // backup validation.
      summary.setAllowUsersToChooseMachines((Boolean) gaePo.get(GlobalApplicationEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED));
   }
}

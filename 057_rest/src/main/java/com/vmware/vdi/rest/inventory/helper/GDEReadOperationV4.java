/*
 * Reads global desktop entitlements into version 4 summary and info models by overriding the
 * version 2 read hooks. The factories supply empty version 4 models, and the post-process hooks
 * add whether users may choose machines after the parent has filled them. It extends the version 2
 * reader directly rather than the version 3 one, so the version 3 session distribution step is not
 * part of this chain. The machine-choice flag is copied only for entitlements that the model
 * reports as not dedicated.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.entity.GDEReadOperationContextV2;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummaryV4;

/**
 * Supports reading global entitlement summary and info models of version 4
 *
 * @param <S>
 *           Global entitlement summary model of version 4.
 * @param <I>
 *           Global entitlement info model of version 4.
 * @param <C>
 *           Global desktop entitlement read operation context.
 */
public class GDEReadOperationV4<S extends GlobalDesktopEntitlementSummaryV4,
                I extends GlobalDesktopEntitlementInfoV4, C extends GDEReadOperationContextV2>
    extends GDEReadOperationV2<S, I, C> {

   public GDEReadOperationV4(DefaultDALContext dalContext, DalFilterHelper dalFilterHelper,
            FSPHelper fspHelper, GlobalAssignmentHelper globalAssignmentHelper,
            PermissionHelper permissionHelper, VDIContext vdiContext,
            InventoryHelper inventoryHelper) {
      super(dalContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
               vdiContext, inventoryHelper);
   }

   @Override
   @SuppressWarnings("unchecked")
   protected Class<S> getSummaryModelClass() {
      return (Class<S>) GlobalDesktopEntitlementSummaryV4.class;
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalDesktopEntitlementSummaryV4();
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gdePo, C context) {
      super.postProcessSummary(summary, gdePo, context);
      // The check reads the model after super has run, so it sees whatever dedicated value the
      // parent processing left. For example, a dedicated entitlement keeps the model's own default
      // for the flag instead of the stored MACHINE_SELECTION_ALLOWED value.
      if (!summary.isDedicated()) {
         summary
                  .setAllowUsersToChooseMachines((Boolean) gdePo
                           .get(GlobalDesktopEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED));
      }
   }

   @Override
   protected I createInfoModel() {
      return (I) new GlobalDesktopEntitlementInfoV4();
   }

   @Override
   protected void postProcessInfo(I gdeInfo, DALObjectStore.DALPartialObject gdePo, C context) {
      super.postProcessInfo(gdeInfo, gdePo, context);
      // Same rule as the summary hook, which keeps summary and info reads of one entitlement
      // consistent.
      if (!gdeInfo.isDedicated()) {
         gdeInfo
                  .setAllowUsersToChooseMachines((Boolean) gdePo
                           .get(GlobalDesktopEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED));
      }
   }

}

/*
 * Reads global desktop entitlements into version 3 summary and info models by plugging into the
 * version 2 read flow. The parent calls the factory hooks here to get empty models, then calls the
 * post-process hooks to copy extra attributes off the fetched DAL partial object. Each
 * post-process hook runs the parent's processing first and then adds the session distribution
 * policy. The version 3 model therefore carries every field the parent fills, plus that one.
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
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV3;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummaryV3;
import com.vmware.vdi.rest.inventory.model.GlobalEntitlementEnums;

/**
 * Supports reading global entitlement summary and info models of version 3 (and earlier)
 *
 * @param <S>
 *           Global entitlement summary model of version 3 (and earlier).
 * @param <I>
 *           Global entitlement info model of version 3 (and earlier).
 * @param <C>
 *           Global desktop entitlement read operation context.
 */
public class GDEReadOperationV3<S extends GlobalDesktopEntitlementSummaryV3,
                I extends GlobalDesktopEntitlementInfoV3, C extends GDEReadOperationContextV2>
    extends GDEReadOperationV2<S, I, C> {

   public GDEReadOperationV3(DefaultDALContext dalContext, DalFilterHelper dalFilterHelper,
            FSPHelper fspHelper, GlobalAssignmentHelper globalAssignmentHelper,
            PermissionHelper permissionHelper, VDIContext vdiContext,
            InventoryHelper inventoryHelper) {
      super(dalContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
               vdiContext, inventoryHelper);
   }

   /**
    * The cast is unchecked because of erasure. A subclass that narrows S to a subtype must
    * override this and createSummaryModel, or the returned class and object will not match S.
    */
   @Override
   @SuppressWarnings("unchecked")
   protected Class<S> getSummaryModelClass() {
      return (Class<S>) GlobalDesktopEntitlementSummaryV3.class;
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalDesktopEntitlementSummaryV3();
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gdePo, C context) {
      super.postProcessSummary(summary, gdePo, context);
      // The stored attribute is cast to the policy enum, so the DAL value for
      // SESSION_DISTRIBUTION_POLICY must already be of that enum type, or the cast throws
      // ClassCastException.
      summary
               .setSessionDistributionPolicy((GlobalEntitlementEnums.GlobalSessionDistributionPolicy) gdePo
                        .get(GlobalDesktopEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY));
   }

   @Override
   protected I createInfoModel() {
      return (I) new GlobalDesktopEntitlementInfoV3();
   }

   @Override
   protected void postProcessInfo(I gdeInfo, DALObjectStore.DALPartialObject gdePo, C context) {
      super.postProcessInfo(gdeInfo, gdePo, context);
      // Mirrors the summary hook, so summary and info reads report the same policy for one
      // entitlement.
      gdeInfo.setSessionDistributionPolicy((GlobalEntitlementEnums.GlobalSessionDistributionPolicy) gdePo
               .get(GlobalDesktopEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY));
   }

}

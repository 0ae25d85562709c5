/*
 * Version 1 of the global application entitlement read operation, filling V1 summary and info
 * models for the base read flow. Its hooks build the plain models and copy only the shortcut
 * locations list from the stored partial object.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.entity.GAEReadOperationContextV1;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummary;

import java.util.List;

/**
 * Type parameters are ordered summary, info, context, but the base class takes them as info,
 * summary, context.
 */
public class GAEReadOperationV1<S extends GlobalApplicationEntitlementSummary, T extends GlobalApplicationEntitlementInfo, C extends GAEReadOperationContextV1>
   extends AbstractGAEReadOperation<T, S, C> {

   public GAEReadOperationV1(DefaultDALContext defaultDALContext,
                             DalFilterHelper dalFilterHelper, FSPHelper fspHelper,
                             GlobalAssignmentHelper globalAssignmentHelper,
                             PermissionHelper permissionHelper, VDIContext vdiContext,
                             InventoryHelper inventoryHelper) {
      // The base constructor takes permissionHelper before globalAssignmentHelper and fspHelper, a
      // different order from this constructor's parameters.
      super(defaultDALContext, dalFilterHelper, permissionHelper, globalAssignmentHelper, fspHelper,
            vdiContext, inventoryHelper);
   }

   @Override
   protected Class<S> getSummaryModelClass() {
      // Unchecked cast. Subclasses override this together with createSummaryModel so the class and
      // the instances stay the same version.
      return (Class<S>) GlobalApplicationEntitlementSummary.class;
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalApplicationEntitlementSummary();
   }

   @Override
   protected void postProcessInfo(T gaeInfo, DALObjectStore.DALPartialObject gaePo, C context) {
      // The raw List cast copies the stored shortcut locations as they are. The V2 overrides do
      // not call this, so later versions set the enum-set form instead.
      gaeInfo.setShortcutLocations((List) gaePo.get(GlobalApplicationEntitlementEntityDefinition.SHORTCUT_LOCATIONS));
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gaePo, C context) {
      summary.setShortcutLocations((List) gaePo.get(GlobalApplicationEntitlementEntityDefinition.SHORTCUT_LOCATIONS));
   }

   @Override
   protected T createInfoModel() {
      return (T) new GlobalApplicationEntitlementInfo();
   }
}

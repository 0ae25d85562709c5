/*
 * Reads version 1 global desktop entitlements. It gives the inherited read flow the plain summary
 * and info model types, and fills the shortcut locations on each from the DAL partial object.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.entity.GDEReadOperationContextV1;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfo;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummary;

import java.util.List;

/**
 * Class used to implement common read-only operations to version 1 of the global entitlement
 * endpoints.
 */
public class GDEReadOperationV1<S extends GlobalDesktopEntitlementSummary, I extends GlobalDesktopEntitlementInfo, C extends GDEReadOperationContextV1>
   extends AbstractGDEReadOperation<S, I, C> {

   public GDEReadOperationV1(DefaultDALContext defaultDALContext,
      DalFilterHelper dalFilterHelper,
      FSPHelper fspHelper,
      GlobalAssignmentHelper globalAssignmentHelper,
      PermissionHelper permissionHelper,
      VDIContext vdiContext,
      InventoryHelper inventoryHelper) {
      super(defaultDALContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
         vdiContext, inventoryHelper);

   }

   /**
    * Tells the base reader which summary type to build; the unchecked cast lets subclasses narrow
    * S.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected Class<S> getSummaryModelClass() {
      return (Class<S>) GlobalDesktopEntitlementSummary.class;
   }

   /**
    * Creates a fresh V1 summary; subclasses override this together with the class method so both
    * report the same type.
    */
   @Override
   protected S createSummaryModel() {
      return (S) new GlobalDesktopEntitlementSummary();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gdePo, C context) {
      // Copies the stored shortcut attribute directly; the cast assumes it holds a list of
      // strings.
      summary.setShortcutLocations((List<String>) gdePo.get(
         GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS));
   }

   /**
    * Creates a fresh V1 info model for single-entitlement reads.
    */
   @Override
   protected I createInfoModel() {
      return (I) new GlobalDesktopEntitlementInfo();
   }

   @Override
   protected void postProcessInfo(I info, DALObjectStore.DALPartialObject gdePo, C context) {

      // Applies the same shortcut copy as for summaries to the detailed info.
      info.setShortcutLocations((List<String>) gdePo.get(
         GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS));
   }
}

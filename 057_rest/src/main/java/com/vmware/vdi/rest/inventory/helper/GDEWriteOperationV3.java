/*
 * Adds the session distribution policy to the version 2 write flow. On both create and update, the
 * policy is copied from the spec onto the DAL partial object after the parent hooks have run. The
 * field name is also appended to the attribute list the parent builds. Create therefore also gets
 * the version 2 steps: storing all display protocols, the V2 shortcut locations and the federated
 * access group DN.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementCreateSpecV3;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV3;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpecV2;

import java.util.List;

/**
 * Supports writing global entitlement info models of version 3 (and earlier)
 *
 * @param <C>
 *           Global desktop entitlement create spec model.
 * @param <U>
 *           Global entitlement update spec model.
 * @param <I>
 *           Global desktop entitlement info model.
 */
public class GDEWriteOperationV3<C extends GlobalDesktopEntitlementCreateSpecV3,
                U extends GlobalDesktopEntitlementUpdateSpecV2, I extends GlobalDesktopEntitlementInfoV3>
    extends GDEWriteOperationV2<C, U, I> {

   public GDEWriteOperationV3(DefaultDALContext dalContext,
            InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper,
            RestEventLogger restEventLogger, PermissionHelper permissionHelper,
            GDEBackupEntitlementsHelper gdeBackupEntitlementsHelper) {
      super(dalContext, inventoryGlobalEntitlementHelper, restEventLogger, permissionHelper,
               gdeBackupEntitlementsHelper);
   }

   @Override
   protected void postProcessForCreateGDE(C gdeCreateSpec, DALObjectStore.DALPartialObject gdePO) {
      super.postProcessForCreateGDE(gdeCreateSpec, gdePO);
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY, gdeCreateSpec
               .getSessionDistributionPolicy());
   }

   @Override
   protected void postProcessForUpdateGDE(U gdeUpdateSpec, DALObjectStore.DALPartialObject gdePO) {
      // In the shown chain, the inherited update hook is version 1's empty one. Calling it keeps
      // any parent step ahead of this write.
      super.postProcessForUpdateGDE(gdeUpdateSpec, gdePO);
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY, gdeUpdateSpec
               .getSessionDistributionPolicy());
   }

   @Override
   protected List<String> getListOfAttributesForGDE() {
      // The parent's list is modified in place, so it must be mutable. An unmodifiable list would
      // make add throw UnsupportedOperationException.
      final List<String> fieldNames = super.getListOfAttributesForGDE();
      fieldNames.add("sessionDistributionPolicy");
      return fieldNames;
   }

}

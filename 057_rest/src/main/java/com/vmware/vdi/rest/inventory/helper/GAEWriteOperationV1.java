/*
 * Version 1 of the global application entitlement write operation. All four create and update
 * hooks are empty, so creates and updates go through the base class's flow with no
 * version-specific attributes added. The constructor only forwards its collaborators, including
 * the backup helper, to that base class.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementCreateSpec;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV2;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementUpdateSpec;

/**
 * The info type is bounded by the V2 info model even in this V1 write operation.
 */
public class GAEWriteOperationV1<C extends GlobalApplicationEntitlementCreateSpec, U extends GlobalApplicationEntitlementUpdateSpec, I extends GlobalApplicationEntitlementInfoV2>
   extends AbstractGAEWriteOperation<C, U, I> {

   public GAEWriteOperationV1(DefaultDALContext dalContext, PermissionHelper permissionHelper,
                              InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper,
                              RestEventLogger eventLogger,
                              GAEBackupEntitlementsHelper gaeBackupEntitlementsHelper) {
      super(dalContext, permissionHelper, inventoryGlobalEntitlementHelper, eventLogger,
            gaeBackupEntitlementsHelper);
   }

   /**
    * Left empty because V1 create specs add no attributes beyond those the base class writes.
    */
   @Override
   protected void preProcessForCreateGAE(C gaeCreateSpec,
                                         DALObjectStore.DALPartialObject gaePO) {
      // nothing to add
   }

   @Override
   protected void postProcessForCreateGAE(C objectCreateSpec,
                                          DALObjectStore.DALPartialObject dalObject) {
      // nothing to add
   }

   /**
    * Left empty because V1 update specs add no attributes beyond those the base class writes.
    */
   @Override
   protected void preProcessForUpdateGAE(U gaeUpdateSpec,
                                         DALObjectStore.DALPartialObject gaePO) {
      // nothing to add
   }

   @Override
   protected void postProcessForUpdateGAE(U gaeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
      // nothing to add
   }
}

/*
 * Extends the V2 global application entitlement writer so that create and update also persist
 * whether users may choose machines, and adds that field to the attribute list. The V2
 * launch-limit check and the earlier post-processing still run, because each hook here calls its
 * parent first.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementCreateSpecV3;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementUpdateSpecV3;

import java.util.List;

public class GAEWriteOperationV3<C extends GlobalApplicationEntitlementCreateSpecV3, U extends GlobalApplicationEntitlementUpdateSpecV3, I extends GlobalApplicationEntitlementInfoV4>
      extends GAEWriteOperationV2<C, U, I> {

   public GAEWriteOperationV3(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper, RestEventLogger eventLogger, GAEBackupEntitlementsHelper gaeBackupEntitlementsHelper) {
      super(dalContext, permissionHelper, inventoryGlobalEntitlementHelper, eventLogger, gaeBackupEntitlementsHelper);
   }

   /**
    * Chains to the V2 post-processing, and through it to V1, then writes the machine-selection
    * flag from the create spec.
    */
   @Override
   protected void postProcessForCreateGAE(C gaeCreateSpec, DALObjectStore.DALPartialObject gaePO) {
      super.postProcessForCreateGAE(gaeCreateSpec, gaePO);
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED,
            gaeCreateSpec.isAllowUsersToChooseMachines());
   }

   /**
    * Update counterpart: runs the parent post-processing first, then writes the machine-selection
    * flag from the update spec.
    */
   @Override
   protected void postProcessForUpdateGAE(U gaeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
      super.postProcessForUpdateGAE(gaeUpdateSpec, gaePO);
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED,
            gaeUpdateSpec.isAllowUsersToChooseMachines());
   }

   /**
    * Appends to the V2 list, which already ends with sessionDistributionPolicy, so both names
    * follow the V1 attributes.
    */
   @Override
   protected List<String> getListOfAttributesForGAE() {
      List<String> fieldNames = super.getListOfAttributesForGAE();
      fieldNames.add("allowUsersToChooseMachines");
      return fieldNames;
   }
}

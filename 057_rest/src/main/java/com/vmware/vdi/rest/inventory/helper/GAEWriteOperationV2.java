/*
 * Extends the V1 global application entitlement writer for V2 payloads. Before a create or an
 * update, it rejects a spec that enables the app launch limit while a multi-session mode other
 * than DISABLED is set. After the V1 post-processing, it stores the session distribution policy
 * and the app launch limit flag on the partial object. The inherited create and update flow calls
 * these hooks around the write, so the pre-processing check decides whether anything is written at
 * all.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.ApplicationPoolEnums;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementCreateSpecV2;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV3;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementUpdateSpecV2;

import java.util.List;

/**
 * This class is used to create and update GAE V2 endpoint
 */
public class GAEWriteOperationV2<C extends GlobalApplicationEntitlementCreateSpecV2, U extends GlobalApplicationEntitlementUpdateSpecV2, I extends GlobalApplicationEntitlementInfoV3>
      extends GAEWriteOperationV1<C, U, I> {

   public GAEWriteOperationV2(DefaultDALContext dalContext, PermissionHelper permissionHelper,
         InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper, RestEventLogger eventLogger,
         GAEBackupEntitlementsHelper gaeBackupEntitlementsHelper) {
      super(dalContext, permissionHelper, inventoryGlobalEntitlementHelper, eventLogger, gaeBackupEntitlementsHelper);
   }

   /**
    * Throws a bad payload error when the launch limit is on and the multi-session mode is anything
    * but DISABLED. A null mode also fails, since null never equals DISABLED. For example, limit on
    * with mode DISABLED passes, and limit off passes with any mode.
    */
   @Override
   protected void preProcessForCreateGAE(C gaeCreateSpec, DALObjectStore.DALPartialObject gaePO) {
      if (gaeCreateSpec.isAppLaunchLimitEnabled() &&
            gaeCreateSpec.getMultiSessionMode() != ApplicationPoolEnums.MultiSessionMode.DISABLED) {
          throw new BadPayloadException(
                "inventory.global-application-entitlement.app_launch_limit_enabled.multi_session_mode.both.set.error", null);
      }
   }

   /**
    * Runs the V1 post-processing first, then copies the two V2-only fields from the create spec
    * onto the partial object.
    */
   @Override
   protected void postProcessForCreateGAE(C gaeCreateSpec, DALObjectStore.DALPartialObject gaePO) {
      super.postProcessForCreateGAE(gaeCreateSpec, gaePO);
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY,
            gaeCreateSpec.getSessionDistributionPolicy());
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.APP_LAUNCH_LIMIT_ENABLED,
            gaeCreateSpec.isAppLaunchLimitEnabled());
   }

   /**
    * Applies the same launch-limit and multi-session rule to update payloads.
    */
   @Override
   protected void preProcessForUpdateGAE(U gaeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
      if (gaeUpdateSpec.isAppLaunchLimitEnabled() &&
            gaeUpdateSpec.getMultiSessionMode() != ApplicationPoolEnums.MultiSessionMode.DISABLED) {
          throw new BadPayloadException(
                "inventory.global-application-entitlement.app_launch_limit_enabled.multi_session_mode.both.set.error", null);
      }
   }

   @Override
   protected void postProcessForUpdateGAE(U gaeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
      super.postProcessForUpdateGAE(gaeUpdateSpec, gaePO);
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.SESSION_DISTRIBUTION_POLICY,
            gaeUpdateSpec.getSessionDistributionPolicy());
      gaePO.set(GlobalApplicationEntitlementEntityDefinition.APP_LAUNCH_LIMIT_ENABLED,
            gaeUpdateSpec.isAppLaunchLimitEnabled());
   }


   /**
    * Appends to the list returned by the V1 method, so that list must be mutable.
    */
   @Override
   protected List<String> getListOfAttributesForGAE() {
      List<String> fieldNames = super.getListOfAttributesForGAE();
      fieldNames.add("sessionDistributionPolicy");
      return fieldNames;
   }
}

/*
 * Extends the version 3 write flow with the choice of whether users may pick their own machines.
 * On create, the spec's value is stored as MACHINE_SELECTION_ALLOWED after the parent steps. On
 * update, the pre-process hook first checks the value against the stored DEDICATED attribute and
 * rejects the payload when they conflict; the post-process hook then writes the value. The
 * attribute name is also appended to the list built by the parent.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementCreateSpecV4;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV4;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpecV3;

import java.util.List;

/**
 * Supports writing global entitlement info models of version 4 (and earlier)
 *
 * @param <C>
 *           Global desktop entitlement create spec model.
 * @param <U>
 *           Global entitlement update spec model.
 * @param <I>
 *           Global desktop entitlement info model.
 */
public class GDEWriteOperationV4<C extends GlobalDesktopEntitlementCreateSpecV4,
                U extends GlobalDesktopEntitlementUpdateSpecV3, I extends GlobalDesktopEntitlementInfoV4>
    extends GDEWriteOperationV3<C, U, I> {
   /**
    * Both constants, together with the text true, are passed as message arguments to the two
    * BadPayloadException cases below.
    */
   private final String ALLOW_USERS_TO_CHOOSE_MACHINE = "allow_users_to_choose_machine";
   private final String DEDICATED_STRING = "dedicated";

   public GDEWriteOperationV4(DefaultDALContext dalContext,
            InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper,
            RestEventLogger restEventLogger, PermissionHelper permissionHelper,
            GDEBackupEntitlementsHelper gdeBackupEntitlementsHelper) {
      super(dalContext, inventoryGlobalEntitlementHelper, restEventLogger, permissionHelper,
               gdeBackupEntitlementsHelper);
   }

   @Override
   protected void postProcessForCreateGDE(C gdeCreateSpec, DALObjectStore.DALPartialObject gdePO) {
      super.postProcessForCreateGDE(gdeCreateSpec, gdePO);
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED, gdeCreateSpec
               .getAllowUsersToChooseMachines());
   }

   @Override
   protected void preProcessForUpdateGDE(U gdeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
      // Rule: a dedicated entitlement must not carry the flag, and a non-dedicated one must. For
      // example, DEDICATED true with flag false gives the first error, and DEDICATED false or
      // unset with flag null gives the second. DEDICATED true with a null flag passes, as does
      // DEDICATED false with flag true.
      if (Boolean.TRUE.equals(gaePO.get(GlobalDesktopEntitlementEntityDefinition.DEDICATED))
               && (gdeUpdateSpec.getAllowUsersToChooseMachines() != null)) {
         throw new BadPayloadException(
                  "inventory.global-desktop-entitlement.dedicated.allow_users_to_choose_machines.set.error",
                  new Object[] {
                     ALLOW_USERS_TO_CHOOSE_MACHINE,
                     DEDICATED_STRING,
                     Boolean.TRUE.toString()
                  });
      }
      // For floating type GDE, user must specify a value for 'allow_users_to_choose_machines'
      // property.
      if (!Boolean.TRUE.equals(gaePO.get(GlobalDesktopEntitlementEntityDefinition.DEDICATED))
               && gdeUpdateSpec.getAllowUsersToChooseMachines() == null) {
         // A missing DEDICATED value is treated like false, since only Boolean.TRUE counts as
         // dedicated.
         throw new BadPayloadException(
                  "inventory.global-desktop-entitlement.not.dedicated.allow_users_to_choose_machines.unset.error",
                  new Object[] {
                     ALLOW_USERS_TO_CHOOSE_MACHINE,
                     DEDICATED_STRING,
                     Boolean.TRUE.toString()
                  });
      }
   }

   @Override
   protected void postProcessForUpdateGDE(U gdeUpdateSpec, DALObjectStore.DALPartialObject gdePO) {
      super.postProcessForUpdateGDE(gdeUpdateSpec, gdePO);
      // Writes the spec value as given; for a dedicated entitlement that passed the pre-process
      // check, that value is null.
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.MACHINE_SELECTION_ALLOWED, gdeUpdateSpec
               .getAllowUsersToChooseMachines());
   }

   @Override
   protected List<String> getListOfAttributesForGDE() {
      // The list comes from the version 3 override, which has already added
      // sessionDistributionPolicy.
      final List<String> fieldNames = super.getListOfAttributesForGDE();
      fieldNames.add("allowUsersToChooseMachines");
      return fieldNames;
   }

}

/*
 * Supplies the version 1 hooks of the global desktop entitlement write flow defined by
 * AbstractGDEWriteOperation, which calls them around creating and updating the DAL object. On
 * create, the post-process hook marks every display protocol as stored and copies the spec's
 * shortcut locations onto the partial object. The pre-create hook and both update hooks do
 * nothing, so an update through this class adds no attributes of its own. Later versions extend
 * this class and override these hooks: some call super to keep this behaviour, and others replace
 * it.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementCreateSpec;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV2;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpec;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Supports writing global entitlement info models of version 1 (and earlier)
 *
 * @param <C>
 *           Global desktop entitlement create spec model.
 * @param <U>
 *           Global entitlement update spec model.
 * @param <I>
 *           Global desktop entitlement info model.
 */
public class GDEWriteOperationV1<C extends GlobalDesktopEntitlementCreateSpec,
                U extends GlobalDesktopEntitlementUpdateSpec, I extends GlobalDesktopEntitlementInfoV2>
    extends
    AbstractGDEWriteOperation<C, U, I> {

   public GDEWriteOperationV1(DefaultDALContext dalContext,
            InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper,
            RestEventLogger restEventLogger, PermissionHelper permissionHelper,
            GDEBackupEntitlementsHelper gdeBackupEntitlementsHelper) {
      super(dalContext, inventoryGlobalEntitlementHelper, restEventLogger, permissionHelper,
               gdeBackupEntitlementsHelper);
   }

   /**
    * Empty because no version 1 field needs preparing before the create.
    */
   @Override
   protected void preProcessForCreateGDE(C gdeCreateSpec, DALObjectStore.DALPartialObject gdePO) {
   }

   @Override
   protected void postProcessForCreateGDE(C gdeCreateSpec, DALObjectStore.DALPartialObject gdePO) {
      // All display protocols are stored when creating
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.ATTR_LDAP_PROTOCOLS_STORED, (List) Arrays
               .stream(InventoryEnums.DisplayProtocol.values())
               .map(InventoryEnums.DisplayProtocol::name)
               .collect(Collectors.toList()));
      // Version 1 writes shortcut locations to SHORTCUT_LOCATIONS. The version 2 override replaces
      // this with the V2 enum-set attribute and does not call this method.
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS,
               gdeCreateSpec.getShortcutLocations());
   }

   @Override
   protected void preProcessForUpdateGDE(U gdeUpdateSpec, DALObjectStore.DALPartialObject gaePO) {
   }

   @Override
   protected void postProcessForUpdateGDE(U gdeUpdateSpec, DALObjectStore.DALPartialObject gdePO) {
   }

}

package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.InventoryEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementCreateSpecV2;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV2;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementUpdateSpec;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Supports writing global entitlement info models of version 2 (and earlier)
 *
 * @param <C>
 *           Global desktop entitlement create spec model.
 * @param <U>
 *           Global entitlement update spec model.
 * @param <I>
 *           Global desktop entitlement info model.
 */
public class GDEWriteOperationV2<C extends GlobalDesktopEntitlementCreateSpecV2,
                U extends GlobalDesktopEntitlementUpdateSpec, I extends GlobalDesktopEntitlementInfoV2>
    extends GDEWriteOperationV1<C, U, I> {

   public GDEWriteOperationV2(DefaultDALContext dalContext,
            InventoryGlobalEntitlementHelper inventoryGlobalEntitlementHelper,
            RestEventLogger restEventLogger, PermissionHelper permissionHelper,
            GDEBackupEntitlementsHelper gdeBackupEntitlementsHelper) {
      super(dalContext, inventoryGlobalEntitlementHelper, restEventLogger, permissionHelper,
               gdeBackupEntitlementsHelper);
   }

   /**
    * Federation must be initialized before privileges are checked; the check targets the federated
    * access group named in the spec and requires FEDERATED_LDAP_MANAGE.
    */
   @Override
   protected void enforcePrivilegeForCreate(C createSpec) {
      FederationUtil.enforcePodFederationInitialized();
      permissionHelper.enforcePrivilegesForResourceId(
               "inventory.global-desktop-entitlement.create.permission.error", null, createSpec
                        .getFederatedAccessGroupId(), PermissionHelper.ResourceType.GLOBAL_ACCESS_GROUP,
               Collections.singletonList(AdminPrivilege.FEDERATED_LDAP_MANAGE));
   }

   /**
    * Overrides version 1 without calling super: the protocol list is repeated, but shortcuts go to
    * the version 2 enum-set attribute instead of SHORTCUT_LOCATIONS. Changes to version 1 create
    * processing therefore do not reach this version or later ones.
    */
   @Override
   protected void postProcessForCreateGDE(C gdeCreateSpec, DALObjectStore.DALPartialObject gdePO) {
      // All display protocols are stored when creating
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.ATTR_LDAP_PROTOCOLS_STORED, (List) Arrays
               .stream(InventoryEnums.DisplayProtocol.values())
               .map(InventoryEnums.DisplayProtocol::name)
               .collect(Collectors.toList()));
      gdePO.set(GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS_ENUM_SET_V2,
               gdeCreateSpec.getShortcutLocationsV2());
      // Runs last so the access group is stored alongside the protocols and shortcuts set above.
      setFederatedAccessGroup(gdePO, gdeCreateSpec);
   }

   /**
    * Map the Federated Access Group ID to DN and store in GDE DAL object.
    *
    * @param po
    *           DAL object where the federated access group DN string will be set.
    * @param createSpec
    *           create spec holding the federated access group id
    */
   private void setFederatedAccessGroup(DALObjectStore.DALPartialObject po, C createSpec) {
      // The entity stores the group by DN, so the id from the spec is resolved before storing.
      po.set(InventoryEntityDefinition.GLOBAL_ACCESS_GROUP_DN, inventoryGlobalEntitlementHelper
               .getFederatedAccessGroupDnFromGuid(createSpec.getFederatedAccessGroupId()));
   }

}

/*
 * Adds gateway access membership to local user or group summaries on top of the persistent disk
 * data. loadContext, only for an admin with GLOBAL_CONFIG_VIEW, reads the member SIDs of the
 * ExternalGatewayAccessUsers entry into the shared context. postProcessSidToInfoMap adds a bare
 * summary for each member not yet listed, and postProcessInfo marks each summary as a member or
 * not.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.config.entity.GatewayAccessUserOrGroupEntityDefinition;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV3;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.helper.HeldResourceHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.List;
import java.util.Map;

public class UserOrGroupLocalSummaryReadOperationV3<T extends UserOrGroupLocalSummaryInfoV3>
      extends UserOrGroupLocalSummaryReadOperationV2<T> {
   private final DALObjectStore gatewayAccessUserOrGroupDatastore;
   private final PermissionHelper permissionHelper;

   public UserOrGroupLocalSummaryReadOperationV3(DefaultDALContext context,
         PermissionHelper permissionHelper,
         FSPHelper fspHelper,
         FilterHelper filterHelper,
         SortingHelper sortingHelper,
         UnauthenticatedAccessUserHelper unauthenticatedAccessHelper,
         HeldResourceHelper heldResourceHelper,
         VDIContext vdiContext,
         ADUserOrGroupService adUserOrGroupService) {
      super(context,
            permissionHelper,
            fspHelper,
            filterHelper,
            sortingHelper,
            unauthenticatedAccessHelper,
            heldResourceHelper,
            vdiContext,
            adUserOrGroupService);
      // The object store is bound once to the DAL context given at construction and reused on each
      // load.
      this.gatewayAccessUserOrGroupDatastore = GatewayAccessUserOrGroupEntityDefinition.GATEWAY_ACCESS_ENTITY_DEFN.getObjectStore(context);
      this.permissionHelper = permissionHelper;
   }

   @Override
   void loadContext(UserOrGroupLocalSummaryReadOperationContext context) {
      super.loadContext(context);

      // Without the privilege the flag stays false and the member set stays empty, so later hooks
      // neither mark summaries nor add members.
      if (permissionHelper.checkPrivileges(List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))) {
         context.setPermissionForGatewayAccessUsers(true);
         DALObjectStore.DALPartialObject po = gatewayAccessUserOrGroupDatastore.get("ExternalGatewayAccessUsers");
         ChangeTrackingSet<String> members = (ChangeTrackingSet<String>) po.get(GatewayAccessUserOrGroupEntityDefinition.MEMBER_SIDS);
         // A missing member attribute keeps the context's empty default set rather than storing
         // null.
         if (members != null) {
            context.setGatewayAccessUsers(members);
         }
      }
   }

   @Override
   void postProcessInfo(T summaryInfo, UserOrGroupLocalSummaryReadOperationContext context) {
      super.postProcessInfo(summaryInfo, context);

      if (context.hasPermissionForGatewayAccessUsers()) {
         summaryInfo.setGatewayAccessUser(context.getGatewayAccessUsers().contains(summaryInfo.getId()));
      }
   }

   @Override
   void postProcessSidToInfoMap(UserOrGroupLocalSummaryReadOperationContext context, Map<String, T> map) {
      super.postProcessSidToInfoMap(context, map);
      // Runs after the disk owners are added; computeIfAbsent keeps any summary already present,
      // so a SID that both owns a disk and is a member appears once.
      context.getGatewayAccessUsers().forEach(userSid -> map.computeIfAbsent(
            userSid,
            sid -> {
               T info = createModel();
               info.setId(sid);
               return info;
            }));
   }

   /**
    * Because createModel is overridden here, the inherited version 2 hook also creates V3 models
    * for disk owners.
    */
   @Override
   T createModel() {
      return (T) new UserOrGroupLocalSummaryInfoV3();
   }
}

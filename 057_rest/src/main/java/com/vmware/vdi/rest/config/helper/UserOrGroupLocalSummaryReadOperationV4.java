/*
 * Extends the V3 user-or-group summary read so each summary can also report whether its SID
 * belongs to the hybrid resource entitlements object. loadContext runs the base loading and then,
 * only for callers holding GLOBAL_CONFIG_VIEW, marks the shared read context as permitted and
 * copies the member SID set from the DAL store into it. The later hooks read that context:
 * postProcessSidToInfoMap adds a bare model for each entitled SID the map lacks, and
 * postProcessInfo sets the cloud entitlement flag from set membership when the context is marked
 * permitted. createModel supplies the V4 model for both the base path and the added entries.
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
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV4;
import com.vmware.vdi.rest.entitlement.entity.HybridResourceEntitlementEntityDefinition;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.helper.HeldResourceHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.List;
import java.util.Map;

public class UserOrGroupLocalSummaryReadOperationV4<T extends UserOrGroupLocalSummaryInfoV4>
                                                 extends UserOrGroupLocalSummaryReadOperationV3<T> {

   /**
    * Object store for hybrid resource entitlement entities, resolved once from the DAL context in
    * the constructor and reused on every read.
    */
   private final DALObjectStore hreDataStore;
   /**
    * Kept here as well as in the base class because loadContext needs it for the extra privilege
    * check.
    */
   private final PermissionHelper permissionHelper;

   public UserOrGroupLocalSummaryReadOperationV4(DefaultDALContext context,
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
      this.permissionHelper =  permissionHelper;
      this.hreDataStore =
      HybridResourceEntitlementEntityDefinition.HYBRID_RESOURCE_ENTITLEMENTS.getObjectStore(context);
   }

   @Override
   void loadContext(final UserOrGroupLocalSummaryReadOperationContext context) {
      super.loadContext(context);
      // Without GLOBAL_CONFIG_VIEW this method sets neither the permission flag nor the member
      // set, so postProcessInfo leaves the cloud entitlement flag untouched.
      if (this.permissionHelper.checkPrivileges(List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW))) {
         context.setPermissionForHybridResourceEntitlements(true);
         // All entitlements live in one object under this fixed key, and its member SIDs attribute
         // holds every entitled user or group.
         DALObjectStore.DALPartialObject po = this.hreDataStore.get("HybridResourceEntitlements");
         ChangeTrackingSet<String> members  =
         (ChangeTrackingSet) po.get(HybridResourceEntitlementEntityDefinition.MEMBER_SIDS);
         // A missing attribute leaves the context's existing set in place instead of storing null.
         if (members != null) {
            context.setHybridResourceEntitlements(members);
         }
      }
   }

   @Override
   void postProcessInfo(T summaryInfo, UserOrGroupLocalSummaryReadOperationContext context) {
      super.postProcessInfo(summaryInfo, context);
      if (context.hasPermissionForHybridResourceEntitlements()) {
         // When permitted, every summary gets the flag, false included: a summary whose id is in
         // the member set gets true, any other gets false.
         summaryInfo.setCloudEntitlement(context.getHybridResourceEntitlements().contains(summaryInfo.getId()));
      }
   }

   @Override
   void postProcessSidToInfoMap(UserOrGroupLocalSummaryReadOperationContext context, Map<String, T> map) {
      super.postProcessSidToInfoMap(context, map);
      // computeIfAbsent keeps an entry the base class already built for an entitled SID and only
      // creates a model holding just the id when the SID is missing, so entitled SIDs the base
      // lookup did not return still appear in the map.
      context.getHybridResourceEntitlements().forEach(userSid -> map.computeIfAbsent(userSid, sid -> {
         final T info = this.createModel();
         info.setId(sid);
         return info;
      }));
   }

   @Override
   T createModel() {
      // Unchecked cast, so a subclass that narrows T must override this to return its own model
      // type.
      return (T) new UserOrGroupLocalSummaryInfoV4();
   }

}

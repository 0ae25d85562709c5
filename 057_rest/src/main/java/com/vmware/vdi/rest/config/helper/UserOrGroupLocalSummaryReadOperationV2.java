/*
 * Adds persistent disk data to local user or group summaries. loadContext reads every data disk
 * once, groups disk GUIDs by owning user SID, records for each disk whether the current admin
 * holds UDD_VIEW on its folder, and stores both maps and the feature flag in the shared context.
 * postProcessSidToInfoMap then adds a bare summary for each disk owner not yet listed, and
 * postProcessInfo attaches only the viewable disks, and only when the feature is enabled.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfo;
import com.vmware.vdi.rest.config.model.UserOrGroupLocalSummaryInfoV2;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.helper.HeldResourceHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class UserOrGroupLocalSummaryReadOperationV2<T extends UserOrGroupLocalSummaryInfoV2>
      extends UserOrGroupLocalSummaryReadOperationV1<T> {
   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;

   public UserOrGroupLocalSummaryReadOperationV2(DefaultDALContext context,
         PermissionHelper permissionHelper,
         FSPHelper fspHelper,
         FilterHelper<UserOrGroupLocalSummaryInfo> filterHelper,
         SortingHelper<UserOrGroupLocalSummaryInfo> sortingHelper,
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
            adUserOrGroupService);
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
   }

   @Override
   void loadContext(UserOrGroupLocalSummaryReadOperationContext context) {
      super.loadContext(context);
      List<DataDisk> dataDisks = fetchAllDataDisks();

      // Cache from folder DN to privilege result for this load, so disks sharing a folder cost one
      // check: three disks in two folders give two checks.
      Map<String, Boolean> folderDnToHasPermissionMap = new HashMap<>();

      // Disks with a blank user SID are skipped, so only assigned disks appear: d1 and d2 owned by
      // s1 plus an unassigned d3 give {s1: {d1, d2}}.
      Map<String, Set<String>> sidToPersistentDiskIdsMap = dataDisks.stream()
            .filter(dataDisk -> !RestStringUtils.isBlank(dataDisk.getUserSID()))
            .collect(Collectors.groupingBy(
                  DataDisk::getUserSID,
                  Collectors.mapping(DataDisk::getObjectGuid, Collectors.toSet())
            ));

      // Covers every disk, assigned or not; Collectors.toMap throws IllegalStateException if two
      // disks share an object GUID.
      Map<String, Boolean> persistentDiskIdToHasPermissionMap = dataDisks.stream()
            .collect(Collectors.toMap(
                  DataDisk::getObjectGuid,
                  dataDisk -> hasUddViewOnDisk(dataDisk, folderDnToHasPermissionMap)
            ));

      context.setSidToPersistentDiskIdsMap(sidToPersistentDiskIdsMap);
      context.setPersistentDiskIdToHasPermissionMap(persistentDiskIdToHasPermissionMap);
      context.setPersistentDiskFeatureEnabled(CommonConfigCache.getInstance().isPersistentDiskFeatureEnabled());
   }

   /**
    * An ADAM failure becomes an UnexpectedServerException with the list error key, so the whole
    * read fails instead of returning summaries without disks.
    */
   private List<DataDisk> fetchAllDataDisks() {
      try {
         return AdamDataDiskManager.getInstance().getAll(vdiContext);
      } catch (ADAMServerException e) {
         throw new UnexpectedServerException("config.user.or.group.local.summary.list.unexpected.error", null, e);
      }
   }

   private boolean hasUddViewOnDisk(DataDisk dataDisk, Map<String, Boolean> folderDnToHasPermissionMap) {
      return folderDnToHasPermissionMap.computeIfAbsent(
            dataDisk.getAdminFolderDN(),
            folderDn -> permissionHelper.checkPrivilegesOnFolderDn(List.of(AdminPrivilege.UDD_VIEW), folderDn));
   }


   @Override
   void postProcessInfo(T summaryInfo, UserOrGroupLocalSummaryReadOperationContext context) {
      super.postProcessInfo(summaryInfo, context);
      // With the feature off, persistentDiskIds is never set; a summary whose id owns no disk is
      // likewise left unset rather than given an empty set.
      if (context.isPersistentDiskFeatureEnabled()) {
         Set<String> persistentDiskIds = context.getSidToPersistentDiskIdsMap().get(summaryInfo.getId());
         if (persistentDiskIds != null) {
            // Keeps only viewable disks: if s1 owns d1 and d2 and only d1's folder passes the
            // check, s1 gets {d1}. The ids here come from the same disk list as the permission
            // map, so the lookup finds an entry for each.
            summaryInfo.setPersistentDiskIds(
                  persistentDiskIds.stream()
                        .filter(context.getPersistentDiskIdToHasPermissionMap()::get)
                        .collect(Collectors.toSet())
            );
         }
      }
   }

   @Override
   void postProcessSidToInfoMap(UserOrGroupLocalSummaryReadOperationContext context, Map<String, T> map) {
      super.postProcessSidToInfoMap(context, map);

      // Adds a summary holding only the SID for each disk owner missing from the map, leaving
      // existing entries alone; this step ignores the feature flag.
      context.getSidToPersistentDiskIdsMap()
            .keySet()
            .forEach(userSid -> map.computeIfAbsent(
                  userSid,
                  sid -> {
                     T info = createModel();
                     info.setId(sid);
                     return info;
                  }));
   }

   @Override
   T createModel() {
      return (T) new UserOrGroupLocalSummaryInfoV2();
   }
}

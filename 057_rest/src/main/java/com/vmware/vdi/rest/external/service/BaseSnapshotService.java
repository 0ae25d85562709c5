/*
 * Lists base snapshots for a vCenter and VM path through two read operations. V1 returns
 * BaseSnapshotInfo and V2 returns BaseSnapshotInfoV2, and both are built once in the constructor
 * from the same context, permission helper and filter helper. The two-argument list methods always
 * request privilege checking, while the three-argument overloads let the caller choose. Lookup by
 * id is built on the V1 listing.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.external.helper.BaseSnapshotReadOperation;
import com.vmware.vdi.rest.external.helper.BaseSnapshotReadOperationV1;
import com.vmware.vdi.rest.external.helper.BaseSnapshotReadOperationV2;
import com.vmware.vdi.rest.external.model.BaseSnapshotInfo;
import com.vmware.vdi.rest.external.model.BaseSnapshotInfoV2;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseSnapshotService {

   private final BaseSnapshotReadOperation<BaseSnapshotInfo> baseSnapshotReadOperationV1;
   private final BaseSnapshotReadOperation<BaseSnapshotInfoV2> baseSnapshotReadOperationV2;

   @Autowired
   public BaseSnapshotService(PermissionHelper permissionHelper,
         VDIContext vdiContext, FilterHelper<BaseSnapshotInfoV2> filterHelper) {
      // Both operations receive the same filter helper, typed for BaseSnapshotInfoV2.
      baseSnapshotReadOperationV1 = new BaseSnapshotReadOperationV1<>(vdiContext, permissionHelper, filterHelper);
      baseSnapshotReadOperationV2 = new BaseSnapshotReadOperationV2<>(vdiContext, permissionHelper, filterHelper);
   }

   public List<BaseSnapshotInfo> listBaseSnapshots(String vcUuid, String vmPath) {
      return baseSnapshotReadOperationV1.listBaseSnapshots(vcUuid, vmPath, true);
   }

   public List<BaseSnapshotInfoV2> listBaseSnapshotsV2(String vcUuid, String vmPath) {
      return baseSnapshotReadOperationV2.listBaseSnapshots(vcUuid, vmPath, true);
   }

   public List<BaseSnapshotInfo> listBaseSnapshots(String vcUuid, String vmPath, boolean checkForPrivileges) {
      return baseSnapshotReadOperationV1.listBaseSnapshots(vcUuid, vmPath, checkForPrivileges);
   }

   public List<BaseSnapshotInfoV2> listBaseSnapshotsV2(String vcUuid, String vmPath, boolean checkForPrivileges) {
      return baseSnapshotReadOperationV2.listBaseSnapshots(vcUuid, vmPath, checkForPrivileges);
   }

   /**
    * Loads the full V1 list with privilege checks and returns the first entry whose id equals
    * snapshotId ignoring case, so "ABC" matches "abc". If none match, it throws
    * EntityNotFoundException carrying the requested snapshot id.
    */
   public BaseSnapshotInfo getBaseSnapshotInfoById(String vcId, String vmId, String snapshotId) {
      final List<BaseSnapshotInfo> baseSnapshotInfos = listBaseSnapshots(vcId, vmId);
      return baseSnapshotInfos.stream()
            .filter(baseSnapshotInfo -> snapshotId.equalsIgnoreCase(baseSnapshotInfo.getId()))
            .findFirst()
            .orElseThrow(() -> new EntityNotFoundException("external.base-snapshot.find.error", null, snapshotId));
   }
}

/*
 * Exposes local access group reads and writes by handing each call to one of three operation
 * objects built once in the constructor. Reads come in two response shapes: LocalAccessGroupInfo
 * through the V1 reader and LocalAccessGroupInfoV2 through the V2 reader. Creation and deletion go
 * only through the V1 writer. The service holds no state beyond these final references, so results
 * and errors come from the operation objects.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupReadOperation;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupReadOperationV1;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupReadOperationV2;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupWriteOperation;
import com.vmware.vdi.rest.config.helper.LocalAccessGroupWriteOperationV1;
import com.vmware.vdi.rest.config.model.LocalAccessGroupCreateSpec;
import com.vmware.vdi.rest.config.model.LocalAccessGroupInfo;
import com.vmware.vdi.rest.config.model.LocalAccessGroupInfoV2;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LocalAccessGroupService {
   /**
    * Reader typed to the V1 model; it backs listLocalAccessGroups and getLocalAccessGroup.
    */
   private final LocalAccessGroupReadOperation<LocalAccessGroupInfo> localAccessGroupReadOperationV1;
   private final LocalAccessGroupReadOperation<LocalAccessGroupInfoV2> localAccessGroupReadOperationV2;
   /**
    * There is no V2 writer, so create and delete have a single path for both response shapes.
    */
   private final LocalAccessGroupWriteOperation<LocalAccessGroupCreateSpec> localAccessGroupWriteOperationV1;

   @Autowired
   public LocalAccessGroupService(VDIContext vdiContext,
                                  LocalAccessGroupHelper localAccessGroupHelper,
                                  PermissionHelper permissionHelper,
                                  RestEventLogger eventLogger) {
      // Both readers receive the same helper and permission helper instances; only the writer also
      // gets the directory context and the event logger.
      localAccessGroupReadOperationV1 = new LocalAccessGroupReadOperationV1<>(localAccessGroupHelper, permissionHelper);
      localAccessGroupReadOperationV2 = new LocalAccessGroupReadOperationV2<>(localAccessGroupHelper, permissionHelper);
      localAccessGroupWriteOperationV1 = new LocalAccessGroupWriteOperationV1<>(vdiContext,
                                                                                permissionHelper,
                                                                                localAccessGroupHelper,
                                                                                eventLogger);
   }

   public List<LocalAccessGroupInfo> listLocalAccessGroups() {
      return localAccessGroupReadOperationV1.listLocalAccessGroups();
   }

   public LocalAccessGroupInfo getLocalAccessGroup(String id) {
      return localAccessGroupReadOperationV1.getLocalAccessGroup(id);
   }

   /**
    * Returns whatever identifier string the writer produces for the new group.
    */
   public String createLocalAccessGroup(LocalAccessGroupCreateSpec localAccessGroupCreateSpec) {
      return localAccessGroupWriteOperationV1.createLocalAccessGroup(localAccessGroupCreateSpec);
   }

   /**
    * Returns nothing, so a failed delete can only surface as an exception from the writer.
    */
   public void deleteLocalAccessGroup(String id) {
      localAccessGroupWriteOperationV1.deleteLocalAccessGroup(id);
   }

   /**
    * Same calls as the V1 pair above, but they yield LocalAccessGroupInfoV2 objects from the
    * second reader.
    */
   public List<LocalAccessGroupInfoV2> listLocalAccessGroupsV2() {
      return localAccessGroupReadOperationV2.listLocalAccessGroups();
   }

   public LocalAccessGroupInfoV2 getLocalAccessGroupV2(String id) {
      return localAccessGroupReadOperationV2.getLocalAccessGroup(id);
   }
}

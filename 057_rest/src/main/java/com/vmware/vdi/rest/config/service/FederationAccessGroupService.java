package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupHelper;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupReadOperation;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupReadOperationV1;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupReadOperationV2;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupWriteOperation;
import com.vmware.vdi.rest.config.helper.FederationAccessGroupWriteOperationV1;
import com.vmware.vdi.rest.config.model.FederationAccessGroupCreateSpec;
import com.vmware.vdi.rest.config.model.FederationAccessGroupInfo;
import com.vmware.vdi.rest.config.model.FederationAccessGroupInfoV2;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for FederationAccessGroup
 */
@Service
public class FederationAccessGroupService {

   /**
    * The V1 and V2 reads are built from the same permission helper and group helper. V2 results
    * also carry permission info.
    */
   private final FederationAccessGroupReadOperation<FederationAccessGroupInfo> federationAccessGroupReadOperationV1;

   private final FederationAccessGroupReadOperation<FederationAccessGroupInfoV2> federationAccessGroupReadOperationV2;

   /**
    * Only a V1 write operation exists, so create and delete behave the same whichever read version
    * a caller uses.
    */
   private final FederationAccessGroupWriteOperation<FederationAccessGroupCreateSpec> federationAccessGroupWriteOperationV1;

   @Autowired
   public FederationAccessGroupService(VDIContext vdiContext, PermissionHelper permissionHelper,
      FederationAccessGroupHelper federationAccessGroupHelper, RestEventLogger eventLogger) {

      federationAccessGroupReadOperationV1 =
         new FederationAccessGroupReadOperationV1<>(permissionHelper, federationAccessGroupHelper);

      federationAccessGroupReadOperationV2 =
         new FederationAccessGroupReadOperationV2<>(permissionHelper, federationAccessGroupHelper);

      federationAccessGroupWriteOperationV1 =
         new FederationAccessGroupWriteOperationV1<>(vdiContext, permissionHelper, federationAccessGroupHelper,
            eventLogger);
   }

   /**
    * Obtain all the federation access groups in the space.
    */
   public List<FederationAccessGroupInfo> listFederationAccessGroups() {
      return federationAccessGroupReadOperationV1.listFederationAccessGroups();
   }

   /**
    * Obtain all the federation access groups in the space, with built-in permission info.
    */
   public List<FederationAccessGroupInfoV2> listFederationAccessGroupsV2() {
      return federationAccessGroupReadOperationV2.listFederationAccessGroups();
   }

   /**
    * Obtain the federation access group information.
    *
    * @param federationAccessGroupId the federation access group id.
    */
   public FederationAccessGroupInfo getFederationAccessGroup(String federationAccessGroupId) {
      return federationAccessGroupReadOperationV1.getFederationAccessGroup(federationAccessGroupId);
   }

   /**
    * Obtain the federation access group information, with built-in permission info.
    *
    * @param federationAccessGroupId the federation access group id.
    */
   public FederationAccessGroupInfoV2 getFederationAccessGroupV2(String federationAccessGroupId) {
      return federationAccessGroupReadOperationV2.getFederationAccessGroup(federationAccessGroupId);
   }

   /**
    * Delete the specified federation access group.
    *
    * @param federationAccessGroupId the federation access group id.
    */
   public void deleteFederationAccessGroup(String federationAccessGroupId) {
      // Delegates directly to the write operation with no lookup of its own first.
      federationAccessGroupWriteOperationV1.deleteFederationAccessGroup(federationAccessGroupId);
   }

   /**
    * Creates a federation access group with the provided specification.
    *
    * @param federationAccessGroupCreateSpec the specification of the federation access group.
    */
   public String createFederationAccessGroup(FederationAccessGroupCreateSpec federationAccessGroupCreateSpec) {
      // Returns the id the write operation assigns to the new group.
      return federationAccessGroupWriteOperationV1.createFederationAccessGroup(federationAccessGroupCreateSpec);
   }
}

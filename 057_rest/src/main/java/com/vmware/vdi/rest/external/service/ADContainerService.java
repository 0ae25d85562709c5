/*
 * Answers Active Directory container queries by passing every call to one
 * ADContainerReadOperationV1, built in the constructor from the injected permission and container
 * helpers. The service keeps no other state, so permission checks and lookups happen inside that
 * read operation.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.external.helper.ADContainerHelper;
import com.vmware.vdi.rest.external.helper.ADContainerReadOperationV1;
import com.vmware.vdi.rest.external.model.ADContainerInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ADContainerService {

   private final ADContainerReadOperationV1<ADContainerInfo> adContainerReadOperationV1;

   @Autowired
   public ADContainerService(PermissionHelper permissionHelper, ADContainerHelper adContainerHelper) {
      // The read operation is built here rather than injected, so all four query methods share
      // this one instance for the life of the service.
      this.adContainerReadOperationV1 = new ADContainerReadOperationV1<ADContainerInfo>(permissionHelper, adContainerHelper);
   }

   public List<ADContainerInfo> listADContainers(String domainSID, String containerName, String rdn, boolean subTreeSearch) {
      return adContainerReadOperationV1.listADContainer(domainSID, containerName, rdn, subTreeSearch);
   }

   public ADContainerInfo getDefaultADContainer(String domainSID) {
      return adContainerReadOperationV1.getDefaultADContainer(domainSID);
   }

   public ADContainerInfo getADContainerByViewApiId(String adContainerID) {
      return adContainerReadOperationV1.getADContainerByID(adContainerID);
   }

   public ADContainerInfo getADContainer(String domainSID, String rdn) {
      return adContainerReadOperationV1.getADContainer(domainSID, rdn);
   }
}

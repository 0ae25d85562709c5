/*
 * Forwards listing, reading, creating, updating and deleting of secondary credentials to a read
 * helper and a write helper built in the constructor. Both helpers share the DAL context and
 * permission helper. The read helper also gets the AD utility service, and the write helper gets
 * the event logger and key agreement service. The service keeps no other state.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.SecondaryCredentialReadOperationV1;
import com.vmware.vdi.rest.config.helper.SecondaryCredentialWriteOperationV1;
import com.vmware.vdi.rest.config.model.SecondaryCredentialCreateSpec;
import com.vmware.vdi.rest.config.model.SecondaryCredentialInfo;
import com.vmware.vdi.rest.config.model.SecondaryCredentialUpdateSpec;
import com.vmware.vdi.rest.external.service.ADUtilService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Secondary Credentials
 */
@Service
public class SecondaryCredentialService {

   private final SecondaryCredentialReadOperationV1<SecondaryCredentialInfo> secondaryCredentialReadOperationV1;
   private final SecondaryCredentialWriteOperationV1<SecondaryCredentialCreateSpec> secondaryCredentialWriteOperationV1;

   /**
    * The helpers are built here rather than injected, so the Spring-managed services passed in
    * reach them only through this constructor.
    */
   @Autowired
   public SecondaryCredentialService(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
                            RestEventLogger restEventLogger,
                          KeyAgreementService keyAgreementService,
                          ADUtilService adUtilService) {
      this.secondaryCredentialReadOperationV1 = new SecondaryCredentialReadOperationV1<>(defaultDALContext, permissionHelper, adUtilService);
      this.secondaryCredentialWriteOperationV1 = new SecondaryCredentialWriteOperationV1<>(permissionHelper, restEventLogger, defaultDALContext, keyAgreementService);
    }

   /**
    * List secondary credentials for the given owner id
    */
   public List<SecondaryCredentialInfo> listSecondaryCredentials(String ownerId) {
      // Listing is scoped by owner id, not by credential id.
      return this.secondaryCredentialReadOperationV1.listSecondaryCredentials(ownerId);
   }

   /**
    * Create a new Secondary Credential.
    */
   public String createSecondaryCredential(final SecondaryCredentialCreateSpec spec) {
      // The returned string is whatever the write helper produces for the new credential; the
      // create spec passes through unchanged.
      return this.secondaryCredentialWriteOperationV1.createSecondaryCredential(spec);
   }

   /**
    * Delete the secondary credential with the given id.
    */
   public void deleteSecondaryCredential(final String id) {
      this.secondaryCredentialWriteOperationV1.deleteSecondaryCredential(id);
   }

   /**
    * Fetches the secondary credential with the given id
    */
   public SecondaryCredentialInfo getSecondaryCredential(String id) {

      return this.secondaryCredentialReadOperationV1.getSecondaryCredential(id);
   }

   /**
    * Updates secondary credentials with the given id
    */
   public void updateSecondaryCredential(final String id, final SecondaryCredentialUpdateSpec spec) {
      // Unlike the role and RADIUS services, update does not load the existing record first; only
      // the id and spec reach the write helper.
      this.secondaryCredentialWriteOperationV1.updateSecondaryCredential(id, spec);
   }
}

/*
 * Exposes create, read, list, update and delete of JWT authenticators by forwarding each call to a
 * version-one read or write operation built from the DAL context, permission helper and event
 * logger. Update and delete first load the current authenticator through the read operation and
 * pass it to the write operation, so the write receives the stored state and is never reached if
 * that read throws.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.JWTAuthenticatorReadOperation;
import com.vmware.vdi.rest.config.helper.JWTAuthenticatorReadOperationV1;
import com.vmware.vdi.rest.config.helper.JWTAuthenticatorWriteOperation;
import com.vmware.vdi.rest.config.helper.JWTAuthenticatorWriteOperationV1;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorUpdateSpec;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class JWTAuthenticatorService {
   private final JWTAuthenticatorReadOperation<JWTAuthenticatorInfo> jwtAuthenticatorReadOperationV1;
   private final JWTAuthenticatorWriteOperation<JWTAuthenticatorCreateSpec, JWTAuthenticatorUpdateSpec, JWTAuthenticatorInfo> jwtAuthenticatorWriteOperationV1;

   public JWTAuthenticatorService(DefaultDALContext defaultDALContext, RestEventLogger eventLogger,
         PermissionHelper permissionHelper) {
      // Both operations are constructed here rather than injected, so each service instance owns
      // its own pair.
      this.jwtAuthenticatorReadOperationV1 = new JWTAuthenticatorReadOperationV1<>(defaultDALContext, permissionHelper);
      this.jwtAuthenticatorWriteOperationV1 = new JWTAuthenticatorWriteOperationV1<>(permissionHelper, eventLogger, defaultDALContext);
   }

   public String createJWTAuthenticator(JWTAuthenticatorCreateSpec spec) {
      return jwtAuthenticatorWriteOperationV1.createJWTAuthenticator(spec);
   }

   public void updateJWTAuthenticator(final String id, JWTAuthenticatorUpdateSpec spec) {
      // getJWTAuthenticator(id) is evaluated as an argument before the write call starts.
      jwtAuthenticatorWriteOperationV1.updateJWTAuthenticator(id, spec, getJWTAuthenticator(id));
   }

   public List<JWTAuthenticatorInfo> listJWTAuthenticators() {
      return jwtAuthenticatorReadOperationV1.listJWTAuthenticators();
   }

   public JWTAuthenticatorInfo getJWTAuthenticator(final String id) {
      return jwtAuthenticatorReadOperationV1.getJWTAuthenticator(id);
   }

   public void deleteJWTAuthenticator(final String id) {
      jwtAuthenticatorWriteOperationV1.deleteJWTAuthenticator(id, getJWTAuthenticator(id));
   }
}

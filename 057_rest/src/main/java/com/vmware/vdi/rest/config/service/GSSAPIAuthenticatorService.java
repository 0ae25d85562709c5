package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.helper.ConnectionServerHelper;
import com.vmware.vdi.rest.config.helper.GSSAPIAuthenticatorReadOperation;
import com.vmware.vdi.rest.config.helper.GSSAPIAuthenticatorReadOperationV1;
import com.vmware.vdi.rest.config.helper.GSSAPIAuthenticatorWriteOperation;
import com.vmware.vdi.rest.config.helper.GSSAPIAuthenticatorWriteOperationV1;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorUpdateSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for GSSAPI authenticator configuration.
 */
@Service
public class GSSAPIAuthenticatorService {

   private final GSSAPIAuthenticatorReadOperation<GSSAPIAuthenticatorInfo> gssapiAuthenticatorReadOperationV1;

   private final GSSAPIAuthenticatorWriteOperation<GSSAPIAuthenticatorCreateSpec, GSSAPIAuthenticatorUpdateSpec, GSSAPIAuthenticatorInfo> gssapiAuthenticatorWriteOperationV1;

   @Autowired
   public GSSAPIAuthenticatorService(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
      ConnectionServerHelper connectionServerHelper, RestEventLogger eventLogger) {

      gssapiAuthenticatorReadOperationV1 = new GSSAPIAuthenticatorReadOperationV1<>(defaultDALContext, permissionHelper);

      gssapiAuthenticatorWriteOperationV1 =
         new GSSAPIAuthenticatorWriteOperationV1<>(permissionHelper, connectionServerHelper, eventLogger,
            defaultDALContext);
   }

   /**
    * Obtain the information of all GSSAPI Authenticators.
    *
    * @return GSSAPI Authenticator information for all the GSSAPI Authenticators
    */
   public List<GSSAPIAuthenticatorInfo> listGSSAPIAuthenticators() {
      return gssapiAuthenticatorReadOperationV1.listGSSAPIAuthenticators();
   }

   /**
    * Obtain GSSAPI Authenticator information for the given Id.
    *
    * @return GSSAPI Authenticator information
    */
   public GSSAPIAuthenticatorInfo getGSSAPIAuthenticator(String id) {
      return gssapiAuthenticatorReadOperationV1.getGSSAPIAuthenticator(id);
   }

   /**
    * Create GSSAPI Authenticator using the provided specification.
    * Throws a {@link BadPayloadException} if CS id is not valid and a {@link EntityInUseException} if it is already
    * in use.
    *
    * @return id
    */
   public String createGSSAPIAuthenticator(GSSAPIAuthenticatorCreateSpec gssapiAuthenticatorCreateSpec) {
      // Validation runs before the write, so a rejected spec leaves nothing created.
      validateConnectionServerIds(gssapiAuthenticatorCreateSpec);

      return gssapiAuthenticatorWriteOperationV1.createGSSAPIAuthenticator(gssapiAuthenticatorCreateSpec);
   }

   /**
    * Update the GSSAPI Authenticator with provided Id and information
    */
   public void updateGSSAPIAuthenticator(String id, GSSAPIAuthenticatorUpdateSpec gssapiAuthenticatorUpdateSpec) {
      // The current authenticator is read first and passed along with the spec. Connection server
      // ids are not checked here as they are on create.
      gssapiAuthenticatorWriteOperationV1.updateGSSAPIAuthenticator(id, gssapiAuthenticatorUpdateSpec,
         getGSSAPIAuthenticator(id));
   }

   /**
    * Delete the given GSSAPI Authenticator
    */
   public void deleteGSSAPIAuthenticator(String id, boolean forced) {
      gssapiAuthenticatorWriteOperationV1.deleteGSSAPIAuthenticator(id, forced);
   }

   private void validateConnectionServerIds(GSSAPIAuthenticatorCreateSpec gssapiAuthenticatorCreateSpec) {
      // The checks below run on a copy of the spec's ids, in order: count, then blank, then in
      // use.
      ArrayList<String> connectionServerIds = new ArrayList<>(gssapiAuthenticatorCreateSpec.getConnectionServerIds());

      // only allow one element
      if (connectionServerIds.size() != 1) {
         throw new BadPayloadException(
            "config.gssapi-authenticator.create.connection.server.id.unsupported.number.error", null);
      }

      // check connection server id must not be blank
      if (RestStringUtils.containsBlank(connectionServerIds)) {
         throw new BadPayloadException("config.gssapi-authenticator.create.connection.server.id.invalid.error",
            new Object[] {"connection-server-id"}, null);
      }

      validateConnectionServerIdInUse(connectionServerIds);
   }

   /**
    * Every existing authenticator is listed on each create, so the cost grows with their number.
    * Authenticators with no connection server list are skipped. The first clash throws, carrying
    * the clashing id.
    */
   private void validateConnectionServerIdInUse(Collection<String> newConnectionServerIds) {

      List<GSSAPIAuthenticatorInfo> infoList = listGSSAPIAuthenticators();

      for (GSSAPIAuthenticatorInfo info : infoList) {
         List<String> existingConnectionServerIds = info.getConnectionServers();

         // connection server id must not already be used by another authenticator
         for (String newConnectionServerId : newConnectionServerIds) {

            if (existingConnectionServerIds != null && existingConnectionServerIds.contains(newConnectionServerId)) {
               throw new EntityInUseException(
                  "config.gssapi-authenticator.create.connection.server.id.in.use.error",
                  new Object[] {newConnectionServerId}, null);
            }
         }
      }
   }
}

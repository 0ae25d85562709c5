/*
 * Manages the single stored set of security identifiers allowed through unauthenticated gateway
 * interfaces. Listing goes to a V1 read helper. Create and delete both require global
 * configuration management privilege and load the ExternalGatewayAccessUsers record. They change
 * its member set in memory, producing one result per requested id, and write the set back once.
 * Create also checks each id against the directory first, and after the write it calls
 * updateLocalFSP for every member.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.config.entity.GatewayAccessUserOrGroupEntityDefinition;
import com.vmware.vdi.rest.config.helper.GatewayAccessUserOrGroupReadOperationV1;
import com.vmware.vdi.rest.config.model.GatewayAccessUserOrGroupInfo;
import com.vmware.vdi.rest.external.service.ADUtilService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Service providing access to the users and groups allowed access to unauthenticated gateway interfaces
 */
@Service
public class GatewayAccessUserOrGroupService {

   private static final Logger LOGGER = Logger.getLogger(GatewayAccessUserOrGroupService.class);

   private final PermissionHelper permissionHelper;

   /**
    * DAL store holding the gateway access entity; both create and delete read and write its
    * ExternalGatewayAccessUsers object.
    */
   private final DALObjectStore gatewayAccessDataStore;

   private final GatewayAccessUserOrGroupReadOperationV1<GatewayAccessUserOrGroupInfo> gatewayAccessUserOrGroupReadOperationV1;
   private final ADUtilService adUtilService;

   /**
    * Constructor called using Spring autowiring.
    */
   @Autowired
   public GatewayAccessUserOrGroupService(DefaultDALContext defaultDALContext,
      PermissionHelper permissionHelper, ADUtilService adUtilService) {
      this.gatewayAccessUserOrGroupReadOperationV1 =
         new GatewayAccessUserOrGroupReadOperationV1<>(permissionHelper, defaultDALContext);

      this.permissionHelper = permissionHelper;
      this.gatewayAccessDataStore =
         GatewayAccessUserOrGroupEntityDefinition.GATEWAY_ACCESS_ENTITY_DEFN.getObjectStore(defaultDALContext);
      this.adUtilService = adUtilService;
   }

   /**
    * List the information of all Users and/or Groups allowed access to unauthenticated gateway interfaces
    *
    * @return User or Group information for all the Users and/or Groups allowed access
    */
   public List<GatewayAccessUserOrGroupInfo> listGatewayAccessUserOrGroup() {
      return gatewayAccessUserOrGroupReadOperationV1.listGatewayAccessUserOrGroup();
   }

   /**
    * Adds a list of specified AD users / groups to the allowed access list
    *
    * @param userOrGroupId  list of user or group ids
    */
   public List<BulkItemResponseInfo> createGatewayAccessUserOrGroup(Set<String> userOrGroupId) {
      // The privilege is checked before anything is read, so an unprivileged caller gets no
      // partial results.
      enforceGlobalConfigViewPrivilege();
      List<BulkItemResponseInfo> responses = new ArrayList<>();
      DALPartialObject po = gatewayAccessDataStore.get("ExternalGatewayAccessUsers");
      ChangeTrackingSet<String> members =
         (ChangeTrackingSet<String>) po.get(GatewayAccessUserOrGroupEntityDefinition.MEMBER_SIDS);

      // A record with no members yet starts from an empty change-tracking set.
      if (members == null) {
         members = new HashChangeTrackingSet<>();
      }

      // Unless a directory query fails, each requested id yields one response. Example: with
      // stored members {A} and a request for {A, B, C} where C is unknown to the directory, A gets
      // CONFLICT, B gets OK and C gets NOT_FOUND, and {A, B} is written.
      for (String sid : userOrGroupId) {
         try {
            // This runs before the duplicate check, so an existing member that no longer resolves
            // in the directory is reported NOT_FOUND rather than CONFLICT. A directory query
            // failure surfaces as UnexpectedServerException, which this loop does not catch, so it
            // ends the request before anything is written.
            verifyADUserOrGroupId(sid);

            // If already exists in member list then skip
            if (members.contains(sid)) {
               responses.add(new BulkItemResponseInfo(
                  "config.gateway-access-user-group.create.already.exists.error", null, sid, HttpStatus.CONFLICT));

               continue;
            }

            members.add(sid);
            responses.add(new BulkItemResponseInfo(sid, HttpStatus.OK));

         } catch (ObjectNotFound | EntityNotFoundException e) {
            responses.add(new BulkItemResponseInfo("config.ad-user-or-group.id.find.error", null, sid,
               HttpStatus.NOT_FOUND));
         }
      }

      try {
         // The whole set is written once after the loop, even when every id failed.
         po.set(GatewayAccessUserOrGroupEntityDefinition.MEMBER_SIDS, members);
         po.write();
         // Iterates the full member set, not only the ids added by this call.
         for (String sid : members) {
            adUtilService.updateLocalFSP(sid);
         }
         return responses;
      } catch (UnexpectedServerException e) {
         String errorMessage = "Unable to create Gateway Access User or Group";
         LOGGER.debug(errorMessage, e);
         throw new UnexpectedServerException(
            "config.gateway-access-user-group.create.unexpected.error", null, null);
      }
   }

   /**
    * Removes a list of specified AD users / groups from the allowed access list
    *
    * @param userOrGroupId  list of user or group ids
    */
   public List<BulkItemResponseInfo> deleteGatewayAccessUserOrGroup(Set<String> userOrGroupId) {
      enforceGlobalConfigViewPrivilege();
      List<BulkItemResponseInfo> responses = new ArrayList<>();
      DALPartialObject po = gatewayAccessDataStore.get("ExternalGatewayAccessUsers");
      ChangeTrackingSet<String> members =
         (ChangeTrackingSet<String>) po.get(GatewayAccessUserOrGroupEntityDefinition.MEMBER_SIDS);
      // An id that is not a member, or a record with no member set at all, gives NOT_FOUND for
      // that id; no directory lookup is done when deleting.
      for (String sid : userOrGroupId) {
         if (members != null && members.contains(sid)) {
            members.remove(sid);
            responses.add(new BulkItemResponseInfo(sid, HttpStatus.OK));
         } else {
            responses.add(new BulkItemResponseInfo("config.gateway-access-user-group.find.error", null,
               sid, HttpStatus.NOT_FOUND));
         }
      }

      try {
         // Unlike create, no updateLocalFSP calls follow this write.
         po.set(GatewayAccessUserOrGroupEntityDefinition.MEMBER_SIDS, members);
         po.write();
         return responses;
      } catch (UnexpectedServerException e) {
         String errorMessage = "Unable to delete Gateway Access User or Group";
         LOGGER.debug(errorMessage, e);
         throw new UnexpectedServerException("config.gateway-access-user-group.delete.unexpected.error", null);
      }
   }

   /**
    * Requires the GLOBAL_CONFIG_MANAGEMENT privilege and reports a failure under the manage
    * permission error key.
    */
   private void enforceGlobalConfigViewPrivilege() {
      permissionHelper.enforcePrivileges("config.gateway-access-user-group.manage.permission.error", null,
         null, List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
   }

   /**
    * Looks the id up with the current user's directory context. A null principal becomes
    * EntityNotFoundException, which create reports as NOT_FOUND. A DirectoryQueryException becomes
    * UnexpectedServerException with its cause kept.
    */
   private void verifyADUserOrGroupId(final String id) {
      final VDIContext userVDIContext = adUtilService.getUserVDIContext();
      try {
         DirectoryQueryManager dqm = DirectoryQueryManager.Factory.getInstance();
         if (dqm.getPrincipalById(id, userVDIContext) == null) {
            throw new EntityNotFoundException("config.ad-user-or-group.id.find.error", null, id);
         }
      } catch (DirectoryQueryException e) {
         throw new UnexpectedServerException("config.ad-user-or-group.ad.query.unexpected.error", null, e);
      }
   }

}

/*
 * Manages message client records in a data-layer object store: listing them, reading one,
 * registering one with a client certificate, marking one for deletion and replacing its
 * certificate. Each public method first enforces admin privileges through PermissionHelper. The
 * per-client methods then run enforceMessageClientOwnership, which lets a caller lacking the
 * broader config privilege act only on clients whose stored user-or-group SID equals their own.
 * Listing, fetching and the ownership check use the read store; existence checks, creation and
 * updates use the write store. A successful create, delete or update sends an event carrying the
 * client id.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.MessageClientEntityDefinition;
import com.vmware.vdi.rest.config.model.MessageClientCreateSpec;
import com.vmware.vdi.rest.config.model.MessageClientInfo;
import com.vmware.vdi.rest.config.model.MessageClientType;
import com.vmware.vdi.rest.config.model.MessageClientUpdateSpec;
import com.vmware.vdi.rest.config.util.MessageClientUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageClientService {

   /**
    * Keys passed to the REST exceptions to identify each kind of failure.
    */
   private static final Logger LOGGER = Logger.getLogger(MessageClientService.class);
   private static final String MESSAGE_CLIENT_READ_PERMISSION_ERROR = "config.message-client.read.permission.error";
   private static final String MESSAGE_CLIENT_READ_UNEXPECTED_ERROR = "config.message-client.read.unexpected.error";
   private static final String MESSAGE_CLIENT_CREATE_PERMISSION_ERROR = "config.message-client.create.permission.error";
   private static final String MESSAGE_CLIENT_ALREADY_EXISTS_ERROR = "config.message-client.already.exists.error";
   private static final String MESSAGE_CLIENT_CREATE_ERROR = "config.message-client.create.error";
   private static final String MESSAGE_CLIENT_DELETE_PERMISSION_ERROR = "config.message-client.delete.permission.error";
   private static final String MESSAGE_CLIENT_DELETE_UNEXPECTED_ERROR = "config.message-client.delete.unexpected.error";
   private static final String MESSAGE_CLIENT_UPDATE_PERMISSION_ERROR = "config.message-client.update.permission.error";
   private static final String MESSAGE_CLIENT_MARKED_FOR_DELETE_ERROR = "config.message-client.marked.for.delete.error";
   private static final String MESSAGE_CLIENT_UPDATE_UNEXPECTED_ERROR = "config.message-client.update.unexpected.error";
   private static final String AUTHENTICATED_USER_READ_UNEXPECTED_ERROR = "inventory.authenticated.user.read.unexpected.error";
   private static final String MESSAGE_CLIENT_FIND_ERROR = "config.message-client.find.error";
   private static final String MESSAGE_CLIENT_OWNERSHIP_ERROR = "config.message-client.ownership.error";
   /**
    * Prefix that getInfo uses to classify a stored client id as EDGE; any other id is reported as
    * CSMS.
    */
   private static final String EDGE = "edge";
   /**
    * Two stores come from separate entity definitions over the same context.
    */
   private final DALObjectStore writeMessageClientStore;
   private final DALObjectStore readMessageClientStore;
   private final PermissionHelper permissionHelper;
   private final RestEventLogger eventLogger;

   @Autowired
   public MessageClientService(DefaultDALContext context, RestEventLogger eventLogger, PermissionHelper permissionHelper) {
      writeMessageClientStore = MessageClientEntityDefinition.MESSAGE_CLIENT_WRITE_ENTITY.getObjectStore(context);
      readMessageClientStore = MessageClientEntityDefinition.MESSAGE_CLIENT_READ_ENTITY.getObjectStore(context);
      this.permissionHelper = permissionHelper;
      this.eventLogger = eventLogger;
   }

   /**
    * Only GLOBAL_CONFIG_VIEW is checked here, and no ownership check follows, unlike the
    * single-client methods.
    */
   public List<MessageClientInfo> listMessageClients() {
      permissionHelper.enforcePrivileges(MESSAGE_CLIENT_READ_PERMISSION_ERROR,
                                         null,
                                         List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));
      // try-with-resources closes the paged result after the list is built. A data-layer failure
      // is logged at debug level and rethrown as UnexpectedServerException.
      try (DALObjectStore.DALPagedResult pagedResult = readMessageClientStore.list()) {
         return extractMessageClientResults(pagedResult);
      } catch (DataLayerException e) {
         LOGGER.debug("Unable to list message clients", e);
         throw new UnexpectedServerException(MESSAGE_CLIENT_READ_UNEXPECTED_ERROR, null, e);
      }
   }

   public MessageClientInfo getMessageClient(String id) {
      // Checks the caller against GLOBAL_CVP_REGISTER and GLOBAL_CONFIG_VIEW. The ownership step
      // after it lets a caller without GLOBAL_CONFIG_VIEW on any folder read only a client they
      // own.
      permissionHelper.enforceAtLeastOnePrivilege(MESSAGE_CLIENT_READ_PERMISSION_ERROR,
                                                  null,
                                                  id,
                                                  List.of(AdminPrivilege.GLOBAL_CVP_REGISTER, AdminPrivilege.GLOBAL_CONFIG_VIEW));
      // This step also turns an unknown id into EntityNotFoundException, so the get below runs
      // only for an id the read store has just returned.
      enforceMessageClientOwnership(id, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      // Unlike the ownership check, this get is not wrapped, so any exception it raises propagates
      // unchanged.
      DALObjectStore.DALPartialObject po = readMessageClientStore.get(id);
      return getInfo(po);
   }

   public String createMessagingClient(MessageClientCreateSpec messageClientCreateSpec) {
      // Registration requires only GLOBAL_CVP_REGISTER; ownership does not apply because the
      // client does not exist yet.
      permissionHelper.enforcePrivileges(MESSAGE_CLIENT_CREATE_PERMISSION_ERROR,
                                         null,
                                         List.of(AdminPrivilege.GLOBAL_CVP_REGISTER));
      String clientUuid = messageClientCreateSpec.getClientUuid();
      MessageClientType clientType = messageClientCreateSpec.getClientType();
      String pemCertificateString = messageClientCreateSpec.getPemCertificate();
      // The store key is the CN derived from the combined client id, and that CN is also the value
      // returned to the caller.
      String clientId = MessageClientUtil.getMessageClientId(clientUuid, clientType);
      LOGGER.debug("Messaging Client Id: {}", clientId);
      String cn = MessageClientUtil.getCnFromMessageClientId(clientId);
      DALObjectStore.DALPartialObject po;
      // A missing object is the expected path: ObjectNotFound becomes null, so only an existing CN
      // raises EntityAlreadyExistsException with the client id.
      try {
         po = writeMessageClientStore.get(cn);
      } catch (ObjectNotFound e) {
         po = null;
      }
      if (null != po) {
         throw new EntityAlreadyExistsException(MESSAGE_CLIENT_ALREADY_EXISTS_ERROR, new Object[]{clientId});
      }
      // The new record is filled in locally before po.create() below is called.
      po = writeMessageClientStore.createPartialObject(cn);
      // validating the client certificate
      String sha256Thumbprint = MessageClientUtil.validateClientCertificate(pemCertificateString, clientType.name(), clientUuid);
      po.set(MessageClientEntityDefinition.SHA256_THUMBPRINTS, List.of(sha256Thumbprint));
      po.set(MessageClientEntityDefinition.CERTIFICATES, List.of(pemCertificateString));
      // setting user or group sid
      po.set(MessageClientEntityDefinition.USER_OR_GROUP_SID, getIdOfAuthenticatedUser());
      try {
         // create() and the event send share one try, so an exception from either is rewrapped as
         // a create error carrying the UUID and type.
         po.create();
         logEvent(clientId, EventType.VLSI_CREATE_MESSAGE_CLIENT);
         return cn;
      } catch (Exception e) {
         throw new UnexpectedServerException(MESSAGE_CLIENT_CREATE_ERROR, new Object[]{clientUuid, clientType}, e);
      }
   }

   public void deleteMessageClient(String id) {
      // The caller is checked against GLOBAL_CVP_REGISTER and GLOBAL_CONFIG_MANAGEMENT, and then
      // against ownership unless they hold GLOBAL_CONFIG_MANAGEMENT on some folder.
      permissionHelper.enforceAtLeastOnePrivilege(MESSAGE_CLIENT_DELETE_PERMISSION_ERROR,
                                                  null,
                                                  id,
                                                  List.of(AdminPrivilege.GLOBAL_CVP_REGISTER,
                                                          AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
      enforceMessageClientOwnership(id, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      DALObjectStore.DALPartialObject po = writeMessageClientStore.get(id);
      // Deletion is a soft flag where 1 means marked. A repeated delete returns here without
      // writing or sending a second event.
      boolean markedForDelete = (int) (po.get(MessageClientEntityDefinition.MARKED_FOR_DELETE)) == 1;
      if (markedForDelete)
         return;
      // Only the flag is written; no record is removed by this method.
      po.set(MessageClientEntityDefinition.MARKED_FOR_DELETE, 1);
      try {
         po.write();
         logEvent(id, EventType.VLSI_DELETE_MESSAGE_CLIENT);
      } catch (DataLayerException e) {
         throw new UnexpectedServerException(MESSAGE_CLIENT_DELETE_UNEXPECTED_ERROR, null, e);
      }
   }

   public void updateMessageClient(String id, MessageClientUpdateSpec updateSpec) {
      // Same privilege and ownership rules as delete.
      permissionHelper.enforceAtLeastOnePrivilege(MESSAGE_CLIENT_UPDATE_PERMISSION_ERROR,
                                                  null,
                                                  id,
                                                  List.of(AdminPrivilege.GLOBAL_CVP_REGISTER,
                                                          AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
      enforceMessageClientOwnership(id, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      DALObjectStore.DALPartialObject po = writeMessageClientStore.get(id);
      boolean markedForDelete = (int) (po.get(MessageClientEntityDefinition.MARKED_FOR_DELETE)) == 1;
      // A client already marked for deletion rejects certificate updates.
      if (markedForDelete) {
         throw new UnexpectedServerException(MESSAGE_CLIENT_MARKED_FOR_DELETE_ERROR, null);
      }
      String pemCertificateString = updateSpec.getPemCertificate();
      // The id is split at its first hyphen into type and UUID. For example, the id edge-1234-abcd
      // gives type edge and UUID 1234-abcd.
      String clientType = id.substring(0, id.indexOf("-"));
      String clientUuid = id.substring(id.indexOf("-") + 1);
      String sha256Thumbprint = MessageClientUtil.validateClientCertificate(pemCertificateString, clientType, clientUuid);
      // Both lists are replaced wholesale with single entries for the new certificate, so the
      // previous certificate and thumbprint are no longer kept.
      po.set(MessageClientEntityDefinition.SHA256_THUMBPRINTS, List.of(sha256Thumbprint));
      po.set(MessageClientEntityDefinition.CERTIFICATES, List.of(pemCertificateString));
      // As in create, a failure in the event send after a successful write is also reported as an
      // update error.
      try {
         po.write();
         logEvent(id, EventType.VLSI_UPDATE_MESSAGE_CLIENT);
      } catch (Exception e) {
         throw new UnexpectedServerException(MESSAGE_CLIENT_UPDATE_UNEXPECTED_ERROR, new Object[]{clientUuid, clientType}, e);
      }
   }

   /**
    * Reads the caller's SID from the authentication context and throws UnexpectedServerException
    * when none is present.
    */
   private static String getIdOfAuthenticatedUser() {
      return AuthenticationUtil.getPrincipalUserSID()
                               .orElseThrow(() -> new UnexpectedServerException(AUTHENTICATED_USER_READ_UNEXPECTED_ERROR,
                                                                                null));
   }

   /**
    * Converts every object in the paged result in iteration order; an empty store yields an empty
    * list.
    */
   private List<MessageClientInfo> extractMessageClientResults(DALObjectStore.DALPagedResult pagedResult) {
      List<MessageClientInfo> results = new ArrayList<>();
      for (DALObjectStore.DALPartialObject po : pagedResult) {
         results.add(getInfo(po));
      }
      return results;
   }

   private MessageClientInfo getInfo(DALObjectStore.DALPartialObject po) {
      MessageClientInfo info = new MessageClientInfo();
      // The id is read as a String and is not null-checked before startsWith below.
      String messageClientId = (String) po.get(MessageClientEntityDefinition.MESSAGE_CLIENT_ID);
      info.setId(messageClientId);
      if (messageClientId.startsWith(EDGE)) {
         info.setClientType(MessageClientType.EDGE);
      } else {
         info.setClientType(MessageClientType.CSMS);
      }
      // Converted to a boolean: 1 means marked, and any other value means not marked.
      Integer markedForDelete = (Integer) (po.get(MessageClientEntityDefinition.MARKED_FOR_DELETE));
      info.setMarkedForDelete((markedForDelete == 1));

      return info;
   }

   /**
    * Runs the lookup even for callers holding the privilege, so an unknown id is reported as not
    * found regardless of the caller's rights.
    */
   private void enforceMessageClientOwnership(String clientID, AdminPrivilege adminPrivilege) {
      // retrieving the client object
      DALObjectStore.DALPartialObject po;
      try {
         po = readMessageClientStore.get(clientID);
      } catch (ObjectNotFound e) {
         throw new EntityNotFoundException(MESSAGE_CLIENT_FIND_ERROR, null, clientID);
      } catch (DataLayerException e) {
         throw new UnexpectedServerException(MESSAGE_CLIENT_READ_UNEXPECTED_ERROR, null, e);
      }
      // checking if the calling user has the given privilege or is the owner of the message client
      if (!permissionHelper.checkAtLeastOnePrivilegeOnAnyFolder(List.of(adminPrivilege))) {
         String currentUserSID = getIdOfAuthenticatedUser();
         String clientOwnerSID = (String) po.get(MessageClientEntityDefinition.USER_OR_GROUP_SID);
         // currentUserSID is non-null here because getIdOfAuthenticatedUser throws otherwise, so a
         // null stored owner makes the comparison fail.
         if (!currentUserSID.equals(clientOwnerSID)) {
            throw new InsufficientPermissionException(MESSAGE_CLIENT_OWNERSHIP_ERROR, null, clientID);
         }
      }
   }

   /**
    * The event carries only the client id under PROP_MESSAGE_CLIENT_ID; for creation that id is
    * the combined client id, not the CN that create returns.
    */
   private void logEvent(String id, EventType eventType) {
      Map<EventAttribute, Object> attributes = new HashMap<>();
      attributes.put(EventAttribute.PROP_MESSAGE_CLIENT_ID, id);
      eventLogger.createAndSendEvent(eventType, attributes);
   }
}

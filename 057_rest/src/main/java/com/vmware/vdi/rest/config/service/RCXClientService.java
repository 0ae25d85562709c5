/*
 * Registers, updates and unregisters RCX clients held in a DAL object store taken from the RCX
 * client entity definition. Each public operation first runs a global configuration management
 * privilege check, then works on the store inside a try block whose finally clause sends an audit
 * event whether the try succeeds or throws. The event type starts as the failure variant and is
 * switched to the success variant only after the store call returns. A lookup miss by GUID becomes
 * a not-found error carrying the id, and other DAL errors become an unexpected server error with
 * the cause kept only in the trace log.
 */
package com.vmware.vdi.rest.config.service;

import com.unboundid.ldap.sdk.ChangeType;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.RCXEntityDefinition;
import com.vmware.vdi.rest.config.model.RCXClientRegisterSpec;
import com.vmware.vdi.rest.config.model.RCXClientUpdateSpec;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RCXClientService {

   /**
    * This field is injected directly rather than through the constructor, so it is still unset
    * while the constructor runs. The public methods use it only in their finally blocks.
    */
   @Autowired
   private RestEventLogger eventLogger;

   private final DALObjectStore rcxClientDataStore;
   private final PermissionHelper permissionHelper;

   private static final Logger LOGGER = Logger.getLogger(RCXClientService.class);

   /**
    * Shared by update and unregister for the trace log when a GUID lookup finds nothing.
    */
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the RCX client";

   @Autowired
   public RCXClientService(DefaultDALContext context, PermissionHelper permissionHelper) {
      this.rcxClientDataStore = RCXEntityDefinition.RCXClient.RCX_CLIENT_ENTITY
         .getObjectStore(context);
      this.permissionHelper = permissionHelper;
   }

   /**
    * RCX Client Register.
    *
    * @param spec
    * @return GUID of the registered client
    */
   public String registerRCXClient(final RCXClientRegisterSpec spec) {

      // The privilege check sits before the try, so a caller who fails it causes no failure event.
      this.enforceRCXClientOperationsPermission("config.rcx.client.create.permission.error");
      EventType eventType = EventType.VLSI_RCX_CLIENT_REGISTER_FAILED;
      try {
         // Validation runs inside the try, so a duplicate name still produces a failed-register
         // event from the finally block.
         validateRegisterData(spec);
         // The client name becomes the object's id. Update and unregister later read it back
         // through getObjectId to name the client in their events.
         DALObjectStore.DALPartialObject po = this.rcxClientDataStore.createPartialObject(spec.getName());
         po.set(RCXEntityDefinition.RCXClient.RCX_CLIENT_CERTIFICATE_THUMBPRINTS,
            spec.getThumbprints());
         po.set(RCXEntityDefinition.RCXClient.RCX_CLIENT_IP, spec.getIpAddress());
         // The GUID returned here is what callers later pass as the id to update and unregister.
         final String objectCreated = this.rcxClientDataStore.createAndGetObjectGUID(po);
         eventType = EventType.VLSI_RCX_CLIENT_REGISTERED;
         return objectCreated;



      } catch (DataLayerException e) {
         String errorMessage = "Unable to register RCX client ";
         LOGGER.trace(errorMessage, e);
         // The thrown error carries only a message key with no arguments; the underlying cause
         // goes only to the trace log.
         throw new UnexpectedServerException("config.rcx.client.create.unexpected.error", (Object[]) null);
      } finally {
         Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
         // The name comes from the spec, not the store, so it is reported even when validation or
         // the write failed.
         attrs.put(EventAttribute.PROP_RCX_CLIENT_NAME, spec.getName());
         this.eventLogger.createAndSendEvent(eventType, attrs);
      }

   }

   /**
    * RCX Client registeration validation
    * @param spec
    */
   private void validateRegisterData(RCXClientRegisterSpec spec) {
      /*
       * Reject the name (case insensitive) if a client with it is already registered and throw
       * EntityAlreadyExistsException
       */
      AttrFilter nameFilter = AttrFilter.EqualsIgnoreCase(
         RCXEntityDefinition.RCXClient.RCX_CLIENT_NAME, spec.getName());
      // Try-with-resources closes the paged result even when the duplicate exception is thrown.
      // The match ignores case, so registering "Client1" while "client1" exists is rejected,
      // because hasMore is true for that match.
      try (DALObjectStore.DALPagedResult results = this.rcxClientDataStore.filter(nameFilter)) {
         if (results.hasMore()) {
            throw new EntityAlreadyExistsException("config.rcx.client.create.already.exists.error",
               new Object[] { spec.getName() });
         }
      }
   }

   /**
    * RCX Client Update
    *
    * @param id
    * @param spec
    */
   public void updateRCXClient(String id, RCXClientUpdateSpec spec) {
      this.enforceRCXClientOperationsPermission("config.rcx.client.update.permission.error");
      EventType eventType = EventType.VLSI_RCX_CLIENT_UPDATE_FAILED;
      // Declared outside the try so the finally block can tell whether the lookup succeeded; it
      // stays null when the GUID is not found.
      DALObjectStore.DALPartialObject po = null;
      try {
         po = this.rcxClientDataStore.getByObjectGUID(id);

         // Thumbprints are always replaced with the spec's value.
         po.set(RCXEntityDefinition.RCXClient.RCX_CLIENT_CERTIFICATE_THUMBPRINTS,
            spec.getThumbprints());
         // A blank IP address leaves the stored address unchanged rather than clearing it.
         if (!RestStringUtils.isBlank(spec.getIpAddress())) {
            po.set(RCXEntityDefinition.RCXClient.RCX_CLIENT_IP, spec.getIpAddress());
         }
         // Persists the staged attribute changes; the success event type is set only after this
         // call returns.
         po.write();
         eventType = EventType.VLSI_RCX_CLIENT_UPDATED;
      } catch (ObjectNotFound e) {

         // ObjectNotFound is handled before the general DataLayerException catch, so an unknown
         // GUID maps to a not-found error naming the id rather than the generic update error.
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.rcx.client.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to update the RCX client";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.rcx.client.update.unexpected.error", (Object[]) null);
      } finally {
         // One map serves both events. The first reports the thumbprint change. When an IP was
         // supplied, the second event overwrites the attribute name and value keys with the IP
         // change but keeps the client name and change type.
         Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
         // The client name is known only if the lookup succeeded; for an unknown GUID the events
         // carry no name.
         if (po != null) {
            attrs.put(EventAttribute.PROP_RCX_CLIENT_NAME, po.getObjectId());
         }
         attrs.put(EventAttribute.PROP_ATTR_CHANGE_TYPE, ChangeType.MODIFY.name());
         attrs.put(EventAttribute.PROP_ATTR_NAME, "thumbprints");
         attrs.put(EventAttribute.PROP_ATTR_VALUE_NEW, spec.getThumbprints().toString());
         this.eventLogger.createAndSendEvent(eventType, attrs);
         if (!RestStringUtils.isBlank(spec.getIpAddress())) {
            attrs.put(EventAttribute.PROP_ATTR_CHANGE_TYPE, ChangeType.MODIFY.name());
            attrs.put(EventAttribute.PROP_ATTR_NAME, "ipAddress");
            attrs.put(EventAttribute.PROP_ATTR_VALUE_NEW, spec.getIpAddress());
            this.eventLogger.createAndSendEvent(eventType, attrs);
         }
      }
   }

   /**
    * RCX Client Delete
    *
    * @param id
    */
   public void unregisterRCXClient(String id) {

      this.enforceRCXClientOperationsPermission("config.rcx.client.delete.permission.error");
      EventType eventType = EventType.VLSI_RCX_CLIENT_UNREGISTER_FAILED;
      DALObjectStore.DALPartialObject po = null;
      try {
         // The GUID lookup comes first because delete takes the object id, which is the client
         // name set at registration, not the GUID.
         po = this.rcxClientDataStore.getByObjectGUID(id);
         this.rcxClientDataStore.delete(po.getObjectId());
         eventType = EventType.VLSI_RCX_CLIENT_UNREGISTERED;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("config.rcx.client.find.error", null, id);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to unregister the requested RCX client";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.rcx.client.delete.unexpected.error", (Object[]) null);
      } finally {
         Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
         if (po != null) {
            attrs.put(EventAttribute.PROP_RCX_CLIENT_NAME, po.getObjectId());
         }
         // A single event is sent either way. It carries the client name only if the lookup got
         // that far.
         this.eventLogger.createAndSendEvent(eventType, attrs);
      }

   }

   /**
    * Check permission for RCX Client operations
    *
    * @param errorKey
    */
   private void enforceRCXClientOperationsPermission(String errorKey) {

      // All three write operations share this GLOBAL_CONFIG_MANAGEMENT check; only the error key
      // passed in differs per operation.
      this.permissionHelper.enforcePrivileges(errorKey, null,
         List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
   }
}

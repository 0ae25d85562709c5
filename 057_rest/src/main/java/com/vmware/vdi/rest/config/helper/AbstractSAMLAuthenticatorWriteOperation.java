/*
 * Creates, updates and deletes SAML authenticator records in the data layer for the REST config
 * API, and leaves type-specific spec handling to subclasses. Each public operation first demands
 * the global configuration management privilege, then maps the request spec onto a data-layer
 * partial object, runs the shared checks in validatePo, writes the record and publishes an event.
 * The checks reject duplicate labels, metadata URLs and static metadata. For static authenticators
 * they also parse the XML metadata and keep a SamlUtil static metadata cache, keyed by the
 * metadata's entity ID, in step with created and deleted records. Creation also adds the new id to
 * each named connection server, and deletion is refused while the stored record still lists
 * connection server DNS names.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.Thumbprint.Algorithm;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityInUseException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.DiffUtils;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.SAMLAuthenticatorEntityDefinition;
import com.vmware.vdi.rest.config.model.CertificateEnums;
import com.vmware.vdi.rest.config.model.ConnectionServerInfoV2;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorEnums;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.SAMLAuthenticatorUpdateSpec;
import com.vmware.vdi.rest.config.service.ConnectionServerService;
import com.vmware.vdi.rest.config.util.SAMLAuthenticatorUtil;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.DiffResult;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.saml.saml2.metadata.EntityDescriptor;

/**
 * An abstract implementation of the SAML Authenticator write operation interface.
 */
public abstract class AbstractSAMLAuthenticatorWriteOperation<C extends SAMLAuthenticatorCreateSpec, U extends SAMLAuthenticatorUpdateSpec, I extends SAMLAuthenticatorInfo>
      implements SAMLAuthenticatorWriteOperation<C, U, I> {

   private static final Logger LOGGER = Logger.getLogger(AbstractSAMLAuthenticatorWriteOperation.class);

   private final RestEventLogger eventLogger;
   private final PermissionHelper permissionHelper;
   /**
    * writeStore is bound to the create entity definition and serves both the writes and the
    * duplicate lookups, readStore is bound to the info entity and is used to resolve a GUID and
    * read connection server references, and csWriteStore is bound to the connection server update
    * entity and is used only for linking.
    */
   private final DALObjectStore writeStore;
   private final DALObjectStore csWriteStore;
   private final DALObjectStore readStore;
   private final ConnectionServerService connectionServerService;

   /**
    * Constructor.
    *
    * @param permissionHelper The permission-enforcement component.
    * @param eventLogger The event publisher component.
    * @param defaultDALContext The DAL context object.
    * @param connectionServerService The connection server service.
    */
   protected AbstractSAMLAuthenticatorWriteOperation(PermissionHelper permissionHelper, RestEventLogger eventLogger,
         DefaultDALContext defaultDALContext, ConnectionServerService connectionServerService) {
      // All three stores come from the same DAL context but through different entity definitions,
      // so the same authenticator record is seen through different attribute sets.
      this.eventLogger = eventLogger;
      this.permissionHelper = permissionHelper;
      this.writeStore = SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_CREATE_ENTITY_DEF.getObjectStore(defaultDALContext);
      this.readStore = SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_INFO_ENTITY.getObjectStore(defaultDALContext);
      this.csWriteStore = ConnectionServerEntityDefinition.CONNECTION_SERVER_UPDATE_ENTITY.getObjectStore(defaultDALContext);
      this.connectionServerService = connectionServerService;

   }

    /**
     *  Pre-process the given create spec before writing it to the data layer.
     *  The sub-classes are expected to perform the pre-processing relevant to the authenticator
     *  type.

     * @param createSpec The create spec to pre-process.
     */
    protected abstract void preProcessForCreate(C createSpec);
    /**
     * Post-process the given create spec before writing it to the data layer.
     * The sub-classes are expected to perform the post-processing relevant to the authenticator
     * type.
     *
     * @param createSpec The create spec to post-process.
     */
    protected abstract void postProcessForCreate(C createSpec);


   /**
    * The privilege check sits outside the try, so a denial is not turned into a server error, and
    * only DataLayerException is converted to UnexpectedServerException; validation exceptions
    * reach the caller unchanged.
    */
   @Override
   public String createSAMLAuthenticator(C createSpec) {
      enforceGlobalConfigManagePrivilege("config.saml-authenticator.create.permission.error");

      try {
         // The partial object is created under a random UUID before anything is stored, and the
         // GUID returned by createAndGetObjectGUID is the id used for linking, events and the
         // return value.
         DALPartialObject po = writeStore.createPartialObject(UUID.randomUUID().toString());
         preProcessForCreate(createSpec);
         // Pre-processing runs first, so subclass changes to the spec are what gets mapped, and
         // the type defaults are placed on po before MappingUtils.write applies the spec fields.
         setDefaultValues(createSpec, po);
         MappingUtils.write(createSpec, SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_CREATE_ENTITY_DEF, po);
         // Post-processing runs after the spec has been copied to po, so its changes reach only
         // the later steps that read the spec itself, such as the connection server ids and the
         // event label.
         postProcessForCreate(createSpec);
         // With isUpdate false, a static authenticator is rejected if its entity ID is already in
         // the static metadata cache, and on success the metadata is left cached under that ID.
         validatePo(po, false);
         String id = writeStore.createAndGetObjectGUID(po);
         // Connection servers are linked only after the authenticator has a stored id. A failure in
         // this step is reported as a server error.
         updateConnectionServers(createSpec, id);
         handleEvent(EventType.VLSI_SAML_AUTHENTICATOR_CREATED, createSpec.getLabel(), id);
         return id;
      } catch (DataLayerException e) {
         LOGGER.trace("Unable to create SAML authenticator", e);
         throw new UnexpectedServerException("config.saml-authenticator.create.unexpected.error", null);
      }
   }

    /**
     * Adds the new SAML authenticator id to each connection server named in the create spec.
     *
     * @param createSpec
     *           The spec object used for creating the authenticator;
     *
     * @param id
     *            The id of the new saml authenticator.
     */
    private void updateConnectionServers(C createSpec, String id) {
       // Any exception inside the loop, including a connection server that cannot be found or one
       // without SAML info, is wrapped in UnexpectedServerException with the create error key.
       try {
          if (null != createSpec.getConnectionServerIds()) {
             for (String csId: createSpec.getConnectionServerIds()) {
                ConnectionServerInfoV2 csInfo = connectionServerService.getConnectionServerV2(csId);
                // The current ids are copied into a new set, so the new id is added without
                // touching the returned info object and a repeated id is kept once; for example
                // {"a"} plus new id "b" becomes {"a","b"}.
                Set<String> samlList = new HashSet<>();
                if(null != csInfo.getSamlInfo().getSamlAuthenticatorIds()) {
                   samlList.addAll(csInfo.getSamlInfo().getSamlAuthenticatorIds());
                }
                samlList.add(id);
                // The info is read through the service but written through csWriteStore by GUID,
                // one server at a time, so servers handled before a failure keep the written
                // change.
                DALPartialObject po = csWriteStore.getByObjectGUID(csId);
                po.set(ConnectionServerEntityDefinition.SAML_AUTHENTICATOR_IDS, samlList);
                po.write();
             }
          }
       } catch (Exception e) {
          LOGGER.trace("Could not update connection server", e);
          throw new UnexpectedServerException("config.saml-authenticator.create.unexpected.error", null, e);
       }
    }

    /**
     * Sets default values for a dynamic or a static SAML authenticator. For the properties which
     * are not applicable for the authenticator type, this method sets false or 0.
     *
     * @param createSpec The create spec.
     * @param po The SAML authenticator data access object.
     */
    private void setDefaultValues(C createSpec, DALPartialObject po) {
      // Dynamic types get the entity-definition defaults for artifact resolution and timeout;
      // static types get false and 0 because neither applies; any other type, including null, gets
      // neither.
      if (SAMLAuthenticatorEnums.SAMLAuthenticatorType.DYNAMIC.equals(createSpec.getAuthenticatorType())) {
          MappingUtils.setDefault(po, SAMLAuthenticatorEntityDefinition.REQUIRE_ARTIFACT_RESOLUTION);
          MappingUtils.setDefault(po, SAMLAuthenticatorEntityDefinition.TIMEOUT_MS);
      } else if (SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC.equals(createSpec.getAuthenticatorType())) {
          po.set(SAMLAuthenticatorEntityDefinition.REQUIRE_ARTIFACT_RESOLUTION, false);
          po.set(SAMLAuthenticatorEntityDefinition.TIMEOUT_MS, 0);
      }
   }

   private void enforceGlobalConfigManagePrivilege(String errorKey) {
      // All three public operations call this with their own message key, so a denial reports an
      // operation-specific error.
      permissionHelper.enforcePrivileges(errorKey, null, null, List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
   }

   private void handleEvent(EventType eventType, String label, String id) {
      // Map.of rejects null values, so a null label or id throws NullPointerException here, which
      // happens after the record has already been written or deleted.
      Map<EventAttribute, String> eventAttributeMap = Map.of(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, label,
            EventAttribute.PROP_SAML_AUTHENTICATOR_ID, id);
      eventLogger.createAndSendEvent(eventType, eventAttributeMap);
   }

   private void validatePo(DALPartialObject po, boolean isUpdate) {
      // Label uniqueness is checked for every type; the type read back from po picks the branch,
      // so anything other than STATIC, including an unset type, is validated as dynamic.
      String label = (String) po.get(SAMLAuthenticatorEntityDefinition.LABEL);
      validateDuplicateLabel(po, label);
      Thumbprint thumbprint = null;
      if (SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC.equals(po.get(SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_TYPE))) {
         validateStaticSAMLData(po, isUpdate, thumbprint);
      } else {
         String metadataUrl = (String) po.get(SAMLAuthenticatorEntityDefinition.METADATA_URL);
         // The dynamic checks run in order: duplicate metadata URL, thumbprint parsing, URL syntax
         // through SAMLAuthenticatorUtil, then validation through SamlUtil.
         validateDuplicateMetadataUrl(po, metadataUrl);
         thumbprint = getThumbprint(po);
         String adminUrl = (String) po.get(SAMLAuthenticatorEntityDefinition.ADMIN_URL);
         SAMLAuthenticatorUtil.validateSAMLUrls(metadataUrl, adminUrl);
         validateDynamicSAMLData(po, thumbprint, metadataUrl);
      }
   }

   private void validateDynamicSAMLData(DALPartialObject po, Thumbprint thumbprint, String metadataUrl) {
      try {
         // Timeout and artifact resolution come from po, that is, from setDefaultValues or the
         // spec; certificate errors become bad payload, and every other failure is reported as a
         // server error under the unknown-host message key.
         SamlUtil.validateAuthenticator(metadataUrl, (Integer) po.get(SAMLAuthenticatorEntityDefinition.TIMEOUT_MS),
               (Boolean) po.get(SAMLAuthenticatorEntityDefinition.REQUIRE_ARTIFACT_RESOLUTION), thumbprint);
      } catch (CertificateException e) {
         throw new BadPayloadException("config.saml-authenticator.certificate.invalid.error", null);
      } catch (Exception e) {
         throw new UnexpectedServerException("config.saml-authenticator.unknown.host.error", null, e);
      }
   }

   private Thumbprint getThumbprint(DALPartialObject po) {
      // When no thumbprint is stored, the result is a null Thumbprint and validation is called
      // without one; the stored algorithm string must match an Algorithm constant name exactly,
      // since Enum.valueOf is case-sensitive, and a mismatch becomes bad payload.
      String thumbprintStr = (String) po.get(SAMLAuthenticatorEntityDefinition.CERT_THUMBPRINT);
      Thumbprint thumbprint = null;
      if (thumbprintStr != null) {
         Algorithm algo;
         try {
            algo = Algorithm.valueOf((String) po.get(SAMLAuthenticatorEntityDefinition.CERT_THUMBPRINT_ALGORITHM_STORED));
         } catch (IllegalArgumentException e) {
            throw new BadPayloadException("config.saml-authenticator.certificate.invalid.error", null);
         }
         thumbprint = new Thumbprint(algo, thumbprintStr);
      }
      return thumbprint;
   }

   private void validateDuplicateMetadataUrl(DALPartialObject po, String metadataUrl) {
      try (DALPagedResult results = writeStore.filter(AttrFilter.EqualsIgnoreCase(SAMLAuthenticatorEntityDefinition.METADATA_URL, metadataUrl))) {
         for (DALPartialObject curPO : results) {
            if (!po.getObjectId().equals(curPO.getObjectId())) {
               throw new BadPayloadException("config.saml-authenticator.metadata_url.in.use.error", new Object[] { metadataUrl });
            }
         }
      }
   }

   private void validateStaticSAMLData(DALPartialObject po, boolean isUpdate, Thumbprint thumbprint) {
      String staticMetadata = (String) po.get(SAMLAuthenticatorEntityDefinition.STATIC_METADATA);
      // Duplicates are found by case-insensitive equality of the full XML text, so the same
      // document with different whitespace is not matched here, although on create the entity-ID
      // cache check below can still catch it.
      try (DALPagedResult results = writeStore.filter(AttrFilter.EqualsIgnoreCase(SAMLAuthenticatorEntityDefinition.STATIC_METADATA, staticMetadata))) {
         for (DALPartialObject curPO : results) {
            if (!po.getObjectId().equals(curPO.getObjectId())) {
               throw new BadPayloadException("config.saml-authenticator.static_metadata.in.use.error", null);
            }
         }
      }
      XMLObject xmlObj;
      String metadataUrl;
      try {
         // The descriptor's entity ID becomes the cache key and acts as the metadata URL for the
         // rest of the static flow; the empty-ID BadPayloadException thrown inside is caught by
         // the generic handler and replaced by one with the same key, while
         // UnsupportedEncodingException is caught first and reported as a server error.
         xmlObj = SamlUtil.unmarshallFromString(staticMetadata);
         EntityDescriptor idpEntityDescriptor = SamlUtil.getEntityDescriptor(xmlObj);
         metadataUrl = idpEntityDescriptor.getEntityID();
         if (StringUtils.isEmpty(metadataUrl)) {
            throw new BadPayloadException("config.saml-authenticator.static_metadata.invalid.error", null);
         }
      } catch (UnsupportedEncodingException e) {
         throw new UnexpectedServerException("config.saml-authenticator.static_metadata.parse.unexpected.error", null);
      } catch (Exception e) {
         throw new BadPayloadException("config.saml-authenticator.static_metadata.invalid.error", null);
      }
      // On update the new entity ID must equal the stored one, ignoring case; on create an entity
      // ID that is already cached is rejected, so two static records never share a cache key
      // through this path.
      if (isUpdate) {
         validateStaticMetadataForUpdate(po, metadataUrl);
      } else {
         if (SamlUtil.isUrlInStaticMetadataCache(metadataUrl)) {
            throw new BadPayloadException("config.saml-authenticator.static_metadata.in.use.error", null);
         }
      }
      // On update this overwrites the existing entry under the same key; failures in the duplicate
      // check or in parsing above throw before anything is cached, so they leave nothing to
      // remove.
      SamlUtil.setStaticMetadataCache(metadataUrl, xmlObj);
      try {
         // Validates the cached static metadata; on failure the cache entry is removed again.
         SamlUtil.validateAuthenticator(metadataUrl, 0, false, thumbprint);
      } catch (Exception e) {
         LOGGER.debug("Failed to validate static SAML authenticator - ", e);
         SamlUtil.removeStaticMetadataCache(metadataUrl);
         throw new BadPayloadException("config.saml-authenticator.static_metadata.invalid.error", null);
      }
   }

   private void validateStaticMetadataForUpdate(DALPartialObject po, String metadataUrl) {
      // The stored record is loaded again by object id so the comparison is made against the
      // metadata saved before this update; for example, stored "urn:a" with new "URN:A" passes,
      // but new "urn:b" fails.
      DALPartialObject originalDALPO = writeStore.get(po.getObjectId());
      String originalStaticMetadata = (String) originalDALPO.get(SAMLAuthenticatorEntityDefinition.STATIC_METADATA);
      String originalMetadataUrl;
      try {
         XMLObject originalXmlObj = SamlUtil.unmarshallFromString(originalStaticMetadata);
         EntityDescriptor originalIdpEntityDescriptor = SamlUtil.getEntityDescriptor(originalXmlObj);
         originalMetadataUrl = originalIdpEntityDescriptor.getEntityID();
      } catch (UnsupportedEncodingException e) {
         throw new UnexpectedServerException("config.saml-authenticator.static_metadata.parse.unexpected.error", null);
      } catch (Exception e) {
         throw new BadPayloadException("config.saml-authenticator.static_metadata.invalid.error", null);
      }
      // metadataUrl is non-empty here, so a null original entity ID simply fails the comparison.
      if (!metadataUrl.equalsIgnoreCase(originalMetadataUrl)) {
         throw new BadPayloadException("config.saml-authenticator.update.static_metadata.entity.id.error", null);
      }
   }

   private void validateDuplicateLabel(DALPartialObject po, String label) {
      // A label conflict throws EntityAlreadyExistsException rather than BadPayloadException, with
      // the same self-exclusion by object id.
      try (DALPagedResult results = writeStore.filter(AttrFilter.EqualsIgnoreCase(SAMLAuthenticatorEntityDefinition.LABEL, label))) {
         for (DALPartialObject curPO : results) {
            if (!po.getObjectId().equals(curPO.getObjectId())) {
               throw new EntityAlreadyExistsException("config.saml-authenticator.already.exists.error", new Object[] { label });
            }
         }
      }
   }

   /**
    * The GUID is resolved through readStore to an object id, and the writable record is then
    * loaded; ObjectNotFound becomes not-found, other data-layer errors become a server error, and
    * validation exceptions pass through unchanged.
    */
   @Override
   public void updateSAMLAuthenticator(String id, U updateSpec, I info) {
      enforceGlobalConfigManagePrivilege("config.saml-authenticator.update.permission.error");

      try {
         DALPartialObject oldPo = readStore.getByObjectGUID(id);
         DALPartialObject po = writeStore.get(oldPo.getObjectId());
         // The spec is checked against the stored type from info, not a type in the request,
         // before anything is mapped onto po.
         validateUpdateSpec(updateSpec, info);
         // For dynamic authenticators, a certificate or certificate type left out of the request
         // is filled from info, so the values mapped onto po for these fields are the stored ones.
         initUpdateSpec(info, updateSpec);
         MappingUtils.write(updateSpec, SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_CREATE_ENTITY_DEF, po);
         validatePo(po, true);
         po.write();
         // The event diff is taken against info, the state before this update, and only after the
         // write succeeds.
         handleEventsForUpdate(id, info, updateSpec);
      } catch (ObjectNotFound e) {
         LOGGER.trace("Unable to find SAML Authenticator with the requested id", e);
         throw new EntityNotFoundException("config.saml-authenticator.find.error", null, id);
      } catch (DataLayerException dle) {
         LOGGER.trace("Unable to update SAML Authenticator", dle);
         throw new UnexpectedServerException("config.saml-authenticator.update.unexpected.error", null);
      }
   }

   private void initUpdateSpec(I info, U updateSpec) {
      if (info.getAuthenticatorType() == SAMLAuthenticatorEnums.SAMLAuthenticatorType.DYNAMIC) {
         if (updateSpec.getCertificate() == null) {
            updateSpec.setCertificate(info.getCertificate());
         }

         if (updateSpec.getCertificateType() == null) {
            updateSpec.setCertificateType(info.getCertificateType());
         }
      }
   }

   private void validateUpdateSpec(U updateSpec, I info) {
      // Both checks always run, but each acts only for its own type, so exactly one applies for
      // DYNAMIC or STATIC and neither applies for any other type.
      validateDynamicSAMLAuthenticatorSpec(info.getAuthenticatorType(), updateSpec.getMetadataUrl(),
            updateSpec.getStaticMetadata());
      validateStaticSAMLAuthenticatorSpec(info.getAuthenticatorType(), updateSpec.getMetadataUrl(), updateSpec.getAdministratorUrl(),
            updateSpec.getStaticMetadata(), updateSpec.getCertificate(), updateSpec.getCertificateType());
   }

   private void validateDynamicSAMLAuthenticatorSpec(SAMLAuthenticatorEnums.SAMLAuthenticatorType type,
         String metaDataURL, String staticMetaData) {
      // A DYNAMIC update with no metadata_url fails with the unset error, and one carrying
      // static_metadata fails with the set error; the argument array passes the field name, the
      // type field and the type for the message.
      if (type == SAMLAuthenticatorEnums.SAMLAuthenticatorType.DYNAMIC) {
         if (metaDataURL == null) {
            throw new BadPayloadException("config.saml-authenticator.metadata_url.unset.error",
                  new Object[]{ "metadata_url", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.DYNAMIC });
         }
         if (staticMetaData != null) {
            throw new BadPayloadException("config.saml-authenticator.static_metadata.set.error",
                  new Object[]{ "static_metadata", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.DYNAMIC });
         }
      }
   }

   private void validateStaticSAMLAuthenticatorSpec(SAMLAuthenticatorEnums.SAMLAuthenticatorType type,
         String metaDataURL,
         String administratorURL,
         String staticMetaData,
         String certificate,
         CertificateEnums.CertificateType certificateType) {

      // For STATIC, metadata URL, administrator URL, certificate and certificate type must be
      // absent and static metadata present; checks run in order, so an update carrying only a
      // certificate fails first on the missing static_metadata.
      if (type == SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC) {
         if (metaDataURL != null) {
            throw new BadPayloadException("config.saml-authenticator.metadata_url.set.error",
                  new Object[]{ "metadata_url", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC });
         }
         if (administratorURL != null) {
            throw new BadPayloadException("config.saml-authenticator.administrator_url.set.error",
                  new Object[]{ "administrator_url", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC });
         }
         if (staticMetaData == null) {
            throw new BadPayloadException("config.saml-authenticator.static_metadata.unset.error",
                  new Object[]{ "static_metadata", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC });
         }
         if (certificate != null) {
            throw new BadPayloadException("config.saml-authenticator.certificate.set.error",
                  new Object[]{ "certificate", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC });
         }
         if (certificateType != null) {
            throw new BadPayloadException("config.saml-authenticator.certificate_type.set.error",
                  new Object[]{ "certificate_type", "authenticator_type",
                  SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC });
         }
      }
   }

   private void handleEventsForUpdate(String id, I oldInfo, U updateSpec) {
      Map<EventAttribute, String> eventAttrs = new EnumMap<>(EventAttribute.class);
      // The label comes from the old info, so a rename is logged under the previous label;
      // DiffUtils compares info with the spec through the create entity definition, and the whole
      // diff is passed to createAndSendEvents.
      eventAttrs.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, oldInfo.getLabel());
      eventAttrs.put(EventAttribute.PROP_SAML_AUTHENTICATOR_ID, id);

      DiffResult diffResult = DiffUtils.diff(
            oldInfo,
            updateSpec,
            SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_CREATE_ENTITY_DEF,
            null,
            null,
            null);
      eventLogger.createAndSendEvents(EventType.VLSI_SAML_AUTHENTICATOR_UPDATED, eventAttrs, diffResult);
   }

   @Override
   public void deleteSAMLAuthenticator(String id, I info) {
      enforceGlobalConfigManagePrivilege("config.saml-authenticator.delete.permission.error");

      try {
         // The record is read through readStore to get the connection server DNS set; a non-empty
         // set blocks deletion with EntityInUseException, while a null or empty set allows it.
         DALPartialObject readPo = readStore.getByObjectGUID(id);
         Set<String> connectionServerDns =
               (Set<String>) readPo.get(SAMLAuthenticatorEntityDefinition.CONNECTION_SERVER_DNS);
         if (connectionServerDns != null && !connectionServerDns.isEmpty()) {
            throw new EntityInUseException("config.saml-authenticator.delete.in.use.error", null);
         }

         // The cache entry is removed before the record is deleted, so if deleteByObjectGUID then
         // fails, the entry stays removed.
         removeStaticMetadataFromCache(readPo);
         writeStore.deleteByObjectGUID(id);
         // The label comes from readPo, which was read before the deletion, so it is still
         // available for the event.
         handleEvent(EventType.VLSI_SAML_AUTHENTICATOR_DELETED,
               (String) readPo.get(SAMLAuthenticatorEntityDefinition.LABEL), id);


      } catch (ObjectNotFound e) {
         throw new EntityNotFoundException("config.saml-authenticator.find.error", null, id);
      } catch (DataLayerException dle) {
         LOGGER.trace("Unable to delete SAML Authenticator", dle);
         throw new UnexpectedServerException("config.saml-authenticator.delete.unexpected.error", null);
      }
   }

   private static void removeStaticMetadataFromCache(DALPartialObject readPo) {
      // Only static records have a cache entry, so dynamic records are left alone; if parsing
      // fails before the entity ID is read, the message argument is null.
      if (SAMLAuthenticatorEnums.SAMLAuthenticatorType.STATIC.equals(
            readPo.get(SAMLAuthenticatorEntityDefinition.SAML_AUTHENTICATOR_TYPE))) {
         String staticMetadata = (String) readPo.get(SAMLAuthenticatorEntityDefinition.STATIC_METADATA);
         String metadataUrl = null;
         try {
            XMLObject xmlObj = SamlUtil.unmarshallFromString(staticMetadata);
            EntityDescriptor idpEntityDescriptor = SamlUtil.getEntityDescriptor(xmlObj);
            metadataUrl = idpEntityDescriptor.getEntityID();
            SamlUtil.removeStaticMetadataCache(metadataUrl);
         } catch (Exception e) {
            throw new UnexpectedServerException("config.saml-authenticator.delete.static_metadata.unexpected.error",
                  new Object[] { metadataUrl });
         }
      }
   }
}

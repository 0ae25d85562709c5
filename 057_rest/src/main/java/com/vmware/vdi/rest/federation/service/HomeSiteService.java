/*
 * Serves the REST operations for federation home sites: listing, reading, bulk creation, bulk
 * deletion, and resolving which home sites apply to a user. Each public method first checks a
 * folder-level view or manage privilege and then calls enforcePodFederationInitialized. It then
 * works against the home site store and asks HomeSiteHelper for site, user and entitlement
 * lookups. Home sites that HomeSiteHelper.isOverride flags, and creates or deletes that name an
 * entitlement, get an extra privilege check on that entitlement. Callers without root view rights
 * see only overrides whose entitlement GUID is in a list gathered from the desktop and application
 * entitlement stores. Bulk create and delete turn each item's failure into its own response entry
 * with an HTTP status, and each success sends an event through RestEventLogger.
 */
package com.vmware.vdi.rest.federation.service;

import static com.vmware.vdi.admin.be.roles.AdminPrivilege.FEDERATED_LDAP_MANAGE;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.FEDERATED_LDAP_VIEW;
import static com.vmware.vdi.dal.AttrDefn.asList;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.GAE_ID;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.GDE_ID;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.GE_DN;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.HOME_SITE_CREATE_ENTITY_DEF;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.HOME_SITE_ENTITY_DEF;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.SITE_ID;
import static com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition.USER_OR_GROUP_SID;
import static com.vmware.vdi.rest.federation.entity.SiteEntityDefinition.AD_SITEINFO_NAME;
import static com.vmware.vdi.rest.federation.util.FederationUtil.enforcePodFederationInitialized;
import static com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition.CLOUD_MANAGED;
import static com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition.NAME;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.CloudAdminAccessException;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.utils.CloudAdminUtils;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.PaginationUtils;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.federation.helper.HomeSiteHelper;
import com.vmware.vdi.rest.federation.model.HomeSiteCreateSpec;
import com.vmware.vdi.rest.federation.model.HomeSiteInfo;
import com.vmware.vdi.rest.federation.model.HomeSiteResolutionInfo;
import com.vmware.vdi.rest.federation.model.HomeSiteResolutionSpec;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Fields are final and set once in the constructor, so the service keeps no per-request state.
 * Search filters and paging settings come from QueryContextHolder and PaginationUtils at call
 * time.
 */
@Service
public class HomeSiteService {

   private static final Logger LOG = Logger.getLogger(HomeSiteService.class);

   /**
    * Logged at trace by both the single lookup and the per-item delete when the requested home
    * site GUID does not exist.
    */
   private static final String NOT_FOUND_MESSAGE = "Home Site with requested ID was not found";

   /**
    * Every read, create and delete of home site records in this class goes through this store,
    * obtained from the home site entity definition.
    */
   private final DALObjectStore homeSiteStore;
   /**
    * Used only to collect the GUIDs of desktop entitlements the caller may view. It is created
    * with just the object GUID and global folder DN attributes, which are the two that
    * addGlobalDesktopEntitlementIds filters on and reads.
    */
   private final DALObjectStore gdeStore;
   /**
    * Counterpart of gdeStore for application entitlements, used only by
    * addGlobalApplicationEntitlementIds.
    */
   private final DALObjectStore gaeStore;
   private final DalFilterHelper dalFilterHelper;
   private final RestEventLogger restEventLogger;
   private final HomeSiteHelper homeSiteHelper;
   private final PermissionHelper permissionHelper;
   /**
    * Used only to turn a create spec into the key map echoed in bulk responses. The snake case
    * naming means a property such as siteId appears there as site_id.
    */
   private final ObjectMapper objectMapper;

   @Autowired
   public HomeSiteService(final DefaultDALContext defaultDALContext,
                          final DalFilterHelper dalFilterHelper,
                          final RestEventLogger restEventLogger,
                          final HomeSiteHelper homeSiteHelper,
                          final PermissionHelper permissionHelper) {
      this.homeSiteStore = HOME_SITE_ENTITY_DEF.getObjectStore(defaultDALContext);
      this.gdeStore = GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.createObjectStore(defaultDALContext, asList(
         GlobalDesktopEntitlementEntityDefinition.OBJECT_GUID,
         GlobalDesktopEntitlementEntityDefinition.GLOBAL_FOLDER_DN));
      this.gaeStore = GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT.createObjectStore(defaultDALContext, asList(
         GlobalApplicationEntitlementEntityDefinition.OBJECT_GUID,
         GlobalApplicationEntitlementEntityDefinition.GLOBAL_FOLDER_DN));
      this.dalFilterHelper = dalFilterHelper;
      this.restEventLogger = restEventLogger;
      this.homeSiteHelper = homeSiteHelper;
      this.permissionHelper = permissionHelper;
      this.objectMapper = new ObjectMapper();
      this.objectMapper.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
   }


   /**
    * Returns the home sites visible to the caller as a paged response. An optional search filter
    * from the request context is translated into a DAL filter, and the store is scanned. For
    * callers without root view rights, each override is kept only if its entitlement GUID is in
    * geIds. For example, a caller who can view only desktop entitlement A sees every non-override
    * home site plus overrides on A, but not overrides on application entitlement B.
    */
   public List<HomeSiteInfo> listHomeSites() {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("federation.home-site.read.permission.error",
         null, null, List.of(FEDERATED_LDAP_VIEW));
      enforcePodFederationInitialized();
      final List<HomeSiteInfo> homeSiteInfos = new ArrayList<>();
      final DALPagedResultControls dalPagedResultControls = PaginationUtils.buildDALPagedResultControls();
      final Optional<SearchFilterContext> searchFilterContext = QueryContextHolder.getSearchFilterContext();
      // Stays null when the request carries no search filter, and is passed to the store as is.
      AttrFilter attrFilter = null;
      if (searchFilterContext.isPresent()) {
         final Filter.BaseFilter baseFilter = searchFilterContext.get().getFilter();
         attrFilter = dalFilterHelper.createDalFilter(baseFilter, HOME_SITE_ENTITY_DEF, HomeSiteInfo.class);
      }

      // When checkPrivileges grants FEDERATED_LDAP_VIEW, no entitlement IDs are gathered and no
      // override is dropped. Otherwise geIds is filled from both entitlement stores before the
      // scan.
      final boolean isRootAccess = permissionHelper.checkPrivileges(List.of(FEDERATED_LDAP_VIEW));
      final List<String> geIds = new ArrayList<>();
      if (!isRootAccess) {
         addGlobalDesktopEntitlementIds(geIds);
         addGlobalApplicationEntitlementIds(geIds);
      }

      // The try-with-resources closes the paged result even when mapping a row throws.
      try (DALPagedResult dalPagedResult = this.homeSiteStore.filter(attrFilter, dalPagedResultControls)) {
         for (final DALPartialObject homeSitePartialObject: dalPagedResult) {
            final HomeSiteInfo homeSiteInfo = getHomeSiteInfoFromPartialObject(homeSitePartialObject);
            // Non-override home sites pass this test regardless of geIds; see
            // isHomeSiteAccessibleToCaller.
            if (!isRootAccess && !isHomeSiteAccessibleToCaller(homeSiteInfo, geIds)) {
               continue;
            }
            homeSiteInfos.add(homeSiteInfo);
         }
      } catch (final DataLayerException e) {
         final String errorMessage = "Could not read Home Sites";
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.home-site.read.unexpected.error", null, e);
      }
      // The list handed to PaginationUtils has already been filtered by access.
      return PaginationUtils.handlePaginatedResponse(homeSiteInfos);
   }

   /**
    * Loads one home site by object GUID. An override also requires FEDERATED_LDAP_VIEW on its
    * entitlement. A missing GUID becomes an EntityNotFoundException carrying the requested ID, and
    * other store errors become an UnexpectedServerException. Resolution calls this once per
    * resolved ID, so these checks repeat there.
    */
   public HomeSiteInfo getHomeSite(final String id) {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("federation.home-site.read.permission.error",
         null, null, List.of(FEDERATED_LDAP_VIEW));
      enforcePodFederationInitialized();
      try {
         // The id is the object GUID, the same value createHomeSite reports as the new item's ID.
         final DALPartialObject homeSitePartialObject = this.homeSiteStore.getByObjectGUID(id);
         final HomeSiteInfo homeSiteInfo = getHomeSiteInfoFromPartialObject(homeSitePartialObject);

         // The application entitlement ID is tested first, so an override with both IDs set is
         // checked only against the application entitlement.
         if (HomeSiteHelper.isOverride(homeSiteInfo)) {
            if (homeSiteInfo.getGlobalApplicationEntitlementId() != null) {
               this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.read.permission.error",
                  new Object[]{homeSiteInfo.getGlobalApplicationEntitlementId()}, homeSiteInfo.getGlobalApplicationEntitlementId(),
                  PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT, List.of(FEDERATED_LDAP_VIEW));
            } else {
               this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.read.permission.error",
                  new Object[]{homeSiteInfo.getGlobalDesktopEntitlementId()}, homeSiteInfo.getGlobalDesktopEntitlementId(),
                  PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT, List.of(FEDERATED_LDAP_VIEW));
            }
         }
         return homeSiteInfo;
      } catch (final ObjectNotFound e) {
         LOG.trace(NOT_FOUND_MESSAGE, e);
         throw new EntityNotFoundException("federation.home-site.find.error", null, id, e);
      } catch (final DataLayerException e) {
         final String errorMessage = "Could not read Home Site";
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.home-site.read.unexpected.error", null, e);
      }
   }

   /**
    * Copies the attributes described by HOME_SITE_ENTITY_DEF from the partial object into a new
    * HomeSiteInfo.
    */
   private static HomeSiteInfo getHomeSiteInfoFromPartialObject(final DALPartialObject homeSitePartialObject) {
      final HomeSiteInfo homeSiteInfo = new HomeSiteInfo();
      MappingUtils.read(homeSiteInfo, HOME_SITE_ENTITY_DEF, homeSitePartialObject);
      return homeSiteInfo;
   }

   /**
    * Loads each ID through getHomeSite in input order. The first ID that is missing or not
    * permitted aborts the whole list with that exception.
    */
   private List<HomeSiteInfo> getHomeSiteInfos(final List<String> homeSiteIds) {
      return homeSiteIds.stream()
         .map(this::getHomeSite)
         .collect(Collectors.toList());
   }

   /**
    * Only the folder-level manage check and the federation check can fail the whole request. After
    * them, each ID gets its own BulkItemResponseInfo from deleteHomeSite, in the set's iteration
    * order.
    */
   public List<BulkItemResponseInfo> deleteHomeSites(final Set<String> homeSiteIds) {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("federation.home-site.delete.permission.error",
         null, null, List.of(FEDERATED_LDAP_MANAGE));
      enforcePodFederationInitialized();
      return homeSiteIds.stream()
         .map(this::deleteHomeSite)
         .collect(Collectors.toList());
   }

   /**
    * Deletes one home site and reports the outcome as a bulk item. The site name, user or group
    * display name and entitlement name are read before the record is removed. They come from the
    * record's own attributes and are needed afterwards for the deletion event.
    */
   private BulkItemResponseInfo deleteHomeSite(final String id) {
      String globalEntitlementName = null;
      BulkItemResponseInfo bulkItemResponseInfoResult;
      try {
         final DALPartialObject homeSitePartialObject = this.homeSiteStore.getByObjectGUID(id);
         final String siteId = homeSitePartialObject.get(SITE_ID);
         // If any of these lookups throws, the delete below is skipped and the exception is mapped
         // by the catch blocks.
         final String siteName = this.homeSiteHelper.getSitePartialObject(siteId).get(AD_SITEINFO_NAME);
         final String userOrGroupSid = homeSitePartialObject.get(USER_OR_GROUP_SID);
         final String userOrGroupName = this.homeSiteHelper.getUserDisplayName(userOrGroupSid);

         // GDE_ID is tested before GAE_ID. A record with neither is deleted after only the
         // folder-level check.
         if (homeSitePartialObject.get(GDE_ID) != null) {
            final String globalEntitlementId = homeSitePartialObject.get(GDE_ID);
            this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.delete.permission.error",
               new Object[]{globalEntitlementId},
               globalEntitlementId, PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT,
               List.of(FEDERATED_LDAP_MANAGE));
            final DALPartialObject gdePartialObject = this.homeSiteHelper.getGlobalDesktopEntitlementPartialObject(globalEntitlementId);
            globalEntitlementName = gdePartialObject.get(NAME);
            // A cloud-managed desktop entitlement also needs cloud admin access. A refusal arrives
            // below as CloudAdminAccessException and is reported as 403.
            enforceCloudAdminAccess(gdePartialObject);
         } else if (homeSitePartialObject.get(GAE_ID) != null) {
            final String globalEntitlementId = homeSitePartialObject.get(GAE_ID);
            this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.delete.permission.error",
               new Object[]{globalEntitlementId}, globalEntitlementId,
               PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT,
               List.of(FEDERATED_LDAP_MANAGE));
            globalEntitlementName = this.homeSiteHelper.getGlobalApplicationEntitlementPartialObject(globalEntitlementId).
               get(GlobalApplicationEntitlementEntityDefinition.NAME);
         }

         // Deletion runs only after every check above has passed, so a refused item leaves its
         // record in place.
         this.homeSiteStore.deleteByObjectGUID(id);

         bulkItemResponseInfoResult = new BulkItemResponseInfo(id, HttpStatus.NO_CONTENT);
         // The event is sent only after a successful delete. globalEntitlementName stays null for
         // a record without an entitlement and is then left out of the event.
         handleEvent(EventType.VLSI_USER_HOME_SITE_DELETED, userOrGroupName, siteName, globalEntitlementName);
      } catch (final CloudAdminAccessException | InsufficientPermissionException e) {
         LOG.error(e.getMessage(), e);
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), id, HttpStatus.FORBIDDEN);
      } catch (final ObjectNotFound e) {
         LOG.trace(NOT_FOUND_MESSAGE, e);
         // A missing home site GUID reports the generic find key together with the requested ID.
         bulkItemResponseInfoResult = new BulkItemResponseInfo("federation.home-site.find.error", null, id, HttpStatus.NOT_FOUND);
      } catch (final EntityNotFoundException e) {
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), e.getResourceId(), HttpStatus.NOT_FOUND);
      } catch (final DataLayerException | UnexpectedServerException e) {
         final String errorMessage = "Could not delete Home Site";
         LOG.trace(errorMessage, e);
         bulkItemResponseInfoResult = new BulkItemResponseInfo("federation.home-site.delete.unexpected.error", null, id, HttpStatus.INTERNAL_SERVER_ERROR);
      }
      return bulkItemResponseInfoResult;
   }

   /**
    * Creates one home site per spec, in list order. The result list has one entry per spec at the
    * same position.
    */
   public List<BulkItemResponseInfo> createHomeSites(final List<HomeSiteCreateSpec> homeSiteCreateSpecs) {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("federation.home-site.create.permission.error",
         null, null, List.of(FEDERATED_LDAP_MANAGE));
      enforcePodFederationInitialized();
      return homeSiteCreateSpecs.stream()
         .map(this::createHomeSite)
         .collect(Collectors.toList());
   }

   /**
    * Validates and stores one home site. The site name and user display name are looked up first.
    * If an entitlement ID is given, the caller's manage privilege on it is checked, its DN is
    * derived, and the helper validates it for the user. The duplicate check and the write come
    * last, so nothing is stored unless every earlier step succeeds.
    */
   private BulkItemResponseInfo createHomeSite(final HomeSiteCreateSpec homeSiteCreateSpec) {
      String globalEntitlementName = null;
      String globalEntitlementDN = null;
      // Built before the try so that every response, success or failure, can carry the spec's keys
      // and the client can match the result to its request.
      final Map keyMap = this.objectMapper.convertValue(homeSiteCreateSpec, Map.class);
      BulkItemResponseInfo bulkItemResponseInfoResult;
      try {
         final String siteName = this.homeSiteHelper.getSitePartialObject(homeSiteCreateSpec.getSiteId()).
            get(AD_SITEINFO_NAME);
         final String userOrGroupName = this.homeSiteHelper.getUserDisplayName(homeSiteCreateSpec.getAdUserOrGroupId());
         // The desktop entitlement wins when both IDs are present. With neither,
         // globalEntitlementDN stays null, and that null goes to the duplicate check and is set as
         // GE_DN.
         if (homeSiteCreateSpec.getGlobalDesktopEntitlementId() != null) {
            final String globalDesktopEntitlementId = homeSiteCreateSpec.getGlobalDesktopEntitlementId();
            this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.create.permission.error",
               new Object[]{globalDesktopEntitlementId}, globalDesktopEntitlementId,
               PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT, List.of(FEDERATED_LDAP_MANAGE));
            final DALPartialObject gdePartialObject = this.homeSiteHelper.getGlobalDesktopEntitlementPartialObject(globalDesktopEntitlementId);
            globalEntitlementName = gdePartialObject.get(NAME);
            enforceCloudAdminAccess(gdePartialObject);
            // The DN is derived from the entitlement's object ID through the store factory and is
            // the value later stored as GE_DN.
            globalEntitlementDN = GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.getDN(gdePartialObject.getObjectId());
            this.homeSiteHelper.validateGlobalEntitlement(globalEntitlementDN, gdePartialObject, homeSiteCreateSpec.getAdUserOrGroupId());
         } else if (homeSiteCreateSpec.getGlobalApplicationEntitlementId() != null) {
            final String globalApplicationEntitlementId = homeSiteCreateSpec.getGlobalApplicationEntitlementId();
            this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.create.permission.error",
               new Object[]{globalApplicationEntitlementId}, globalApplicationEntitlementId,
               PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT, List.of(FEDERATED_LDAP_MANAGE));
            final DALPartialObject gdePartialObject = this.homeSiteHelper.getGlobalApplicationEntitlementPartialObject(globalApplicationEntitlementId);
            globalEntitlementName = gdePartialObject.get(GlobalApplicationEntitlementEntityDefinition.NAME);
            globalEntitlementDN = GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT.getDN(gdePartialObject.getObjectId());
            this.homeSiteHelper.validateGlobalEntitlement(globalEntitlementDN, gdePartialObject, homeSiteCreateSpec.getAdUserOrGroupId());
         }
         // Checked against the user or group ID and the entitlement DN. An
         // EntityAlreadyExistsException from here is reported below as 409.
         this.homeSiteHelper.checkForDuplicateHomeSite(homeSiteCreateSpec.getAdUserOrGroupId(), globalEntitlementDN);

         LOG.trace("Creating home site.");
         // A random UUID is the object ID for the new record. The response reports the GUID
         // returned by createAndGetObjectGUID, not this UUID.
         final DALPartialObject homeSitePartialObject = this.homeSiteStore.createPartialObject(UUID.randomUUID().toString());
         MappingUtils.write(homeSiteCreateSpec, HOME_SITE_CREATE_ENTITY_DEF, homeSitePartialObject);
         // Set after the mapping so that this derived DN is the value stored.
         homeSitePartialObject.set(GE_DN, globalEntitlementDN);
         final String homeSiteId = this.homeSiteStore.createAndGetObjectGUID(homeSitePartialObject);
         bulkItemResponseInfoResult = new BulkItemResponseInfo(homeSiteId, HttpStatus.CREATED, keyMap);
         handleEvent(EventType.VLSI_USER_HOME_SITE_ADDED, userOrGroupName, siteName, globalEntitlementName);
      } catch (final BadPayloadException e) {
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), null,
            keyMap, HttpStatus.BAD_REQUEST);
      } catch (final CloudAdminAccessException | InsufficientPermissionException e) {
         LOG.error(e.getMessage(), e);
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(),
            e.getArgs(), null, keyMap, HttpStatus.FORBIDDEN);
      } catch (final EntityNotFoundException e) {
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), e.getResourceId(),
            keyMap, HttpStatus.NOT_FOUND);
      } catch (final EntityAlreadyExistsException e) {
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), null,
            keyMap, HttpStatus.CONFLICT);
      } catch (final DataLayerException e) {
         final String errorMessage = "Could not create Home Site.";
         LOG.trace(errorMessage, e);
         bulkItemResponseInfoResult = new BulkItemResponseInfo("federation.home-site.create.unexpected.error", null, null,
            keyMap, HttpStatus.INTERNAL_SERVER_ERROR);
      } catch (final UnexpectedServerException e) {
         bulkItemResponseInfoResult = new BulkItemResponseInfo(e.getErrorKey(), e.getArgs(), null,
            keyMap, HttpStatus.INTERNAL_SERVER_ERROR);
      }
      return bulkItemResponseInfoResult;
   }

   /**
    * Works out which home sites apply to a user. With a desktop or application entitlement ID in
    * the spec, it resolves just that entitlement after a view check and an existence lookup, and
    * returns zero or one result. The desktop ID takes precedence when both are given. With neither
    * ID, it resolves every entitlement the helper reports as effective for the user.
    */
   public List<HomeSiteResolutionInfo> resolveHomeSites(final HomeSiteResolutionSpec homeSiteResolutionSpec) {
      this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("federation.home-site.resolve.permission.error",
         null, null, List.of(FEDERATED_LDAP_VIEW));
      enforcePodFederationInitialized();
      final String userSid = homeSiteResolutionSpec.getUserId();
      // The user ID is validated by the helper before any entitlement work starts.
      this.homeSiteHelper.validateUserId(userSid);

      // geIds is gathered once here and reused for every entitlement resolved in this call.
      final boolean isRootAccess = this.permissionHelper.checkPrivileges(List.of(FEDERATED_LDAP_VIEW));
      final List<String> geIds = new ArrayList<>();
      if (!isRootAccess) {
         addGlobalDesktopEntitlementIds(geIds);
         addGlobalApplicationEntitlementIds(geIds);
      }

      if (homeSiteResolutionSpec.getGlobalDesktopEntitlementId() != null) {
         final String gdeId = homeSiteResolutionSpec.getGlobalDesktopEntitlementId();

         this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.resolve.permission.error",
            new Object[]{gdeId}, gdeId, PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT,
            List.of(FEDERATED_LDAP_VIEW));
         validateGlobalEntitlement(gdeId, EntitlementType.GLOBAL_DESKTOP_ENTITLEMENT);
         final HomeSiteResolutionInfo homeSiteResolutionInfo = resolveForGlobalEntitlement(userSid, gdeId,
            EntitlementType.GLOBAL_DESKTOP_ENTITLEMENT, isRootAccess, geIds);
         // When nothing resolves, because the caller cannot see the entitlement or the framework
         // returns nothing, the result is an empty list rather than a list holding null.
         if (homeSiteResolutionInfo == null) {
            return Collections.emptyList();
         }
         return List.of(homeSiteResolutionInfo);
      } else if (homeSiteResolutionSpec.getGlobalApplicationEntitlementId() != null) {
         final String gaeId = homeSiteResolutionSpec.getGlobalApplicationEntitlementId();
         this.permissionHelper.enforcePrivilegesForResourceId("federation.home-site.override.resolve.permission.error",
            new Object[]{gaeId}, gaeId, PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT,
            List.of(FEDERATED_LDAP_VIEW));
         validateGlobalEntitlement(gaeId, EntitlementType.GLOBAL_APPLICATION_ENTITLEMENT);
         final HomeSiteResolutionInfo homeSiteResolutionInfo = resolveForGlobalEntitlement(userSid, gaeId,
            EntitlementType.GLOBAL_APPLICATION_ENTITLEMENT, isRootAccess, geIds);
         if (homeSiteResolutionInfo == null) {
            return Collections.emptyList();
         }
         return List.of(homeSiteResolutionInfo);
      } else {
         return resolveHomeSitesForUser(userSid, isRootAccess, geIds);
      }
   }

   /**
    * Resolves each effective entitlement, desktop ones first and then application ones, and drops
    * those that resolve to null. For example, effective entitlements D1, A1 and D2, where a
    * non-root caller cannot see D2, give results for D1 and then A1.
    */
   private List<HomeSiteResolutionInfo> resolveHomeSitesForUser(final String userSid, final boolean isRootAccess, final List<String> geIds) {
      final Set<GlobalEntitlement> effectiveGlobalEntitlements = this.homeSiteHelper.getEffectiveGlobalEntitlements(userSid);

      final List<HomeSiteResolutionInfo> gdeHomeSiteResolutionInfos = effectiveGlobalEntitlements.stream()
         .filter(GlobalDesktopEntitlement.class::isInstance)
         .map(GlobalEntitlement::getObjectGUID)
         .map(globalEntitlementId -> resolveForGlobalEntitlement(userSid, globalEntitlementId,
            EntitlementType.GLOBAL_DESKTOP_ENTITLEMENT, isRootAccess, geIds
         ))
         .filter(Objects::nonNull)
         .collect(Collectors.toList());


      final List<HomeSiteResolutionInfo> gaeHomeSiteResolutionInfos = effectiveGlobalEntitlements.stream()
         .filter(GlobalApplicationEntitlement.class::isInstance)
         .map(GlobalEntitlement::getObjectGUID)
         .map(globalEntitlementId -> resolveForGlobalEntitlement(userSid, globalEntitlementId,
            EntitlementType.GLOBAL_APPLICATION_ENTITLEMENT, isRootAccess, geIds
         ))
         .filter(Objects::nonNull)
         .collect(Collectors.toList());

      return Stream.concat(
            gdeHomeSiteResolutionInfos.stream(),
            gaeHomeSiteResolutionInfos.stream())
         .collect(Collectors.toList());
   }

   /**
    * Only the lookup matters here; the returned entitlement is not used. NO_ENTITLEMENT falls to
    * the default branch, which throws IllegalStateException with the constant's name.
    */
   private void validateGlobalEntitlement(final String globalEntitlementId,
                                          final EntitlementType entitlementType) {
      switch (entitlementType) {
         case GLOBAL_DESKTOP_ENTITLEMENT:
            this.homeSiteHelper.getGlobalDesktopEntitlement(globalEntitlementId);
            break;
         case GLOBAL_APPLICATION_ENTITLEMENT:
            this.homeSiteHelper.getGlobalApplicationEntitlement(globalEntitlementId);
            break;
         default:
            throw new IllegalStateException(entitlementType.name());
      }
   }

   /**
    * Returns null for an entitlement a non-root caller cannot view, and when the framework resolve
    * returns null or an empty list. Otherwise each resolved GUID is loaded as a home site, and the
    * helper builds the resolution info for the user. The entitlement ID is then written into the
    * field chosen by entitlementType.
    */
   private HomeSiteResolutionInfo resolveForGlobalEntitlement(final String userSid, final String globalEntitlementId,
                                                              final EntitlementType entitlementType, final boolean isRootAccess, final List<String> geIds) {
      if (!isRootAccess && !geIds.contains(globalEntitlementId)) {
         return null;
      }
      final List<String> resolvedHomeSites = this.homeSiteHelper.callFrameworkResolve(userSid, globalEntitlementId);
      if (resolvedHomeSites == null || resolvedHomeSites.isEmpty()) {
         return null;
      }
      // getHomeSite applies its own permission checks and not-found handling. A resolved GUID that
      // no longer exists therefore ends the whole resolution with EntityNotFoundException.
      final List<HomeSiteInfo> homeSiteInfos = getHomeSiteInfos(resolvedHomeSites);
      final HomeSiteResolutionInfo homeSiteResolutionInfo = this.homeSiteHelper.prepareResolutionInfo(homeSiteInfos, userSid);
      populateGlobalEntitlement(homeSiteResolutionInfo, globalEntitlementId, entitlementType);
      return homeSiteResolutionInfo;
   }

   /**
    * Null values are dropped before collecting because Collectors.toMap throws
    * NullPointerException on a null value. For example, a home site without an entitlement yields
    * a map with only the user name and site name.
    */
   private void handleEvent(final EventType eventType, final String userOrGroupName, final String siteName, final String globalEntitlementName) {
      final Map<EventAttribute, String> eventAttributeMap = Stream.of(
            new AbstractMap.SimpleEntry<>(EventAttribute.PROP_USER_NAME, userOrGroupName),
            new AbstractMap.SimpleEntry<>(EventAttribute.PROP_SITE_NAME, siteName),
            new AbstractMap.SimpleEntry<>(EventAttribute.PROP_GE_NAME, globalEntitlementName))
         .filter(entry -> entry.getValue() != null)
         .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

      this.restEventLogger.createAndSendEvent(eventType, eventAttributeMap);
   }

   /**
    * Boolean.TRUE.equals treats a missing or non-Boolean CLOUD_MANAGED value as not cloud managed,
    * so only an explicit true triggers the cloud admin check.
    */
   private static void enforceCloudAdminAccess(final DALPartialObject gdePartialObject) {
      if (Boolean.TRUE.equals(gdePartialObject.get(CLOUD_MANAGED))) {
         CloudAdminUtils.enforceCloudAdminAccess();
      }
   }

   /**
    * Sets exactly one of the two entitlement ID fields. Any other entitlement type throws
    * IllegalStateException.
    */
   private static void populateGlobalEntitlement(final HomeSiteResolutionInfo homeSiteResolutionInfo, final String globalEntitlementId,
                                                 final EntitlementType entitlementType) {
      switch (entitlementType) {
         case GLOBAL_DESKTOP_ENTITLEMENT:
            homeSiteResolutionInfo.setGlobalDesktopEntitlementId(globalEntitlementId);
            break;
         case GLOBAL_APPLICATION_ENTITLEMENT:
            homeSiteResolutionInfo.setGlobalApplicationEntitlementId(globalEntitlementId);
            break;
         default:
            throw new IllegalStateException(entitlementType.name());
      }
   }

   /**
    * Non-override home sites are always visible. An override is visible when its application
    * entitlement ID, if set, or else its desktop entitlement ID is in geIds. For example, geIds
    * [A] admits an override on A but not one on B.
    */
   private boolean isHomeSiteAccessibleToCaller(final HomeSiteInfo homeSiteInfo, final List<String> geIds) {
      if (HomeSiteHelper.isOverride(homeSiteInfo)) {
         if (homeSiteInfo.getGlobalApplicationEntitlementId() != null) {
            final String gaeId = homeSiteInfo.getGlobalApplicationEntitlementId();
            return geIds.contains(gaeId);
         }
         final String gdeId = homeSiteInfo.getGlobalDesktopEntitlementId();
         return geIds.contains(gdeId);
      }
      return true;
   }

   /**
    * Appends to the caller's list rather than replacing it. It adds the GUIDs of desktop
    * entitlements matched by a filter the permission helper builds from the caller's
    * FEDERATED_LDAP_VIEW folder privileges on GLOBAL_FOLDER_DN. A store error becomes
    * UnexpectedServerException, failing the whole list or resolve call.
    */
   private void addGlobalDesktopEntitlementIds(final List<String> geIds) {
      final AttrFilter filter = this.permissionHelper.
         addGlobalFolderPrivilegesToFilter("federation.global-desktop-entitlement.read.permission.error", null,
         Collections.singletonList(FEDERATED_LDAP_VIEW), GlobalDesktopEntitlementEntityDefinition.GLOBAL_FOLDER_DN, null);
      try (DALPagedResult pagedResult = this.gdeStore.filter(filter)) {
         for (final DALPartialObject po : pagedResult) {
            geIds.add(po.get(GlobalDesktopEntitlementEntityDefinition.OBJECT_GUID));
         }
      } catch (final DataLayerException e) {
         final String errorMessage = "Unable to read Global Desktop Entitlements";
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.global-desktop-entitlement.multiple.read.unexpected.error", null, e);
      }
   }

   /**
    * Counterpart of addGlobalDesktopEntitlementIds for application entitlements. Both write into
    * the same list, so desktop and application GUIDs are mixed and matched together.
    */
   private void addGlobalApplicationEntitlementIds(final List<String> geIds) {
      final AttrFilter filter = this.permissionHelper.
         addGlobalFolderPrivilegesToFilter("federation.global-application-entitlement.read.permission.error", null,
         Collections.singletonList(FEDERATED_LDAP_VIEW), GlobalApplicationEntitlementEntityDefinition.GLOBAL_FOLDER_DN, null);
      try (DALPagedResult pagedResult = this.gaeStore.filter(filter)) {
         for (final DALPartialObject po : pagedResult) {
            geIds.add(po.get(GlobalApplicationEntitlementEntityDefinition.OBJECT_GUID));
         }
      } catch (final DataLayerException e) {
         final String errorMessage = "Unable to read Global Application Entitlements";
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.global-application-entitlement.multiple.read.unexpected.error", null, e);
      }
   }

   /**
    * Selects which entitlement lookup and which result field the resolution path uses. The
    * switches in this class handle only the first two constants.
    */
   enum EntitlementType {
      GLOBAL_DESKTOP_ENTITLEMENT,
      GLOBAL_APPLICATION_ENTITLEMENT,
      NO_ENTITLEMENT
   }
}

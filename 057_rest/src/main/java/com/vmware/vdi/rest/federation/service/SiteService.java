/*
 * Manages federation sites through the data access layer: listing, reading, creating, renaming or
 * updating, and deleting them, with each site reported alongside the GUIDs of the pods that
 * reference it. Each public method first enforces an admin privilege and then checks that pod
 * federation is initialized. Reads, the duplicate-name lookup and deletion go through the
 * read-definition store. Creation and updates are written through the create-definition store.
 * Pods are looked up per call from a separate pod store keyed by site id. A deletion also removes
 * the user home-site entries pointing at the site, and each successful change sends an event.
 */
package com.vmware.vdi.rest.federation.service;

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
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.DiffUtils;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.federation.entity.GlobalDataEntityDefinition;
import com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition;
import com.vmware.vdi.rest.federation.entity.SiteEntityDefinition;
import com.vmware.vdi.rest.federation.model.SiteCreateSpec;
import com.vmware.vdi.rest.federation.model.SiteInfo;
import com.vmware.vdi.rest.federation.model.SiteUpdateSpec;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.DiffResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Artifact service that contains Site related operations
 */
@Service
public class SiteService {

   private static final Logger LOGGER = Logger.getLogger(SiteService.class);

   /**
    * Read-definition store, used for listing, lookup by GUID, the name-uniqueness filter and
    * deletion.
    */
   private final DALObjectStore siteStore;

   private final DefaultDALContext dalContext;

   /**
    * Create-definition store, used for both creating sites and writing updated fields, so updates
    * map through the same attribute set as creation.
    */
   private final DALObjectStore createSiteStore;

   /**
    * User home-site store, filtered by site id only when a site is deleted.
    */
   private final DALObjectStore uhsStore;

   private final HomeSiteService homeSiteService;

   private final PermissionHelper permissionHelper;

   /**
    * Field-injected rather than passed to the constructor, so it is only usable after
    * construction; the constructor never touches it.
    */
   @Autowired
   private RestEventLogger eventLogger;

   @Autowired
   public SiteService(DefaultDALContext ctx, HomeSiteService homeSiteService,
                      PermissionHelper permissionHelper) {
      this.dalContext = ctx;
      // The stores are built once from the shared context, whereas the pod store is built from the
      // saved context on each call to getSiteToPods.
      this.siteStore = SiteEntityDefinition.SITE_READ_ENTITY_DEF.getObjectStore(ctx);
      this.createSiteStore = SiteEntityDefinition.SITE_CREATE_ENTITY_DEF.getObjectStore(ctx);
      this.uhsStore = HomeSiteEntityDefinition.HOME_SITE_ENTITY_DEF.getObjectStore(ctx);
      this.homeSiteService = homeSiteService;
      this.permissionHelper = permissionHelper;
   }

   /**
    * List Sites and corresponding pods
    */
   public List<SiteInfo> listSites() {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
            "federation.site.read.permission.error",
            null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
      FederationUtil.enforcePodFederationInitialized();
      // The pod mapping for every site is loaded once before paging, so each site needs only a map
      // lookup instead of its own pod query.
      Map<String, List<String>> siteToPods = getSiteToPods(null);
      List<SiteInfo> siteInfos = new ArrayList<>();

      try (DALObjectStore.DALPagedResult pagedResult = siteStore.list()){
         while (pagedResult.hasMore()) {
            // Sites are pulled from the paged result ten at a time until it reports no more.
            List<DALObjectStore.DALPartialObject> pos = pagedResult.next(10);
            for (DALObjectStore.DALPartialObject po : pos) {
               SiteInfo siteInfo = new SiteInfo();
               MappingUtils.read(siteInfo, SiteEntityDefinition.SITE_READ_ENTITY_DEF, po);
               List<String> pods = siteToPods.get(siteInfo.getId());
               // A site that no pod references leaves its pods field as SiteInfo holds it.
               if (pods != null) {
                  siteInfo.setPods(pods);
               }
               siteInfos.add(siteInfo);
            }
         }
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read Sites";
         LOGGER.trace(errorMessage, e);
         // Data-layer failures are logged only at trace level and reach the caller as a generic
         // unexpected-server error.
         throw new UnexpectedServerException(
               "federation.site.multiple.read.unexpected.error", null, e);
      }
      return siteInfos;
   }

   /**
    * Get a Site by its ID
    */
   public SiteInfo getSite(String id) {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
            "federation.site.read.permission.error",
            null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
      FederationUtil.enforcePodFederationInitialized();

      SiteInfo siteInfo = new SiteInfo();
      siteInfo.setId(id);
      try {
         // An unknown GUID raises ObjectNotFound, which is handled separately from other
         // data-layer failures and becomes EntityNotFoundException carrying the requested id.
         DALObjectStore.DALPartialObject po = siteStore.getByObjectGUID(id);
         MappingUtils.read(siteInfo, SiteEntityDefinition.SITE_READ_ENTITY_DEF, po);
         // Only pods whose site id matches this id, ignoring case, are loaded; with none the map
         // is empty and pods stay unset.
         Map<String, List<String>> siteToPods = getSiteToPods(id);
         if (!siteToPods.isEmpty()) {
            siteInfo.setPods(siteToPods.get(id));
         }
      } catch (ObjectNotFound e) {
         LOGGER.error("Requested site does not exist", e);
         throw new EntityNotFoundException("federation.site.find.error", null, id, e);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read Sites";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException(
               "federation.site.multiple.read.unexpected.error", null, e);
      }
      return siteInfo;
   }

   /**
    * Create a Site
    */
   public String createSite(SiteCreateSpec spec) {
      try {
         // Validate Admin Privileges
         String name = spec.getName();
         permissionHelper.enforcePrivileges(
               "federation.site.create.permission.error",
               null, List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));
         FederationUtil.enforcePodFederationInitialized();

         // Check duplicate Site name
         checkDuplicatedSiteName(spec.getName());

         LOGGER.debug("About to create a Site with name: " + spec.getName());
         // The partial object is keyed by the spec name; MappingUtils fills its attributes, and
         // createAndGetObjectGUID persists it and returns the GUID that is both logged in the
         // event and returned.
         DALObjectStore.DALPartialObject po = createSiteStore.createPartialObject(spec.getName());
         // map api spec to site definition
         MappingUtils.write(spec, SiteEntityDefinition.SITE_CREATE_ENTITY_DEF, po);
         String id = createSiteStore.createAndGetObjectGUID(po);

         // The create event is sent only after the object has been persisted; a data-layer failure
         // skips it.
         handleEvents(id, name, EventType.VLSI_SITE_CREATE_SUCCESS);
         return id;
      } catch (DataLayerException e) {
         String errorMessage = "Unable to create Site";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException
            ("federation.site.create.unexpected.error", null, e);
      }
   }

   /**
    * Update Site info
    */
   public void updateSite(String id, SiteUpdateSpec spec) {
      try {
         // Validate admin privileges
         permissionHelper.enforcePrivileges
               ("federation.site.update.permission.error",
                null, List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));
         FederationUtil.enforcePodFederationInitialized();

         // getSite makes an unknown id fail with EntityNotFoundException and captures the old
         // values for the change diff; it also repeats the view-privilege check, so an update
         // needs the read privilege as well as the manage privilege.
         SiteInfo oldSiteInfo = getSite(id);

         String existingName = oldSiteInfo.getName();
         // For example, renaming "East" to "EAST" skips the lookup, while "East" to "West" runs
         // it.
         String newName = spec.getName();
         // The duplicate check runs only when the name changes other than by letter case, since
         // the case-insensitive check would otherwise match the site itself.
         if(!existingName.equalsIgnoreCase(newName)) {
            // Check duplicate Site name
            checkDuplicatedSiteName(newName);
         }

         // The stored object is loaded, overwritten with the spec's mapped fields, and only
         // persisted by the write call; without write the changes would be discarded.
         DALObjectStore.DALPartialObject po = createSiteStore.getByObjectGUID(id);
         MappingUtils.write(spec, SiteEntityDefinition.SITE_CREATE_ENTITY_DEF, po);
         po.write();

         // The event carries the name from before the update, and the diff of the old info against
         // the spec supplies the changed fields.
         handleUpdateEvent(id, spec, existingName, oldSiteInfo);
      } catch (DataLayerException e) {
         String errorMessage = "Unable to update Sites";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.site.update.unexpected.error", null, e);
      }
   }

   /**
    * The sites that have associated pods can't be removed with this api.
    * In this case, remove the association with the pods first.
    */
   public void deleteSite(String id) {
      // Validate Admin Privileges
      permissionHelper.enforcePrivileges
            ("federation.site.delete.permission.error",
             null, List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));
      FederationUtil.enforcePodFederationInitialized();

      // getSite both rejects an unknown id and supplies the current pod list used by the guard
      // below.
      SiteInfo siteInfo = getSite(id);
      String siteName = siteInfo.getName();
      List<String> pods = siteInfo.getPods();
      // If pods are available, prevent deleting the site
      if (pods != null && !pods.isEmpty()) {
         // A site referenced by two pods fails here with a count of 2, before home sites or the
         // site itself are touched.
         throw new BadPayloadException("federation.site.delete.multiple.pods.error",
                                       new Object[]{Integer.valueOf(pods.size())});
      }

      LOGGER.debug("About to delete Site for Site Id: " + id);

      // Home-site entries are removed before the site; failures in that step are only logged, so
      // the site is still deleted.
      deleteHomeSitesForSite(id);
      siteStore.deleteByObjectGUID(id);

      handleEvents(id, siteName, EventType.VLSI_SITE_DELETE_SUCCESS);
   }

   /**
    * Builds the site id and name attributes shared by the create and delete events.
    */
   private void handleEvents(String id, String name, EventType eventType) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_SITE_ID, id);
      attrs.put(EventAttribute.PROP_SITE_NAME, name);
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   private void handleUpdateEvent(String id, SiteUpdateSpec spec, String existingName, SiteInfo oldSiteInfo) {
      EventType eventType = EventType.VLSI_SITE_UPDATE_SUCCESS;
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_SITE_ID, id);
      attrs.put(EventAttribute.PROP_SITE_NAME, existingName);

      // The diff compares the previous SiteInfo with the update spec over the attributes of the
      // create definition, and createAndSendEvents reports the update from that result.
      DiffResult diffResult = DiffUtils.diff(oldSiteInfo, spec, SiteEntityDefinition.SITE_CREATE_ENTITY_DEF);
      eventLogger.createAndSendEvents(eventType, attrs, diffResult);
   }

   /**
    * @return map of site id -> list of related pod object GUIDs
    * If id is null, this method will return the mapping for all sites.
    */
   private Map<String, List<String>> getSiteToPods(String id) {
      // A null filter is passed straight to the pod store; per the method contract this yields
      // pods for every site.
      AttrFilter filter = null;

      if (id != null) {
         // The site id is matched ignoring case.
         filter = AttrFilter.EqualsIgnoreCase(GlobalDataEntityDefinition.PodEntityDefinition.AD_SITE_ID, id);
      }

      DALObjectStore os = GlobalDataEntityDefinition.PodEntityDefinition.POD_READ_ENTITY_DEF.getObjectStore(dalContext);
      Map<String, List<String>> siteToPods = new HashMap<>();
      try (DALObjectStore.DALPagedResult pr = os.filter(filter)) {
         while (pr.hasMore()) {
            for (DALObjectStore.DALPartialObject po : pr.next(10)) {
               String site = (String) po.get(GlobalDataEntityDefinition.PodEntityDefinition.AD_SITE_ID);
               // Pods are grouped by their site id, so pods P1 and P2 both on site S1 give {S1:
               // [P1, P2]}.
               siteToPods.computeIfAbsent(site, k -> new ArrayList<>())
                         .add((String) po.get(GlobalDataEntityDefinition.PodEntityDefinition.AD_POD_OBJECT_GUID));
            }
         }
      }
      return siteToPods;
   }

   /**
    * Checks if a Site with same name exists
    */
   private void checkDuplicatedSiteName(String name) {
      AttrFilter filter =
            AttrFilter.EqualsIgnoreCase(SiteEntityDefinition.AD_SITEINFO_NAME, name);
      try (DALObjectStore.DALPagedResult pageResult = siteStore.filter(filter)) {
         if (pageResult.hasMore()) {
            // Existence is all that matters, so only a single match is fetched.
            List<DALObjectStore.DALPartialObject> poList = pageResult.next(1);
            if (!poList.isEmpty()) // found site
               throw new EntityAlreadyExistsException("federation.site.name.already.exists.error",
                                                      new Object[]{name});
         }
      }
   }

   /**
    * If a Site is deleted, remove related User Home Sites entries
    */
   private void deleteHomeSitesForSite(String id) {
      final AttrFilter homeSiteFilter = AttrFilter.Equals(HomeSiteEntityDefinition.SITE_ID, id);
      try (DALObjectStore.DALPagedResult results = uhsStore.filter(homeSiteFilter)) {
         Set<String> homeSiteIds = new HashSet<>();
         try {
            // The GUIDs are gathered into a set so duplicates collapse, and then all of them are
            // handed to the home-site service in a single call.
            for (DALObjectStore.DALPartialObject uhsPo : results) {
               homeSiteIds.add((String) uhsPo.get(HomeSiteEntityDefinition.OBJECT_GUID));
            }
            homeSiteService.deleteHomeSites(homeSiteIds);
         } catch (Exception e) {
            LOGGER.error("Could not automatically delete user home site after site deletion", e);
         }
      }
   }
}

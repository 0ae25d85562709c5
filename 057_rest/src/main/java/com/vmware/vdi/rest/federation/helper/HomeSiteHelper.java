package com.vmware.vdi.rest.federation.helper;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition;
import com.vmware.vdi.rest.federation.entity.SiteEntityDefinition;
import com.vmware.vdi.rest.federation.model.HomeSiteEnums;
import com.vmware.vdi.rest.federation.model.HomeSiteInfo;
import com.vmware.vdi.rest.federation.model.HomeSiteResolutionInfo;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.helper.GlobalAssignmentHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Validation and lookup helper for home sites. Data-layer and directory failures are rethrown as
 * REST exceptions that carry home-site message keys.
 */
@Component
public class HomeSiteHelper {
   private static final Logger LOG = Logger.getLogger(HomeSiteHelper.class);

   private final DALObjectStore siteStore;
   private final DALObjectStore globalDesktopEntitlementStore;
   private final DALObjectStore globalApplicationEntitlementStore;
   private final DALObjectStore homeSiteStore;
   private final GlobalAssignmentHelper globalAssignmentHelper;
   private final ADUserOrGroupService adUserOrGroupService;
   private final FSPHelper fspHelper;
   private final GlobalEntitlementManager globalEntitlementManager;

   @Autowired
   public HomeSiteHelper(final DefaultDALContext defaultDALContext,
         final GlobalAssignmentHelper globalAssignmentHelper,
         final ADUserOrGroupService adUserOrGroupService,
         final FSPHelper fspHelper) {
      this.siteStore = SiteEntityDefinition.SITE_READ_ENTITY_DEF.getObjectStore(defaultDALContext);
      this.globalDesktopEntitlementStore = GlobalDesktopEntitlementEntityDefinition.ENTITY_DEF.getObjectStore(defaultDALContext);
      this.globalApplicationEntitlementStore = GlobalApplicationEntitlementEntityDefinition.SUMMARY_ENTITY_DEF.getObjectStore(defaultDALContext);
      this.homeSiteStore = HomeSiteEntityDefinition.HOME_SITE_ENTITY_DEF.getObjectStore(defaultDALContext);
      this.globalAssignmentHelper = globalAssignmentHelper;
      this.adUserOrGroupService = adUserOrGroupService;
      this.fspHelper = fspHelper;
      // Created per helper rather than injected, so every entitlement lookup here goes through
      // this one instance.
      this.globalEntitlementManager = new GlobalEntitlementManager();
   }

   /**
    * @param userOrGroupSid external user or group id
    * @return display name of user or group
    */
   public String getUserDisplayName(final String userOrGroupSid) {
      // Rethrows with a home-site message key. The original exception is only logged at trace
      // level and is not chained as the cause.
      try {
         return fspHelper.getDisplayName(userOrGroupSid);
      } catch (EntityNotFoundException e) {
         String errorMessage = "User or group with requested sid was not found.";
         LOG.trace(errorMessage, e);
         throw new EntityNotFoundException("federation.home-site.user.group.find.error", null, userOrGroupSid);
      } catch (UnexpectedServerException e) {
         String errorMessage = String.format("Error retrieving user or group with sid %s.", userOrGroupSid);
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.home-site.read.user.group.unexpected.error", new Object[] { userOrGroupSid });
      }
   }

   /**
    * @param siteId site id
    * @return Site partial object for site id
    */
   public DALObjectStore.DALPartialObject getSitePartialObject(final String siteId) {
      // ObjectNotFound is caught before DataLayerException, so a missing site becomes a not-found
      // error and not an unexpected one.
      try {
         return siteStore.getByObjectGUID(siteId);
      } catch (ObjectNotFound e) {
         String errorMessage = "Site with requested id was not found.";
         LOG.trace(errorMessage, e);
         throw new EntityNotFoundException("federation.site.find.error", null, siteId);
      } catch (DataLayerException e) {
         String errorMessage = String.format("Error retrieving site with id %s.", siteId);
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.site.read.unexpected.error", new Object[] { siteId });
      }
   }

   /**
    * @param globalDesktopEntitlementId global entitlement id
    * @return Global Desktop Entitlement partial object
    */
   public DALObjectStore.DALPartialObject getGlobalDesktopEntitlementPartialObject(final String globalDesktopEntitlementId) {
      // Uses the same error mapping as getSitePartialObject, with desktop-entitlement message
      // keys.
      try {
         return globalDesktopEntitlementStore.getByObjectGUID(globalDesktopEntitlementId);
      } catch (ObjectNotFound e) {
         String errorMessage = "Global Desktop Entitlement with requested id was not found.";
         LOG.trace(errorMessage, e);
         throw new EntityNotFoundException("federation.global-desktop-entitlement.find.error", null, globalDesktopEntitlementId);
      } catch (DataLayerException e) {
         String errorMessage = String.format("Error retrieving global desktop entitlement with id %s.",
               globalDesktopEntitlementId);
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.global-desktop-entitlement.read.unexpected.error",
               new Object[] { globalDesktopEntitlementId });
      }
   }

   /**
    * @param globalApplicationEntitlementId global entitlement id
    * @return Global Application Entitlement partial object
    */
   public DALObjectStore.DALPartialObject getGlobalApplicationEntitlementPartialObject(final String globalApplicationEntitlementId) {
      // Uses the same error mapping as getSitePartialObject, with application-entitlement message
      // keys.
      try {
         return globalApplicationEntitlementStore.getByObjectGUID(globalApplicationEntitlementId);
      } catch (ObjectNotFound e) {
         String errorMessage = "Global Application Entitlement with requested id was not found.";
         LOG.trace(errorMessage, e);
         throw new EntityNotFoundException("federation.global-application-entitlement.find.error", null, globalApplicationEntitlementId);
      } catch (DataLayerException e) {
         String errorMessage = String.format("Error retrieving global application entitlement with id %s.",
               globalApplicationEntitlementId);
         LOG.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.global-application-entitlement.read.unexpected.error",
               new Object[] { globalApplicationEntitlementId });
      }
   }

   /**
    * Verify that the global entitlement is valid for home site creation
    * @param globalEntitlementDN global entitlement DN
    * @param globalEntitlementPartialObject global desktop or application entitlement partial object
    * @param userOrGroupSid external user or group ID
    */
   public void validateGlobalEntitlement(final String globalEntitlementDN,
                                         final DALObjectStore.DALPartialObject globalEntitlementPartialObject,
                                         final String userOrGroupSid) {
      // Checks run in this order and stop at the first failure. The policy and backup checks come
      // first, so the directory lookup in the last check runs only when both have passed.
      checkHomeSiteEnabled(globalEntitlementPartialObject);
      checkBackupEntitlement(globalEntitlementDN);
      checkGlobalAssignmentExists(globalEntitlementDN, userOrGroupSid);
   }

   /**
    * Verify that Global Desktop Entitlement or Global Application Entitlement has use home site enabled
    * @param globalEntitlementPartialObject Global Desktop Entitlement or Global Application Entitlement partial object
    */
   private static void checkHomeSiteEnabled(final DALObjectStore.DALPartialObject globalEntitlementPartialObject) {
      if (isUseHomeSiteDisabled(globalEntitlementPartialObject)) {
         throw new BadPayloadException("federation.home-site.override.create.use.home.site.policy.disable.error", (Object[]) null);
      }
   }

   /**
    * Check if the use home site property is disabled
    * @param globalEntitlementPartialObject Global Desktop Entitlement or Global Application Entitlement partial object
    * @return true if disabled, false otherwise
    */
   private static boolean isUseHomeSiteDisabled(final DALObjectStore.DALPartialObject globalEntitlementPartialObject) {
      // The partial object may be a desktop or an application entitlement, so both attribute names
      // are read. Only an explicit FALSE counts as disabled. A missing (null) attribute passes.
      return Boolean.FALSE.equals(globalEntitlementPartialObject.get(
            GlobalDesktopEntitlementEntityDefinition.USEHOMESITE)) ||
            Boolean.FALSE.equals(globalEntitlementPartialObject.get(
                  GlobalApplicationEntitlementEntityDefinition.USE_HOMESITE));
   }

   /**
    * Check if the global entitlement is a backup to another global entitlement
    * @param globalEntitlementDN global entitlement DN
    */
   private void checkBackupEntitlement(final String globalEntitlementDN) {
      // Rejects the entitlement if any desktop or application entitlement names this DN as its
      // backup. A count of zero in both stores is required to pass.
      boolean backupGDE = (globalDesktopEntitlementStore.countWithFilter(
            AttrFilter.Equals(GlobalDesktopEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GE_DN,
                  globalEntitlementDN)) > 0);
      boolean backupGAE = (globalApplicationEntitlementStore.countWithFilter(
            AttrFilter.Equals(GlobalApplicationEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GAE_DN,
                  globalEntitlementDN)) > 0);
      if (Boolean.TRUE.equals(backupGDE) || Boolean.TRUE.equals(backupGAE)) {
         throw new BadPayloadException("federation.home-site.override.create.backup-global-entitlement.error", (Object[]) null);
      }
   }

   /**
    * Check if the user or group id is entitled to the global entitlement
    * @param globalEntitlementDN global entitlement DN
    * @param userOrGroupSid external user or group ID
    */
   private void checkGlobalAssignmentExists(final String globalEntitlementDN, final String userOrGroupSid) {
      // Only an explicit FALSE from the direct check triggers the group lookup. Any other result
      // skips it and passes.
      if (Boolean.FALSE.equals(globalAssignmentHelper.isUserOrGroupEntitledToGE(globalEntitlementDN, userOrGroupSid))) {
         ADUserOrGroupInfo adUserOrGroupInfo = adUserOrGroupService.getADUserOrGroupInfo(userOrGroupSid);
         // Entitled if any group the sid belongs to is entitled. anyMatch stops at the first
         // match. An empty membership list means not entitled, so the create is rejected.
         boolean entitledViaGroup = adUserOrGroupInfo.getGroupMembershipIds().stream().anyMatch(
               groupSid -> Boolean.TRUE.equals(globalAssignmentHelper.isUserOrGroupEntitledToGE(globalEntitlementDN, groupSid)));
         if (Boolean.FALSE.equals(entitledViaGroup)) {
            throw new BadPayloadException("federation.home-site.override.create.user.group.entitlement.null.error",
                  (Object[]) null);
         }
      }
   }

   /**
    * Check if a home site already exists for the given user or group and global entitlement
    * @param userOrGroupSid external user or group id
    * @param globalEntitlementDN global entitlement DN
    */
   public void checkForDuplicateHomeSite(final String userOrGroupSid, final String globalEntitlementDN) {
      // A duplicate requires both the same sid and the same entitlement DN. The same sid paired
      // with a different entitlement is allowed.
      AttrFilter userOrGroupSidEqualsFilter = AttrFilter.Equals(HomeSiteEntityDefinition.USER_OR_GROUP_SID, userOrGroupSid);
      AttrFilter globalEntitlementDnEqualsFilter = AttrFilter.Equals(HomeSiteEntityDefinition.GE_DN, globalEntitlementDN);
      AttrFilter attrFilter = AttrFilter.And(new AttrFilter[] { userOrGroupSidEqualsFilter, globalEntitlementDnEqualsFilter });
      if (homeSiteStore.countWithFilter(attrFilter) > 0) {
         throw new EntityAlreadyExistsException("federation.home-site.create.already.exists.error", null);
      }
   }

   /**
    * Validate that the user ID is valid and not a group ID
    * @param userSid external user ID
    */
   public void validateUserId(final String userSid) {
      // Only a not-found error is remapped, to the resolve-specific key. Any other exception from
      // isGroup propagates unchanged.
      boolean group;
      try {
         group = fspHelper.isGroup(userSid);
      } catch (EntityNotFoundException e) {
         throw new EntityNotFoundException("federation.home-site.resolve.user.find.error",
               null, userSid);
      }
      if (group) {
         throw new BadPayloadException("federation.home-site.resolve.only.user.error", (Object[]) null);
      }
   }

   /**
    * Returns all the global entitlements the user is entitled to, directly or through group membership.
    * @param userSid external user id
    * @return global entitlements user is entitled to
    */
   public Set<GlobalEntitlement> getEffectiveGlobalEntitlements(final String userSid) {
      // The list is a fresh copy, so appending the user's own sid does not alter the directory
      // info. Example: groups [g1, g2] plus user u gives the query [g1, g2, u]. The HashSet
      // collapses entitlements reached through several of these sids.
      List<String> userOrGroupSids = getGroupMembershipsForUser(userSid);
      userOrGroupSids.add(userSid);
      return new HashSet<>(globalEntitlementManager.getGlobalEntitlementsForUser(userOrGroupSids));
   }

   /**
    * Get group memberships for the given user
    * @param userSid external user id
    * @return groups the user belongs to
    */
   public List<String> getGroupMembershipsForUser(final String userSid) {
      ADUserOrGroupInfo adUserOrGroupInfo = getUserInfo(userSid);
      // Copied into a new mutable list because getEffectiveGlobalEntitlements appends to the
      // result.
      return new ArrayList<>(adUserOrGroupInfo.getGroupMembershipIds());
   }

   /**
    * Get GlobalDesktopEntitlement for the given global entitlement id
    * @param globalEntitlementId global entitlement id
    * @return Global Desktop Entitlement
    */
   public GlobalEntitlement getGlobalDesktopEntitlement(final String globalEntitlementId) {
      // A null result and an application entitlement both fail instanceof, and both give the same
      // not-found error.
      GlobalEntitlement globalEntitlement = globalEntitlementManager.getGlobalEntitlementByGUID(globalEntitlementId);
      if (globalEntitlement instanceof GlobalDesktopEntitlement) {
         return globalEntitlement;
      }
      throw new EntityNotFoundException("federation.global-desktop-entitlement.find.error", null, globalEntitlementId);
   }

   /**
    * Get GlobalApplicationEntitlement for the given global entitlement id
    * @param globalEntitlementId global entitlement id
    * @return Global Application Entitlement
    */
   public GlobalEntitlement getGlobalApplicationEntitlement(final String globalEntitlementId) {
      // Mirror of getGlobalDesktopEntitlement. A null result or a desktop entitlement gives
      // not-found.
      GlobalEntitlement globalEntitlement = globalEntitlementManager.getGlobalEntitlementByGUID(globalEntitlementId);
      if (globalEntitlement instanceof GlobalApplicationEntitlement) {
         return globalEntitlement;
      }
      throw new EntityNotFoundException("federation.global-application-entitlement.find.error", null,
                                        globalEntitlementId);
   }

   /**
    * Call pod federation framework resolve home site by object GUID
    * @param userId external user id
    * @param globalEntitlementId global entitlement id
    * @return list of resolved home site ids
    */
   public List<String> callFrameworkResolve(final String userId, final String globalEntitlementId) {
      try {
         // Every exception from the framework, runtime ones included, becomes an unexpected-server
         // error. The cause is only logged at trace level.
         return LinkedModeBrokeringService.getInstance().resolveAllHomeSitesByObjectGUID(userId, globalEntitlementId);
      } catch (Exception e) {
         LOG.trace(e.getMessage(), e);
         throw new UnexpectedServerException("federation.home-site.resolve.unexpected.error", (Object[]) null);
      }
   }

   /**
    * Prepare HomeSiteResolutionInfo response
    * @param homeSiteInfos home site infos
    * @param userId the user ID
    * @return resolution info
    */
   public HomeSiteResolutionInfo prepareResolutionInfo(final List<HomeSiteInfo> homeSiteInfos,
                                                       final String userId) {
      HomeSiteResolutionInfo homeSiteResolutionInfo = new HomeSiteResolutionInfo();
      List<HomeSiteResolutionInfo.HomeSiteResolutionData> homeSiteResolutionData =
            prepareResolutionData(homeSiteInfos, userId);
      homeSiteResolutionInfo.setResolutionData(homeSiteResolutionData);
      return homeSiteResolutionInfo;
   }

   /**
    * Check if home site info is an override or default home site
    * @param homeSiteInfo home site info
    * @return true if override, otherwise false
    */
   public static boolean isOverride(final HomeSiteInfo homeSiteInfo) {
      // An entry tied to a desktop or an application entitlement is an override. One with neither
      // is a default home site.
      return homeSiteInfo.getGlobalDesktopEntitlementId() != null ||
            homeSiteInfo.getGlobalApplicationEntitlementId() != null;
   }

   /**
    * Prepare resolution data list matching home site info list
    * @param homeSiteInfos home site info list
    * @param userId the user ID
    * @return resolution data list matching home site info list
    */
   private static List<HomeSiteResolutionInfo.HomeSiteResolutionData> prepareResolutionData(
         final List<HomeSiteInfo> homeSiteInfos,
         final String userId) {
      // The first entry is treated as the resolved home site. The list must therefore be
      // non-empty, since get(0) throws on an empty list, and ordered with the winner first.
      // Example: ids [a, b, c] mark only a as resolved.
      String resolvedHomeSiteId = homeSiteInfos.get(0).getId();
      return homeSiteInfos.stream().map(
            homeSiteInfo -> prepareOneResolutionData(homeSiteInfo, userId, resolvedHomeSiteId))
            .collect(Collectors.toList());
   }

   /**
    * Prepare resolution data for one home site info
    * @param homeSiteInfo home site info
    * @param userId the user ID
    * @param resolvedHomeSiteId the resolved home site id
    * @return resolution data matching home site info
    */
   private static HomeSiteResolutionInfo.HomeSiteResolutionData prepareOneResolutionData(
         final HomeSiteInfo homeSiteInfo,
         final String userId,
         final String resolvedHomeSiteId) {
      HomeSiteResolutionInfo.HomeSiteResolutionData homeSiteResolutionData =
            new HomeSiteResolutionInfo.HomeSiteResolutionData();
      homeSiteResolutionData.setId(homeSiteInfo.getId());
      homeSiteResolutionData.setSiteId(homeSiteInfo.getSiteId());
      // Case-insensitive compare, so any entry whose id equals the first one's, in any case, is
      // also marked resolved. getId() must not be null.
      homeSiteResolutionData.setResolved(homeSiteInfo.getId().equalsIgnoreCase(resolvedHomeSiteId));
      populateResolutionDataType(homeSiteInfo, userId, homeSiteResolutionData);
      return homeSiteResolutionData;
   }

   /**
    * Populate resolution data type
    * @param homeSiteInfo home site info
    * @param userId the user ID
    * @param homeSiteResolutionData resolution data to populate
    */
   private static void populateResolutionDataType(final HomeSiteInfo homeSiteInfo,
         final String userId,
         final HomeSiteResolutionInfo.HomeSiteResolutionData homeSiteResolutionData) {
      // The type depends on two things: override or default, and whether the entry's sid equals
      // the user id ignoring case. Group id is set only for the group types. Example: a default
      // entry with sid G for user U gives GROUP_DEFAULT with group id G.
      if (isOverride(homeSiteInfo)) {
         // override
         if (userId.equalsIgnoreCase(homeSiteInfo.getAdUserOrGroupId())) {
            homeSiteResolutionData.setType(HomeSiteEnums.Type.USER_OVERRIDE);
         } else {
            homeSiteResolutionData.setGroupId(homeSiteInfo.getAdUserOrGroupId());
            homeSiteResolutionData.setType(HomeSiteEnums.Type.GROUP_OVERRIDE);
         }
      } else {
         // default home site
         if (userId.equalsIgnoreCase(homeSiteInfo.getAdUserOrGroupId())) {
            homeSiteResolutionData.setType(HomeSiteEnums.Type.USER_DEFAULT);
         } else {
            homeSiteResolutionData.setGroupId(homeSiteInfo.getAdUserOrGroupId());
            homeSiteResolutionData.setType(HomeSiteEnums.Type.GROUP_DEFAULT);
         }
      }
   }

   /**
    * Get AD user or group info for an external user ID
    * @param userSid external user ID
    * @return AD user info
    */
   private ADUserOrGroupInfo getUserInfo(final String userSid) {
      // A not-found error is remapped to the resolve-specific key with the sid. Any other service
      // failure becomes a generic error with no arguments, and its cause is logged only at trace
      // level.
      try {
         ADUserOrGroupInfo adUserOrGroupInfo = adUserOrGroupService.getADUserOrGroupInfo(userSid);
         return adUserOrGroupInfo;
      } catch (EntityNotFoundException e) {
         throw new EntityNotFoundException("federation.home-site.resolve.user.find.error",
               null, userSid);
      } catch (UnexpectedServerException e) {
         LOG.trace(e.getMessage(), e);
         throw new UnexpectedServerException("federation.user.read.unexpected.error", (Object[]) null);
      }
   }

}

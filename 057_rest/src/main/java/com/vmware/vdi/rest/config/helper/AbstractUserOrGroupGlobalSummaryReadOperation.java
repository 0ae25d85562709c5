/*
 * Builds admin-facing summaries of users and groups across a pod federation by merging three
 * sources keyed by SID: global entitlement membership, home-site records and pod-assignment
 * records. Both public reads first check the FEDERATED_LDAP_VIEW privilege and that federation is
 * initialized. They then build a SID-to-model map, resolve each entry against global LDAP or AD,
 * and attach unauthenticated-access and local session data. Subclasses supply the concrete model
 * through createModel and may adjust each finished entry in postProcessInfo. The list read also
 * applies the request's filter and sort from QueryContextHolder.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.config.model.UserOrGroupGlobalSummaryInfo;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;
import com.vmware.vdi.rest.config.util.SessionUtil;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.federation.entity.HomeSiteEntityDefinition;
import com.vmware.vdi.rest.federation.entity.PodAssignmentEntityDefinition;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Abstract class describing an operation of getting a global summary view of list of
 * user/groups using external AD user/group info.
 */
public abstract class AbstractUserOrGroupGlobalSummaryReadOperation<T extends UserOrGroupGlobalSummaryInfo> implements UserOrGroupGlobalSummaryReadOperation<T> {

   private static final Logger LOG = Logger.getLogger(AbstractUserOrGroupGlobalSummaryReadOperation.class);

   /**
    * The filter and sorting helpers are used only by filterAndSort on the list path; the
    * single-item read does not use them.
    */
   private final FilterHelper<T>           filterHelper;
   private final SortingHelper<T>          sortingHelper;
   private final ADUserOrGroupService      adUserOrGroupService;

   /**
    * Both stores are resolved once from the DAL context in the constructor and are read in full
    * each time a summary map is built.
    */
   protected final DALObjectStore          homeSiteStore;
   protected final DALObjectStore          podAssignmentStore;
   protected final PermissionHelper        permissionHelper;
   protected final FSPHelper               fspHelper;
   protected final UnauthenticatedAccessUserHelper       unauthenticatedAccessHelper;
   protected final UserOrGroupGlobalSummaryHelper        userOrGroupGlobalSummaryHelper;

   protected AbstractUserOrGroupGlobalSummaryReadOperation(DefaultDALContext ctx, PermissionHelper permissionHelper,
         FSPHelper fspHelper, UnauthenticatedAccessUserHelper unauthenticatedAccessHelper, UserOrGroupGlobalSummaryHelper userOrGroupGlobalSummaryHelper,
         FilterHelper<T> filterHelper, SortingHelper<T> sortingHelper, ADUserOrGroupService adUserOrGroupService) {
      this.homeSiteStore = HomeSiteEntityDefinition.HOME_SITE_ENTITY_DEF.getObjectStore(ctx);
      this.podAssignmentStore = PodAssignmentEntityDefinition.POD_ASSIGNMENT_ENTITY_DEF.getObjectStore(ctx);

      this.permissionHelper = permissionHelper;
      this.fspHelper = fspHelper;
      this.unauthenticatedAccessHelper = unauthenticatedAccessHelper;
      this.userOrGroupGlobalSummaryHelper = userOrGroupGlobalSummaryHelper;

      this.filterHelper = filterHelper;
      this.sortingHelper = sortingHelper;
      this.adUserOrGroupService = adUserOrGroupService;
   }

   /**
    * Must return a fresh, empty model; it is called once for each new SID put into the summary
    * map.
    */
   protected abstract T createModel();
   /**
    * Hook called last on each entry that resolved to AD info, after the LDAP, session and
    * unauthenticated-access fields are set.
    */
   protected abstract void postProcessInfo(T info);

   /**
    * Entries whose SID cannot be resolved to AD info are dropped, so the result can be shorter
    * than the number of distinct entitlement members.
    */
   @Override
   public List<T> listUserOrGroupGlobalSummary() {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("config.user.or.group.global.summary.read.permission.error",
            null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
      FederationUtil.enforcePodFederationInitialized();

      // Every global entitlement is read here; whether its details show for a member is decided
      // later by folder-DN access.
      List<GlobalEntitlement> geList = userOrGroupGlobalSummaryHelper.getGlobalEntitlementList();
      Map<String, T> map = createUserOrGroupGlobalSummaryInfoMap(geList);

      List<T> userOrGroupGlobalSummaryInfos = map.values().stream()
            .map(this::populateGlobalSummaryInfo).filter(Objects::nonNull).collect(Collectors.toList());

      return filterAndSort(userOrGroupGlobalSummaryInfos);
   }

   /**
    * Unlike the list, this also returns a summary for a SID with no entitlement, home site or pod
    * assignment, as long as AD resolution succeeds; otherwise it throws EntityNotFoundException.
    */
   @Override
   public T getUserOrGroupGlobalSummary(String id) {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("config.user.or.group.global.summary.read.permission.error",
            null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
      FederationUtil.enforcePodFederationInitialized();

      Set<String> sids = Collections.singleton(id);

      // Keeps only entitlements that entitle this SID, so the map below is built from the relevant
      // subset.
      List<GlobalEntitlement> geList = userOrGroupGlobalSummaryHelper.getGlobalEntitlementList().stream()
                  .filter(ge -> ge.isUserEntitled(sids)).collect(Collectors.toList());

      // Narrows each kept entitlement's member list in place to entries whose common name equals
      // id, so the map built next holds at most this one key.
      geList.forEach(ge -> ge.getMembers().removeIf(mem -> !LDAPObjectStoreFactories.getCommonName(mem).equals(id)));

      Map<String, T> map = createUserOrGroupGlobalSummaryInfoMap(geList);
      // A SID without matching entitlements still gets a bare model, but it is added after the map
      // was built, so no home sites or pod assignments are attached to it.
      if (!map.containsKey(id)) {
         T info = createModel();
         info.setId(id);
         map.put(id, info);
      }

      T userOrGroupGlobalSummaryInfo = populateGlobalSummaryInfo(map.get(id));

      // Null here means neither global LDAP nor the AD fallback yielded info for id.
      if (userOrGroupGlobalSummaryInfo == null) {
         throw new EntityNotFoundException("external.ad-user-or-group.id.find.error", null, id);
      } else {
         return userOrGroupGlobalSummaryInfo;
      }
   }

   private List<T> filterAndSort(List<T> userOrGroupGlobalSummaryInfos) {
      // With no search context, or no filter in it, the predicate below stays accept-all and only
      // sorting applies.
      Optional<SearchFilterContext> searchFilterContext = QueryContextHolder.getSearchFilterContext();
      Filter.BaseFilter baseFilter = null;
      if (searchFilterContext.isPresent()) {
         baseFilter = searchFilterContext.get().getFilter();
      }
      Predicate<T> filter = userOrGroupGlobalSummaryInfo -> true;
      if (baseFilter != null) {
         filter = this.filterHelper.createFilter(baseFilter);
      }
      // The comparator comes from the request's sorting context; because the stream is ordered,
      // the sort is stable, so equal entries keep their map iteration order.
      Comparator<T> sorter = this.sortingHelper.createComparator(QueryContextHolder.getSortingContextHolder());
      return userOrGroupGlobalSummaryInfos.stream().filter(filter).sorted(sorter).collect(Collectors.toList());
   }

   /**
    * Returns null when the id cannot be resolved to AD info, so list callers drop the entry. AD
    * lookup is tried only after global LDAP throws EntityNotFoundException and only if AD lookup
    * is enabled; a not-found from that fallback is treated as not found, and any other exception
    * becomes a server error.
    */
   private T populateGlobalSummaryInfo(T summaryInfo) {
      // The id is a SID taken either from an entitlement member's common name or from the caller's
      // id.
      String userId = summaryInfo.getId();
      ADUserOrGroupInfo adUserOrGroupInfo = null;
      try {
         adUserOrGroupInfo = fspHelper.getADUserOrGroupInfoFromGlobalLDAP(userId);
      } catch (EntityNotFoundException e) {
         try {
            // When AD lookup is disabled, the info stays null, so the entry is dropped from the
            // list or reported as not found.
            if (PoolManager.GetPoolManager().isADLookupEnabled()) {
               adUserOrGroupInfo = adUserOrGroupService.getADUserOrGroupInfo(userId);
            }
         } catch (EntityNotFoundException e1) {
            LOG.trace("AD user or group not found for " + userId, e1);
         } catch (Exception e1) {
            LOG.trace("Could not look up AD user or group info for " + userId, e1);
            throw new UnexpectedServerException("federation.user.read.unexpected.error", null, e1);
         }
      }
      if (adUserOrGroupInfo == null) {
         return null;
      }

      // Runs only after a successful lookup, so every returned entry carries AD-derived fields.
      userOrGroupGlobalSummaryHelper.populateUserOrGroupGlobalSummaryInfo(summaryInfo, adUserOrGroupInfo);

      summaryInfo.setUnauthenticatedAccessUser(unauthenticatedAccessHelper.isUnauthenticatedAccessUser(userId));
      // Session ids are gathered separately for desktop and application session types, and the
      // same permission helper governs which sessions are visible.
      summaryInfo.setDesktopLocalSessionIds(SessionUtil.getSessionsBySid(userId, SessionType.DESKTOP, this.permissionHelper, true));
      summaryInfo.setApplicationLocalSessionIds(SessionUtil.getSessionsBySid(userId, SessionType.APPLICATION, this.permissionHelper, true));

      postProcessInfo(summaryInfo);
      return summaryInfo;
   }

   /**
    * Order matters: entitlements create the keys, then home sites and pod assignments attach only
    * to SIDs already present, so records for SIDs outside any entitlement are ignored.
    */
   private Map<String, T> createUserOrGroupGlobalSummaryInfoMap(List<GlobalEntitlement> geList) {
      Map<String, T> map = new HashMap<>();
      populateGlobalEntitlementUserGroupInfo(geList, map);
      populateHomeSiteInfo(map);
      populatePodAssignment(map);
      return map;
   }

   private void populatePodAssignment(Map<String, T> map) {
      // An empty map skips the store read entirely.
      if (!map.isEmpty()) {
         // Try-with-resources closes the paged result even when reading a row throws; a
         // DataLayerException becomes an UnexpectedServerException.
         try (DALObjectStore.DALPagedResult results = podAssignmentStore.list()) {
            for (DALObjectStore.DALPartialObject paPo : results) {
               String userSID = (String) paPo.get(PodAssignmentEntityDefinition.USER_SID);
               if (map.containsKey(userSID)) {
                  T info = map.get(userSID);
                  // Appends to the existing list when one is set, so a SID with two pod-assignment
                  // records ends with both GUIDs in the order the store returns them.
                  List<String> paIds = (info.getPodAssignments() != null) ? info.getPodAssignments() : new ArrayList<>();
                  paIds.add((String) paPo.get(PodAssignmentEntityDefinition.OBJECT_GUID));
                  info.setPodAssignments(paIds);
               }
            }
         } catch (DataLayerException e) {
            String errorMessage = "Could not read Pod Assignments.";
            LOG.trace(errorMessage, e);
            throw new UnexpectedServerException("federation.pod-assignment.read.unexpected.error", null, e);
         }
      }
   }

   private void populateHomeSiteInfo(Map<String, T> map) {
      if (!map.isEmpty()) {
         try (DALObjectStore.DALPagedResult results = homeSiteStore.list()) {
            for (DALObjectStore.DALPartialObject uhsPo : results) {
               String userSID = (String) uhsPo.get(HomeSiteEntityDefinition.USER_OR_GROUP_SID);
               if (map.containsKey(userSID)) {
                  T info = map.get(userSID);
                  // Accumulates the same way as pod assignments: a group SID with three home-site
                  // records gets a three-element list.
                  List<String> uhsIds = (info.getUserHomeSites() != null) ? info.getUserHomeSites() : new ArrayList<>();
                  uhsIds.add((String) uhsPo.get(HomeSiteEntityDefinition.OBJECT_GUID));
                  info.setUserHomeSites(uhsIds);
               }
            }
         } catch (DataLayerException e) {
            String errorMessage = "Could not read Home Sites";
            LOG.trace(errorMessage, e);
            throw new UnexpectedServerException("federation.home-site.read.unexpected.error", null, e);
         }
      }
   }

   /**
    * A SID in several entitlements gets one model: the first entitlement creates it through
    * addGlobalEntitlementInfo, and later ones merge through updateGlobalEntitlementInfo.
    */
   private void populateGlobalEntitlementUserGroupInfo(List<GlobalEntitlement> geList, Map<String, T> map) {
      for (GlobalEntitlement ge : geList) {
         // Folder DNs where the caller holds FEDERATED_LDAP_VIEW, recomputed for each entitlement.
         Set<String> globalAccessDNs = permissionHelper.getPermittedGlobalFolderDNs(List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
         // Without access to the entitlement's admin folder, its members are still added to the
         // map but get no details from that entitlement.
         boolean hasAccessToFolderDN = AccessGroupUtil.hasAccessToFolderDN(globalAccessDNs, ge.getAdminFolderDN());

         // Members are LDAP names, and the common name of each is used as the SID key.
         List<String> sids = ge.getMembers().stream().map(LDAPObjectStoreFactories::getCommonName)
               .collect(Collectors.toList());
         for (String id : sids) {
            if (!map.containsKey(id)) {
               T info = createModel();
               info.setId(id);
               if (hasAccessToFolderDN) {
                  userOrGroupGlobalSummaryHelper.addGlobalEntitlementInfo(ge, id, info);
               }
               map.put(id, info);
            } else {
               T info = map.get(id);
               if (hasAccessToFolderDN) {
                  userOrGroupGlobalSummaryHelper.updateGlobalEntitlementInfo(ge, id, info);
               }
            }
         }
      }
   }

}

/*
 * Reads and changes which directory users or groups are entitled to desktop pools, working on the
 * local desktop entitlement object store. Single reads and filtered list reads turn each stored
 * object's member SID set into an EntitlementInfo, after a pool-view privilege check. Bulk create
 * and delete share one path: a coarse privilege check, one snapshot of all pools from the desktop
 * tracker, batched OR lookups of each requested pool's stored object, then per-pool work that
 * validates the pool, resolves each SID through a cache shared across pools, edits the member set
 * and writes once. Each pool yields one response, in request order, holding per-SID outcomes, and
 * each requested SID produces an added, deleted or failed event.
 */
package com.vmware.vdi.rest.entitlement.service;

import static com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition.DESKTOP_DISPLAY_NAME;
import static com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition.LOCAL_DESKTOP_ENTITLEMENT_ENTITY;
import static com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition.MEMBER_SIDS;
import static com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition.OBJECT_GUID;
import static com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition.POOL_NAME;
import static com.vmware.vdi.rest.inventory.entity.InventoryEntityDefinition.FOLDER_DN;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.helper.PermissionHelper.ResourceType;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.utils.PaginationUtils;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.UnauthenticatedAccessUserHelper;
import com.vmware.vdi.rest.entitlement.model.BulkEntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementSpec;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.rest.external.model.ADUserOrGroupSummary;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Service class to handle the business logic for desktop pool entitlements
 * management
 */
@Service
public class DesktopEntitlementService {

    private static final Logger LOGGER = Logger.getLogger(DesktopEntitlementService.class);
    private static final String DESKTOP_POOL_NOT_FOUND_ERROR = "Desktop Pool not found";
    private static final String UNAUTHENTICATED_ACCESS_USER_ERROR = "Unauthenticated access user can not " +
           "be entitled to desktop pool";
    private static final String ENTITLEMENT_READ_ERROR = "Unable to read Desktop pool entitlements";
    private static final String UNEXPECTED_SERVER_EXCEPTION_ERROR = "Unexpected server exception occurred";
    private static final String NON_CLOUD_SESSION_ERROR = "Cannot create entitlement to cloud managed desktop pool " +
           "from non-cloud session";
    private static final String NON_CLOUD_DESKTOP_CREATE_ERROR = "Cannot create entitlement for non-cloud managed " +
           "desktop pool from cloud session";
    private static final String NON_CLOUD_DESKTOP_DELETE_ERROR = "Cannot remove entitlement for non-cloud managed " +
           "desktop pool from cloud session";
    private static final String DESKTOP_POOL_APPLICATION_SESSION_TYPE_ERROR = "Cannot entitle users for desktop pools that " +
           "support Application session type.";
    // Batch a query for entitlements into a few OR queries of this many values
    private static final int BATCH_SIZE = 1000;

    /**
     * Resolves SIDs to directory user or group details; create and delete look up each SID through
     * it only once per bulk request, thanks to the shared cache.
     */
    private final ADUserOrGroupService adUserOrGroupService;
    private final ADUtilService adUtilService;
    /**
     * Built once in the constructor from the entitlement entity definition; every read and write
     * in this class goes through this store, and the DAL context itself is not kept.
     */
    private final DALObjectStore localDesktopEntitlementStore;
    private final UnauthenticatedAccessUserHelper unauthenticatedAccessHelper;
    private final DalFilterHelper dalFilterHelper;
    private final RestEventLogger eventLogger;
    private final PermissionHelper permissionHelper;

    @Autowired
    public DesktopEntitlementService(DefaultDALContext context,
            ADUserOrGroupService adUserOrGroupService,
            ADUtilService adUtilService,
            UnauthenticatedAccessUserHelper unauthenticatedAccessHelper,
            DalFilterHelper dalFilterHelper,
            RestEventLogger eventLogger,
            PermissionHelper permissionHelper) {
        this.localDesktopEntitlementStore = DesktopPoolEntityDefinition.
                LOCAL_DESKTOP_ENTITLEMENT_ENTITY.getObjectStore(context);
        this.adUserOrGroupService = adUserOrGroupService;
        this.adUtilService = adUtilService;
        this.unauthenticatedAccessHelper = unauthenticatedAccessHelper;
        this.dalFilterHelper = dalFilterHelper;
        this.eventLogger = eventLogger;
        this.permissionHelper = permissionHelper;
    }

    /**
     * Enforces the view privilege on this pool id before any store access, so a caller without it
     * is stopped even when the pool does not exist.
     */
    @SuppressWarnings("unchecked")
    public EntitlementInfo getDesktopPoolEntitlements(String id) {
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.desktop-pool.read.permission.error", null, id,
                ResourceType.DESKTOP_POOL, List.of(AdminPrivilege.POOL_VIEW));
        try {
            DALPartialObject po = localDesktopEntitlementStore.getByObjectGUID(id);
            EntitlementInfo info = new EntitlementInfo();
            // A pool with no entitled members has no member attribute; it is reported as an empty
            // list rather than null, and a present set is copied into a new list.
            if (po.get(MEMBER_SIDS) != null) {
                info.setAdUserOrGroupIds(new ArrayList<>((Collection<String>) po.get(MEMBER_SIDS)));
            } else {
                info.setAdUserOrGroupIds(Collections.emptyList());
            }
            info.setId(id);
            return info;
        } catch (ObjectNotFound e) {
            LOGGER.trace(DESKTOP_POOL_NOT_FOUND_ERROR, e);
            throw new EntityNotFoundException("entitlements.desktop-pool.find.error", null,
                    id, e);
        } catch(DataLayerException e) {
            LOGGER.trace(UNEXPECTED_SERVER_EXCEPTION_ERROR, e);
            throw new UnexpectedServerException("entitlements.desktop-pool.read.unexpected.error", null, e);
        }
    }

    public List<EntitlementInfo> listDesktopPoolEntitlements() {
        List<EntitlementInfo> results;
        try {
            DALPagedResultControls controls = PaginationUtils.buildDALPagedResultControls();
            Optional<SearchFilterContext> searchFilterContext = QueryContextHolder.getSearchFilterContext();
            // With no search context the filter stays null, and the folder-privilege step below is
            // then handed null as the base filter.
            AttrFilter filter = null;
            if(searchFilterContext.isPresent()) {
                Filter.BaseFilter baseFilter = searchFilterContext.get().getFilter();
                filter = dalFilterHelper.createDalFilter(baseFilter, LOCAL_DESKTOP_ENTITLEMENT_ENTITY, EntitlementInfo.class);
            }
            // The returned filter is what the query uses, so whatever limit the helper places on
            // the folder DN attribute for the view privilege applies to both filtered and
            // unfiltered listings.
            filter = permissionHelper.addFolderPrivilegesToFilter("entitlements.desktop-pool.read.permission.error", 
                    null, Collections.singletonList(AdminPrivilege.POOL_VIEW), FOLDER_DN, filter);
            // The paged result is closed here, before pagination handling, so extractResults must
            // have read every object by then.
            try (DALPagedResult pagedResult = localDesktopEntitlementStore.filter(filter, controls)) {
                results = extractResults(pagedResult);
            }
        } catch (DataLayerException e) {
            LOGGER.debug(ENTITLEMENT_READ_ERROR, e);
            throw new UnexpectedServerException("entitlements.desktop-pool.read.unexpected.error", null, e);
        }
        return PaginationUtils.handlePaginatedResponse(results);
    }

    public List<BulkEntitlementResponseInfo> bulkCreateDesktopPoolEntitlements(List<EntitlementSpec> specs) {
        return bulkCreateOrDeleteDesktopPoolEntitlements(specs, true);
    }

    public List<BulkEntitlementResponseInfo> bulkDeleteDesktopPoolEntitlements(List<EntitlementSpec> specs) {
        return bulkCreateOrDeleteDesktopPoolEntitlements(specs, false);
    }

    /**
     * @param specs List of user/group to desktop pool mapping
     * @return List of responses in order with success/failures for each desktop pool
     */
    private List<BulkEntitlementResponseInfo> bulkCreateOrDeleteDesktopPoolEntitlements(
            List<EntitlementSpec> specs, boolean isCreate) {
        // Only a coarse check that the caller can entitle on at least one folder; the per-pool
        // check happens later inside createOrDeleteDesktopPoolEntitlements, so a pool outside the
        // caller's folders fails on its own with FORBIDDEN.
        permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
                "entitlements.desktop-pool.manage.permission.error", null, null, List.of(AdminPrivilege.POOL_ENTITLE));
        List<BulkEntitlementResponseInfo> responses = new ArrayList<>();

        // Fetch pool information about all desktop pools
        Set<PoolInformation> allPoolsSet = DesktopTracker.getInstance().getAllPools();

        // Create a cache of ADUserOrGroupInfo objects so we don't need to fetch
        // subsequent entries for same S-1-x
        Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap = new HashMap<>();

        // Get some information that we know we need for the spec by querying ldap in batches
        List<String> desktopPoolIds = specs.stream().map(EntitlementSpec::getId).collect(Collectors.toList());
        // One batched lookup for all requested pools up front; a pool id missing from this map is
        // later treated as not found.
        Map<String, DALPartialObject> desktopEntitlementPoMap = getDesktopEntitlementPoMap(desktopPoolIds);

        // Each spec is handled in its own try, so a failure on one pool is recorded as that pool's
        // response and the loop continues; responses keep the order of specs.
        for (EntitlementSpec spec : specs) {
            try {
                List<EntitlementResponseInfo> details = createOrDeleteDesktopPoolEntitlements(
                        spec, allPoolsSet, isCreate, userOrGroupSid2InfoMap,
                        desktopEntitlementPoMap);
                responses.add(new BulkEntitlementResponseInfo(spec.getId(), HttpStatus.OK, details));
            } catch (ObjectNotFound | EntityNotFoundException e) {
                LOGGER.debug(e);
                responses.add(new BulkEntitlementResponseInfo(spec.getId(), "entitlements.desktop-pool.find.error", null, HttpStatus.NOT_FOUND));
            } catch (BadPayloadException e) {
                LOGGER.debug(e);
                responses.add(new BulkEntitlementResponseInfo(spec.getId(), e.getErrorKey(), null, HttpStatus.BAD_REQUEST));
            } catch (InsufficientPermissionException e) {
                LOGGER.debug(e);
                responses.add(new BulkEntitlementResponseInfo(spec.getId(), "entitlements.desktop-pool.manage.permission.error", null, HttpStatus.FORBIDDEN));
            } catch (Exception e) {
                LOGGER.debug(e);
                responses.add(new BulkEntitlementResponseInfo(spec.getId(), "entitlements.desktop-pool.read.unexpected.error", null, HttpStatus.INTERNAL_SERVER_ERROR));
            }
        }

        return responses;
    }

    /**
     * Fetch the LDAP information for each desktop pool by querying in batches, and store
     * the PartialObject corresponding to each desktop pool in a map
     *
     * @param desktopPoolIds Ids of the desktop pools to look up
     * @return A map from desktop pool id to the PartialObjects created by LDAP query
     */
    private Map<String, DALPartialObject> getDesktopEntitlementPoMap(List<String> desktopPoolIds) {
        // Keyed by the object GUID read back from each stored object, so duplicate ids in the
        // request collapse to one entry and ids with no stored object are simply absent.
        Map<String, DALPartialObject> desktopEntitlementPoMap = new HashMap<>();
        // Split the ids into batches of BATCH_SIZE
        AtomicInteger counter = new AtomicInteger();
        // The counter gives consecutive ids the same key: with 2500 ids, indexes 0 to 999 map to
        // key 0, 1000 to 1999 to key 1 and 2000 to 2499 to key 2, giving batches of 1000, 1000 and
        // 500; batch order does not matter since all results go into one map.
        Collection<List<String>> result = desktopPoolIds.stream()
                .collect(Collectors.groupingBy(it -> counter.getAndIncrement() / BATCH_SIZE)).values();
        for (List<String> poolIds : result) {
            // First get the values from LDAP. We want to do it in just a couple of LDAP
            // queries
            AttrFilter filter = InventoryUtil.buildOrAttrFilter(OBJECT_GUID, new HashSet<>(poolIds));
            // Just fetch everything that matches
            try (DALPagedResult pagedResult = localDesktopEntitlementStore.filter(filter)) {
                for (DALPartialObject po : pagedResult) {
                    desktopEntitlementPoMap.put((String) po.get(OBJECT_GUID), po);
                }
            } catch (DataLayerException e) {
                LOGGER.trace(UNEXPECTED_SERVER_EXCEPTION_ERROR, e);
                // A failed batch aborts the whole bulk request, because this runs before the
                // per-spec try blocks in the caller.
                throw new UnexpectedServerException("entitlements.desktop-pool.read.unexpected.error", null, e);
            }
        }
        return desktopEntitlementPoMap;
    }

    /**
     * Update LDAP with the entries for user/groups to be added or removed from
     * this desktop pool. Any of the users/groups already exist for create
     * operation then skip them from LDAP add. Similarly for delete, if the
     * user/groups don't exist, they can be safely skipped
     *
     * @param spec
     *            List of user/group to desktop pool mapping
     * @param allPoolsSet
     *            All desktop pools managed by this server
     * @param isCreate
     *            true for CREATE and false for DELETE
     * @param userOrGroupSid2InfoMap
     *            Map between SID to AD User/Group information
     * @param desktopEntitlementPoMap
     *            LDAP objects for all desktop pools
     * @return List of responses, either success or failure
     */
    @SuppressWarnings("unchecked")
    private List<EntitlementResponseInfo> createOrDeleteDesktopPoolEntitlements(
            EntitlementSpec spec, Set<PoolInformation> allPoolsSet,
            boolean isCreate,
            Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap,
            Map<String, DALPartialObject> desktopEntitlementPoMap) {
        Set<String> userOrGroupSids = spec.getAdUserOrGroupIds();
        String desktopPoolGuid = spec.getId();
        // Throws InsufficientPermissionException before any state is set, yet no finally block has
        // started, so no events are sent for a pool the caller may not entitle.
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.desktop-pool.manage.permission.error", null, desktopPoolGuid,
                ResourceType.DESKTOP_POOL, List.of(AdminPrivilege.POOL_ENTITLE));

        List<EntitlementResponseInfo> retVals = new ArrayList<>(userOrGroupSids.size());
        String desktopName = null;
        String desktopDisplayName = null;
        Map<String, ADUserOrGroupInfo> validUserOrGroupSid2InfoMap = null;
        // Filled by updateEntitlementsInLdap with only the SIDs whose membership actually changes;
        // the finally block reads it to choose per-SID responses and events.
        Set<String> userOrGroupSidsToUpdate = new HashSet<>();
        boolean desktopPoolFound = false;
        boolean success = false;
        try {
            DALPartialObject desktopEntitlementPo = desktopEntitlementPoMap.get(desktopPoolGuid);
            // Throwing here still runs the finally block: desktopPoolFound stays false, so no
            // per-SID responses are added, but a failed event is sent for every SID with null pool
            // names; the caller then reports the pool as NOT_FOUND.
            if (desktopEntitlementPo == null) {
                throw new ObjectNotFound(DESKTOP_POOL_NOT_FOUND_ERROR);
            }

            // Validation only happens when the tracker snapshot knows the pool; a pool present in
            // the store but absent from the tracker is entitled without the session-type and cloud
            // checks.
            getPoolInfo(desktopPoolGuid, allPoolsSet).ifPresent(
                    poolInfo -> validateDesktopPO(poolInfo, isCreate));
            desktopPoolFound = true;
            desktopName = (String) desktopEntitlementPo.get(POOL_NAME);
            desktopDisplayName = (String) desktopEntitlementPo.get(DESKTOP_DISPLAY_NAME);

            // check if the sids are valid (exist in AD)
            validUserOrGroupSid2InfoMap = validateAndFetchUserOrGroupInfoMap(
                    userOrGroupSids, isCreate, retVals, userOrGroupSid2InfoMap);

            // Invalid SIDs are already left out of the map by validation, so only resolved SIDs
            // can reach the member set.
            updateEntitlementsInLdap(desktopEntitlementPo, isCreate, userOrGroupSidsToUpdate,
                    validUserOrGroupSid2InfoMap);
            success = true;
            // FSP updates run only after the write succeeded, for every valid SID including ones
            // that were already entitled; their failures are logged and never change the
            // responses.
            if (isCreate) {
                updateLocalFsp(validUserOrGroupSid2InfoMap);
            }
        } finally {
            Map<EventAttribute, String> commonAttrs = new HashMap<>();
            commonAttrs.put(EventAttribute.PROP_VIEW_API_DESKTOP_ID, desktopPoolGuid);
            commonAttrs.put(EventAttribute.PROP_DESKTOP_ID, desktopName);
            commonAttrs.put(EventAttribute.PROP_DESKTOP_DISPLAY, desktopDisplayName);
            // Every SID from the spec gets an event, but only SIDs that passed validation get a
            // response here, since invalid ones already got their error response during
            // validation; this keeps exactly one response per SID in the success path.
            for (String sid : userOrGroupSids) {
                if (desktopPoolFound && validUserOrGroupSid2InfoMap != null && validUserOrGroupSid2InfoMap.containsKey(sid)) {
                    prepareResponses(retVals, sid, userOrGroupSidsToUpdate, isCreate, success);
                }
                sendEvent(sid, userOrGroupSidsToUpdate, validUserOrGroupSid2InfoMap, commonAttrs, isCreate, success);
            }
        }
        return retVals;
    }

    private void updateEntitlementsInLdap(DALPartialObject po, boolean isCreate,
                                          Set<String> userOrGroupSidsToUpdate,
                                          Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap) {
        @SuppressWarnings("unchecked")
        ChangeTrackingSet<String> members = (ChangeTrackingSet<String>) po.get(MEMBER_SIDS);
        if (members == null) {
            members = new HashChangeTrackingSet<>();
        }
        // Example for create: requested {A, B}, stored members {B} gives update set {A} and
        // members {A, B}, so A reports CREATED and B CONFLICT; for delete, requested {A, B} with
        // members {B} gives update set {B}.
        for (String sid : userOrGroupSid2InfoMap.keySet()) {
            boolean containsAlready = members.contains(sid);
            if ((isCreate && !containsAlready) ||
                (!isCreate && containsAlready)) {
                userOrGroupSidsToUpdate.add(sid);
            }
        }
        // Nothing is written when no SID changes membership, so a request that only repeats
        // existing state causes no store write.
        if (!userOrGroupSidsToUpdate.isEmpty()) {
            if (isCreate) {
                members.addAll(userOrGroupSidsToUpdate);
            } else {
                members.removeAll(userOrGroupSidsToUpdate);
            }
            // The edited set is set back explicitly because a missing attribute was replaced by a
            // fresh set that the object does not yet hold.
            po.set(MEMBER_SIDS, members);
            // The stored-GUID attribute is dropped from the object before the write, so the write
            // does not carry it.
            po.remove(EntityDefinition.OBJECT_GUID_STORED);
            po.write();
        }
    }

    private void prepareResponses(List<EntitlementResponseInfo> retVals,
                                  String sid,
                                  Set<String> userOrGroupSidsToUpdate,
                                  boolean isCreate,
                                  boolean success) {
        // A SID outside the update set was valid but needed no change: already a member on create
        // (CONFLICT) or not a member on delete (NOT_FOUND), regardless of whether the write
        // succeeded.
        if (!userOrGroupSidsToUpdate.contains(sid)) {
            if (isCreate) {
                retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.create.already.exist.error", null, HttpStatus.CONFLICT));
            } else {
                retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.entitlement.find.error", null, HttpStatus.NOT_FOUND));
            }
        } else {
            if (success) {
                if (isCreate) {
                    retVals.add(new EntitlementResponseInfo(sid, HttpStatus.CREATED));
                } else {
                    retVals.add(new EntitlementResponseInfo(sid, HttpStatus.NO_CONTENT));
                }
            } else {
                retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.read.unexpected.error", null, HttpStatus.INTERNAL_SERVER_ERROR));
            }
        }
    }

    private Map<String, ADUserOrGroupInfo> validateAndFetchUserOrGroupInfoMap(Set<String> userOrGroupSids,
                                                                              boolean isCreate,
                                                                              List<EntitlementResponseInfo> retVals,
                                                                              Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap) {
        // Errors are added to retVals as a side effect while the stream runs, and rejected SIDs
        // map to null and are filtered out; the map is keyed by the resolved info's id rather than
        // the input SID.
        return userOrGroupSids.stream()
                              .map(sid -> processUserOrGroupSid(sid, isCreate, retVals, userOrGroupSid2InfoMap))
                              .filter(Objects::nonNull)
                              .collect(Collectors.toMap(ADUserOrGroupSummary::getId, Function.identity()));
    }

    private ADUserOrGroupInfo processUserOrGroupSid(String sid,
                                                    boolean isCreate,
                                                    List<EntitlementResponseInfo> retVals,
                                                    Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap) {
        try {
            // Caches the lookup across all pools in the bulk request; if the lookup throws,
            // computeIfAbsent stores nothing, so the same SID is looked up again for a later pool.
            userOrGroupSid2InfoMap.computeIfAbsent(sid, info -> adUserOrGroupService.getADUserOrGroupInfo(sid));
            ADUserOrGroupInfo adUserOrGroupInfo = userOrGroupSid2InfoMap.get(sid);
            // The unauthenticated-access check runs only on create, so such a user can still be
            // removed; its directory info is cached before it is rejected.
            if (isCreate && unauthenticatedAccessHelper.isUnauthenticatedAccessUser(sid)) {
                LOGGER.debug(UNAUTHENTICATED_ACCESS_USER_ERROR);
                retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.unauthenticated.user.entitle.error", null, HttpStatus.BAD_REQUEST));
                return null;
            }
            return adUserOrGroupInfo;
        } catch (EntityNotFoundException e) {
            LOGGER.debug(e);
            retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.user.group.find.error", null, HttpStatus.NOT_FOUND));
            return null;
        } catch (UnexpectedServerException e) {
            LOGGER.debug(e);
            retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.read.unexpected.error", null, HttpStatus.INTERNAL_SERVER_ERROR));
            return null;
        } catch (Exception e) {
            LOGGER.debug(e);
            retVals.add(new EntitlementResponseInfo(sid, "entitlements.desktop-pool.read.unexpected.error", null, HttpStatus.INTERNAL_SERVER_ERROR));
            return null;
        }
    }

    private void validateDesktopPO(PoolInformation poolInfo, boolean isCreate) {
        // Session type 1 is the application session type
        if (poolInfo.getSupportedSessionType() == 1) {
            LOGGER.debug(DESKTOP_POOL_APPLICATION_SESSION_TYPE_ERROR);
            throw new BadPayloadException("entitlements.desktop-pool.application.session.type.error", (Object[]) null);
        }
        // The cloud rules below apply only to pool types without multiple sessions; multi-session
        // pool types skip them.
        if (!poolInfo.getPoolType().areMultipleSessionsSupported()) {
            // An absent cloud-admin flag counts as a non-cloud session.
            boolean isCloudAdmin = AuthenticationUtil.isCloudAdmin().orElse(false);
            // No entitlements to non-cloud desktop pools from cloud sessions
            if (isCloudAdmin && !poolInfo.isCloudManaged()) {
                String errorMessage = isCreate ? NON_CLOUD_DESKTOP_CREATE_ERROR : NON_CLOUD_DESKTOP_DELETE_ERROR;
                String errorKey = isCreate ? "entitlements.non-cloud.desktop-pool.create.cloud.session.error"
                        : "entitlements.desktop-pool.delete.cloud.session.error";
                LOGGER.debug(errorMessage);
                throw new BadPayloadException(errorKey, (Object[]) null);
            }
            // No entitlements to cloud desktop pools from non cloud sessions
            if (!isCloudAdmin && poolInfo.isCloudManaged() && isCreate) {
                LOGGER.debug(NON_CLOUD_SESSION_ERROR);
                throw new BadPayloadException("entitlements.cloud.desktop-pool.create.non-cloud.session.error",
                        (Object[]) null);
            }
        }
    }

    private Optional<PoolInformation> getPoolInfo(String desktopPoolGuid, Set<PoolInformation> allPoolsSet) {
        // A linear scan of the tracker snapshot, repeated once per spec; the first pool whose
        // object GUID matches the id wins.
        return allPoolsSet.stream()
                .filter(poolInfo -> desktopPoolGuid.equals(poolInfo.getDesktopPoolObjectGUID()))
                .findFirst();
    }

    private void updateLocalFsp(Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap) {
        for (String sid : userOrGroupSid2InfoMap.keySet()) {
            try {
                // Each SID is handled on its own, so one failed FSP update does not stop the rest.
                adUtilService.updateLocalFSP(sid);
            } catch (Exception e) {
                LOGGER.error("Unable to update FSP for " + sid + " in local LDAP", e);
            }
        }
    }

    private void sendEvent(String sid, Set<String> userOrGroupSidsToUpdate,
                           Map<String, ADUserOrGroupInfo> userOrGroupSid2InfoMap,
                           Map<EventAttribute, String> commonAttrs,
                           boolean isCreate, boolean success) {
        // The info map is null when the pool lookup or pool validation threw before SID validation
        // ran, in which case the event carries a null display name.
        ADUserOrGroupInfo adUserOrGroupInfo = userOrGroupSid2InfoMap != null ? userOrGroupSid2InfoMap.
                get(sid) : null;
        String userOrGroupDisplayName = adUserOrGroupInfo == null ? null : adUserOrGroupInfo.
                getDisplayName();
        // The same attribute map is reused for every SID of the pool, with these two entries
        // overwritten each time before the event is sent.
        commonAttrs.put(EventAttribute.PROP_ENTITLEMENT_SID, sid);
        commonAttrs.put(EventAttribute.PROP_ENTITLEMENT_DISPLAY, userOrGroupDisplayName);
        // An added or deleted event needs both a successful write and an actual membership change;
        // unchanged, invalid or unwritten SIDs all produce a failed event.
        if (success && userOrGroupSidsToUpdate.contains(sid)) {
            eventLogger.createAndSendEvent(isCreate ?
                    EventType.VLSI_DESKTOP_USER_ENTITLEMENT_ADDED :
                    EventType.VLSI_DESKTOP_USER_ENTITLEMENT_DELETED, commonAttrs);
        } else {
            eventLogger.createAndSendEvent(isCreate ?
                    EventType.VLSI_DESKTOP_USER_ENTITLEMENT_ADD_FAILED :
                    EventType.VLSI_DESKTOP_USER_ENTITLEMENT_DELETE_FAILED, commonAttrs);
        }
    }

    @SuppressWarnings("unchecked")
    private List<EntitlementInfo> extractResults(DALPagedResult pagedResult) {
        List<EntitlementInfo> results = new ArrayList<>();
        for (DALPartialObject po : pagedResult) {
            EntitlementInfo info = new EntitlementInfo();
            String desktopPoolId = (String) po.get(OBJECT_GUID);
            info.setId(desktopPoolId);
            if (po.get(MEMBER_SIDS) != null) {
                info.setAdUserOrGroupIds(new ArrayList<>((Collection<String>) po.get(MEMBER_SIDS)));
            } else {
                info.setAdUserOrGroupIds(Collections.emptyList());
            }
            results.add(info);
        }
        return results;
    }
}

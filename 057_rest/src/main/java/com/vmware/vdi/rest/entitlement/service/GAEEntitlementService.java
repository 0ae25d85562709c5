/*
 * Serves the REST operations that list, fetch, and bulk add or remove user and group assignments
 * on global application entitlements. Reads come from the shared global-entitlement cache, keeping
 * only application entries. Writes go through the global LDAP store. A bulk call first checks
 * federation and the manage privilege, then resolves every SID in the batch in one lookup. It then
 * handles each spec on its own, turning that spec's failure into its own HTTP status so the other
 * specs still run.
 */
package com.vmware.vdi.rest.entitlement.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementCache;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.entitlement.helper.GEEntitlementHelper;
import com.vmware.vdi.rest.entitlement.model.BulkEntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementSpec;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class GAEEntitlementService {

    private final static Logger LOGGER = Logger.getLogger(GAEEntitlementService.class);
    /**
     * Only logged at trace level; the caller gets the localized find error key with the requested
     * id instead.
     */
    private static final String GAE_ENTITLEMENT_NOT_FOUND_ERROR = "Global Application Entitlement not found";

    /**
     * The singleton is captured once, but each request calls getGECache again, so every read sees
     * the cache's current map.
     */
    private final GlobalEntitlementCache geCache = GlobalEntitlementCache.getInstance();
    private final GEEntitlementHelper geEntitlementHelper;

    private final  DALObjectStore gaeStore;
    private final FSPHelper fspHelper;
    private final PermissionHelper permissionHelper;

    @Autowired
    public GAEEntitlementService(final DefaultDALContext dalContext,
                                final GEEntitlementHelper geEntitlementHelper,
                                final FSPHelper fspHelper,
                                final PermissionHelper permissionHelper) {
        this.geEntitlementHelper = geEntitlementHelper;
        // Built from the summary entity definition; used both to load an entitlement by GUID and
        // to count entries that name it as a backup.
        this.gaeStore = GlobalApplicationEntitlementEntityDefinition.SUMMARY_ENTITY_DEF.getObjectStore(dalContext);
        this.fspHelper = fspHelper;
        this.permissionHelper = permissionHelper;
    }

    /**
     * Federation is enforced before the permission check, so an unfederated pod fails the same way
     * whatever the admin's rights.
     */
    public List<EntitlementInfo> listGAEEntitlements() {
        FederationUtil.enforcePodFederationInitialized();

        final List<AdminPrivilege> privileges = List.of(AdminPrivilege.FEDERATED_LDAP_VIEW);
        // Passes with FEDERATED_LDAP_VIEW on any folder, so listing is not limited per entitlement
        // the way getGAEEntitlement is.
        permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
                "entitlements.global-application-entitlement.read.permission.error",
                null, null, privileges);

        LOGGER.debug("Reading Global Entitlement Data from Cache");

        final Map<String, GlobalEntitlement> map = geCache.getGECache();

        // The stream is lazy; the type filter runs only as the helper consumes it, dropping
        // desktop and other entitlement kinds.
        Stream<Entry<String, GlobalEntitlement>> entrySetStream = map.entrySet().stream()
                .filter(entry -> entry.getValue() instanceof GlobalApplicationEntitlement);

        return geEntitlementHelper.listGEEntitlementInfos(entrySetStream);
    }

    public EntitlementInfo getGAEEntitlement(final String gaeId) {
        FederationUtil.enforcePodFederationInitialized();

        // Unlike listing, the view privilege is checked against this specific entitlement id.
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.global-application-entitlement.read.permission.error",
                null,
                gaeId,
                PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT,
                List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));

        LOGGER.debug("Reading Global Entitlement Data from Cache");

        final Map<String, GlobalEntitlement> map = geCache.getGECache();

        // Linear scan over the whole cache matching on object GUID, not on the map key; a GUID
        // belonging to a desktop entitlement is filtered out and ends up as not found.
        final Optional<Entry<String, GlobalEntitlement>> entrySetStream = map.entrySet().stream()
                .filter(entry -> entry.getValue() instanceof GlobalApplicationEntitlement)
                .filter(entry -> gaeId.equals(entry.getValue().getObjectGUID()))
                .findFirst();

        if (entrySetStream.isPresent()) {
            final Entry<String, GlobalEntitlement> entry = entrySetStream.get();
            return geEntitlementHelper.getEntitlementInfo(entry);
        } else {
            LOGGER.trace(GAE_ENTITLEMENT_NOT_FOUND_ERROR);
            throw new EntityNotFoundException("entitlements.global-application-entitlement.find.error", null, gaeId);
        }
    }

    /**
     * SIDs are pooled across all specs so each is looked up once: specs A {s1,s2} and B {s2,s3}
     * give the set {s1,s2,s3}. A failure in the federation, privilege or lookup steps here
     * propagates out of the whole call, since only the per-spec work is wrapped in a try.
     */
    public List<BulkEntitlementResponseInfo> bulkCreateOrDeleteGAEEntitlements(final List<EntitlementSpec> entitlements, final boolean isCreate) {
        FederationUtil.enforcePodFederationInitialized();

        permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
                "entitlements.global-application-entitlement.manage.permission.error",
                null, null, List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

        // Starts empty and is handed to the lookup helper; whatever responses it adds there are
        // indexed by SID below.
        final List<EntitlementResponseInfo> userSIDToResponseList = new ArrayList<>();
        final Set<String> sids = entitlements.stream()
                .flatMap(entitlement -> entitlement.getAdUserOrGroupIds().stream())
                .collect(Collectors.toSet());
        final Map<String, ADUserOrGroupInfo> userSIDToInfoMap = geEntitlementHelper.getUserSidToInfoMap(isCreate, userSIDToResponseList, sids);
        // Collectors.toMap throws IllegalStateException if two added responses share the same user
        // or group id.
        final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap = userSIDToResponseList.stream()
                .collect(Collectors.toMap(EntitlementResponseInfo::getAdUserOrGroupId, Function.identity()));

        // Specs are processed in input order, and the output holds one response per spec in the
        // same order.
        return entitlements.stream()
                .map((entitlement) -> this.createOrDeleteGAEUserEntitlements(entitlement, isCreate, userSIDToInfoMap, userSIDToResponseInfoMap))
                .collect(Collectors.toList());
    }

    private BulkEntitlementResponseInfo createOrDeleteGAEUserEntitlements(final EntitlementSpec individualEntitlement,
                                                                          final boolean isCreate,
                                                                          final Map<String, ADUserOrGroupInfo> userSIDToInfoMap,
                                                                          final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap) {
        BulkEntitlementResponseInfo response;
        // Every exception from one spec is converted into an error response, so a bad spec never
        // stops the rest of the batch.
        try {
            final List<EntitlementResponseInfo> details =
                    performCreateorDeleteGAEUserEntitlements(individualEntitlement, isCreate, userSIDToInfoMap, userSIDToResponseInfoMap);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), HttpStatus.OK, details);
        } catch (ObjectNotFound | EntityNotFoundException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.global-application-entitlement.find.error", null, HttpStatus.NOT_FOUND);
        } catch (BadPayloadException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), e.getErrorKey(), null, HttpStatus.BAD_REQUEST);
        } catch (InsufficientPermissionException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.global-application-entitlement.manage.permission.error", null, HttpStatus.FORBIDDEN);
        } catch (Exception e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "common.unexpected.server.error", null, HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return response;
    }

    private List<EntitlementResponseInfo> performCreateorDeleteGAEUserEntitlements(final EntitlementSpec individualEntitlement,
                                                                                   final boolean isCreate,
                                                                                   final Map<String, ADUserOrGroupInfo> userSIDToInfoMap,
                                                                                   final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap) {
        final String gaeGUID = individualEntitlement.getId();

        // The manage privilege is checked per entitlement here, inside the caller's try, so a
        // denial yields a 403 for this spec only.
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.global-application-entitlement.manage.permission.error",
                null,
                gaeGUID,
                PermissionHelper.ResourceType.GLOBAL_APPLICATION_ENTITLEMENT,
                List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));
        final Set<String> userOrGroupSids = individualEntitlement.getAdUserOrGroupIds();

        // Resolves the GUID to the stored object, whose object id is then turned into the LDAP DN
        // used by the later steps.
        final DALPartialObject po = gaeStore.getByObjectGUID(gaeGUID);
        final String gaeDN = GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.getDN(po.getObjectId());
        // Runs before any response building or LDAP update, so a rejected entitlement leaves no
        // partial changes.
        validateGAE(gaeDN);
        final String gaeName = (String) po.get(GlobalApplicationEntitlementEntityDefinition.NAME);

        // Picks the responses already recorded for this spec's SIDs during the batch-wide lookup,
        // skipping SIDs that have none.
        List<EntitlementResponseInfo> entitlementResponseInfoList = userOrGroupSids
                .stream().map(userSIDToResponseInfoMap::get).filter(Objects::nonNull)
                .collect(Collectors.toList());
        // The false flag marks this as an application entitlement. The returned map holds only the
        // SIDs the helper accepts for this DN and operation.
        final Map<String, ADUserOrGroupInfo> validUserOrGroupSid2InfoMap = geEntitlementHelper.validateAndFetchUserOrGroupInfoMap(
                userOrGroupSids, false, entitlementResponseInfoList, gaeDN, isCreate, userSIDToInfoMap);

        // On removal, home-site overrides tied to these users and this entitlement are deleted
        // first, but only when the entitlement has home site enabled.
        if (!isCreate) {
            final boolean isFromHomeSiteEnabled =
                    (Boolean) po.get(GlobalApplicationEntitlementEntityDefinition.USE_HOMESITE);
            if (isFromHomeSiteEnabled) {
                geEntitlementHelper.deleteDependentHomeSiteOverridesOfUserAndGE(gaeDN, validUserOrGroupSid2InfoMap);
            }
        }

        geEntitlementHelper.updateUserEntitlementsInGlobalLdap(validUserOrGroupSid2InfoMap, gaeDN, gaeName,
                isCreate, false, entitlementResponseInfoList );

        if (isCreate) {
            // Global FSPs are updated only after a successful add, using just the accepted users
            // and groups.
            fspHelper.updateGlobalFSPs(validUserOrGroupSid2InfoMap.values());
        }
        // The same list object was passed to both helpers, so anything they added is part of this
        // spec's details.
        return entitlementResponseInfoList;
    }

    private void validateGAE(final String gaeDN) {
        // Rejects the request with a 400 if any stored entry names this DN in its backup-DN
        // attribute.
        if (gaeStore.countWithFilter(
                AttrFilter.Equals(GlobalApplicationEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GAE_DN, gaeDN)) > 0) {
            throw new BadPayloadException("entitlements.global-application-entitlement.backup.create.entitlement.error", null);
        }
    }
}

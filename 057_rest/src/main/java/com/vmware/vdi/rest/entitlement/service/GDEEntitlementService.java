package com.vmware.vdi.rest.entitlement.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementCache;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.CloudAdminAccessException;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.utils.CloudAdminUtils;
import com.vmware.vdi.rest.entitlement.helper.GEEntitlementHelper;
import com.vmware.vdi.rest.entitlement.model.BulkEntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementSpec;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;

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

/**
 * Holds the desktop-entitlement counterpart of the REST entitlement service. It lists and fetches
 * global desktop entitlements from the shared cache and applies bulk user and group add or remove
 * requests to global LDAP. The batch path pools all SIDs for one lookup and then processes each
 * spec separately, mapping that spec's failures to an HTTP status. Compared with the application
 * variant, the desktop path passes true to the helpers. It also requires cloud-admin access for
 * cloud-managed entitlements, and a cloud-admin denial is reported as a 403.
 */
@Service
public class GDEEntitlementService {

    private final static Logger LOGGER = Logger.getLogger(GDEEntitlementService.class);
    /**
     * Trace-only message; the response uses the desktop find error key plus the requested id.
     */
    private static final String GDE_ENTITLEMENT_NOT_FOUND_ERROR = "Global Desktop Entitlement not found ";

    /**
     * The cache instance is fixed at construction, while its map is fetched anew on every read.
     */
    private final GlobalEntitlementCache geCache = GlobalEntitlementCache.getInstance();
    private final GEEntitlementHelper geEntitlementHelper;

    private final  DALObjectStore gdeStore;
    private final FSPHelper fspHelper;

    private final PermissionHelper permissionHelper;

    @Autowired
    public GDEEntitlementService(final DefaultDALContext dalContext,
                                 final GEEntitlementHelper geEntitlementHelper,
                                 final FSPHelper fspHelper,
                                 final PermissionHelper permissionHelper) {
        this.geEntitlementHelper = geEntitlementHelper;
        // Uses the full desktop entity definition, so the cloud-managed and home-site attributes
        // read later come from this store's objects.
        this.gdeStore = GlobalDesktopEntitlementEntityDefinition.ENTITY_DEF.getObjectStore(dalContext);
        this.fspHelper = fspHelper;
        this.permissionHelper = permissionHelper;
    }

    /**
     * The read privilege may be held on any folder; no per-entitlement filtering happens here.
     */
    public List<EntitlementInfo> listGDEEntitlements() {
        FederationUtil.enforcePodFederationInitialized();

        final List<AdminPrivilege> privileges = List.of(AdminPrivilege.FEDERATED_LDAP_VIEW);
        permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
                "entitlements.global-desktop-entitlement.read.permission.error",
                null, null, privileges);

        LOGGER.debug("Reading Global Entitlement Data from Cache");

        final Map<String, GlobalEntitlement> map = geCache.getGECache();
        // The instanceof filter keeps only desktop entitlements; it is applied lazily when the
        // helper consumes the stream.
        final Stream<Entry<String, GlobalEntitlement>> entrySetStream = map.entrySet().stream()
                .filter(entry -> entry.getValue() instanceof GlobalDesktopEntitlement);

        return geEntitlementHelper.listGEEntitlementInfos(entrySetStream);
    }

    public EntitlementInfo getGDEEntitlement(final String gdeId) {
        FederationUtil.enforcePodFederationInitialized();

        // The per-resource check runs before the cache lookup, so a permission failure comes
        // before any not-found result.
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.global-desktop-entitlement.read.permission.error",
                null,
                gdeId,
                PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT,
                List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));

        LOGGER.debug("Reading Global Entitlement Data from Cache");

        final Map<String, GlobalEntitlement> map = geCache.getGECache();
        // Matches the object GUID of each cached value rather than the key; the first desktop
        // entitlement with that GUID wins, and application entitlements never match.
        final Optional<Entry<String, GlobalEntitlement>> entrySetStream = map.entrySet().stream()
                .filter(entry -> entry.getValue() instanceof GlobalDesktopEntitlement)
                .filter(entry -> gdeId.equals(entry.getValue().getObjectGUID()))
                .findFirst();

        // An id that is absent, or that belongs to a non-desktop entitlement, ends in
        // EntityNotFoundException.
        if (entrySetStream.isPresent()) {
            final Entry<String, GlobalEntitlement> entry = entrySetStream.get();
            return geEntitlementHelper.getEntitlementInfo(entry);
        } else {
            LOGGER.trace(GDE_ENTITLEMENT_NOT_FOUND_ERROR);
            throw new EntityNotFoundException("entitlements.global-desktop-entitlement.find.error", null, gdeId);
        }
    }

    /**
     * Federation and the manage privilege on any folder are checked once for the batch, outside
     * any per-spec handling, so their failures abort the whole request.
     */
    public List<BulkEntitlementResponseInfo> bulkCreateOrDeleteGDEEntitlements(final List<EntitlementSpec> entitlements, final boolean isCreate) {
        FederationUtil.enforcePodFederationInitialized();

        permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
                "entitlements.global-desktop-entitlement.manage.permission.error",
                null, null, List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));
        // Filled by the SID lookup helper; its entries are keyed by user or group id just below.
        final List<EntitlementResponseInfo> userSIDToResponseList = new ArrayList<>();
        // Duplicate SIDs across specs collapse: specs with {a,b} and {b} trigger one lookup of
        // {a,b}.
        final Set<String> sids = entitlements.stream()
                .flatMap(entitlement -> entitlement.getAdUserOrGroupIds().stream())
                .collect(Collectors.toSet());
        final Map<String, ADUserOrGroupInfo> userSIDToInfoMap = geEntitlementHelper.getUserSidToInfoMap(isCreate, userSIDToResponseList, sids);
        // A repeated user or group id among the recorded responses would make toMap throw
        // IllegalStateException.
        final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap = userSIDToResponseList.stream()
                .collect(Collectors.toMap(EntitlementResponseInfo::getAdUserOrGroupId, Function.identity()));

        // Each spec maps to exactly one BulkEntitlementResponseInfo, keeping input order.
        return entitlements.stream()
                .map((entitlement) -> this.createOrDeleteGDEUserEntitlements(entitlement, isCreate, userSIDToInfoMap, userSIDToResponseInfoMap))
                .collect(Collectors.toList());
    }

    private BulkEntitlementResponseInfo createOrDeleteGDEUserEntitlements(final EntitlementSpec individualEntitlement,
                                                                          final boolean isCreate,
                                                                          final Map<String, ADUserOrGroupInfo> userSIDToInfoMap,
                                                                          final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap) {
        BulkEntitlementResponseInfo response;
        // Per-spec isolation: whatever this spec throws becomes its own error entry and the loop
        // continues.
        try {
            final List<EntitlementResponseInfo> details =
                    performCreateorDeleteGDEUserEntitlements(individualEntitlement, isCreate, userSIDToInfoMap, userSIDToResponseInfoMap);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), HttpStatus.OK, details);
        } catch (ObjectNotFound | EntityNotFoundException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.global-desktop-entitlement.find.error", null, HttpStatus.NOT_FOUND);
        } catch (BadPayloadException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), e.getErrorKey(), null, HttpStatus.BAD_REQUEST);
        } catch (CloudAdminAccessException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.global-desktop-entitlement.manage.permission.error", null, HttpStatus.FORBIDDEN);
        } catch (InsufficientPermissionException e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.global-desktop-entitlement.manage.permission.error", null, HttpStatus.FORBIDDEN);
        } catch (Exception e) {
            LOGGER.debug(e);
            response = new BulkEntitlementResponseInfo(individualEntitlement.getId(), "entitlements.unexpected.server.error", null, HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return response;
    }

    private List<EntitlementResponseInfo> performCreateorDeleteGDEUserEntitlements(final EntitlementSpec individualEntitlement,
                                                                                   final boolean isCreate,
                                                                                   final Map<String, ADUserOrGroupInfo> userSIDToInfoMap,
                                                                                   final Map<String, EntitlementResponseInfo> userSIDToResponseInfoMap) {
        final String gdeGUID = individualEntitlement.getId();

        // Re-checks the manage privilege against this specific GUID; a failure here affects only
        // this spec.
        permissionHelper.enforcePrivilegesForResourceId(
                "entitlements.global-desktop-entitlement.manage.permission.error",
                null,
                gdeGUID,
                PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT,
                List.of(AdminPrivilege.FEDERATED_LDAP_MANAGE));

        final Set<String> userOrGroupSids = individualEntitlement.getAdUserOrGroupIds();

        // Loads the entitlement by GUID; its object id yields the DN that every later helper call
        // uses.
        final DALPartialObject po = gdeStore.getByObjectGUID(gdeGUID);
        final String gdeDN = GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT.getDN(po.getObjectId());
        // Both validation checks run before any LDAP write.
        validateGDE(po, gdeDN);
        final String gdeName = (String) po.get(GlobalDesktopEntitlementEntityDefinition.NAME);

        // Reuses responses recorded during the batch lookup for this spec's SIDs; SIDs with no
        // recorded response are dropped.
        List<EntitlementResponseInfo> entitlementResponseInfoList = userOrGroupSids
                .stream().map(userSIDToResponseInfoMap::get).filter(Objects::nonNull)
                .collect(Collectors.toList());
        // The true flag selects desktop handling. The map returned contains only the accepted
        // SIDs, which drive every write below.
        final Map<String, ADUserOrGroupInfo> validUserOrGroupSid2InfoMap = geEntitlementHelper.validateAndFetchUserOrGroupInfoMap(
                userOrGroupSids, true, entitlementResponseInfoList, gdeDN, isCreate, userSIDToInfoMap);

        // Removal with home site enabled first deletes home-site overrides linking these users to
        // this entitlement, before the entitlement itself is updated.
        if(!isCreate) {
            final boolean isFromHomeSiteEnabled =
                    (Boolean) po.get(GlobalDesktopEntitlementEntityDefinition.USEHOMESITE);
            if (isFromHomeSiteEnabled) {
                geEntitlementHelper.deleteDependentHomeSiteOverridesOfUserAndGE(gdeDN, validUserOrGroupSid2InfoMap);
            }
        }

        // Applies the add or remove in global LDAP for the accepted SIDs, with the desktop flag
        // set.
        geEntitlementHelper.updateUserEntitlementsInGlobalLdap(validUserOrGroupSid2InfoMap, gdeDN, gdeName,
                isCreate, true, entitlementResponseInfoList);

        // FSP updates follow only an add; a removal leaves them untouched.
        if (isCreate) {
            fspHelper.updateGlobalFSPs(validUserOrGroupSid2InfoMap.values());
        }
        // Returned list is the one the helpers received, so their additions appear in the per-spec
        // details.
        return entitlementResponseInfoList;
    }

    private void validateGDE(final DALPartialObject po, final String gdeDN) {
        // A count above zero means another stored entry names this DN as its backup, which is
        // rejected as a 400.
        if (gdeStore.countWithFilter(
                AttrFilter.Equals(GlobalDesktopEntitlementEntityDefinition.ATTR_LDAP_BACKUP_GE_DN, gdeDN)) > 0) {
            throw new BadPayloadException("entitlements.global-desktop-entitlement.backup.create.entitlement.error", null);
        }

        // Boolean.TRUE.equals treats a null or false attribute as not cloud-managed, so
        // cloud-admin access is demanded only when the attribute is exactly true.
        if (Boolean.TRUE.equals(po.get(GlobalDesktopEntitlementEntityDefinition.CLOUD_MANAGED))) {
            CloudAdminUtils.enforceCloudAdminAccess();
        }
    }
}

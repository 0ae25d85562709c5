/*
 * Reads desktop pools into the V3 model and, when pod federation is initialized, adds the global
 * desktop entitlement id linked to each pool, but only if the caller holds FEDERATED_LDAP_VIEW on
 * that entitlement. createContext records the federation state, and loadContext, when asked to,
 * precomputes a map keyed by pool object id that is already filtered by that privilege.
 * postProcessInfo and the globalDesktopEntitlementId filter both reuse that map. Without a loaded
 * map, postProcessInfo falls back to a lookup and check for each pool, and other filters go to the
 * parent handler.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.CustomFilterConfigurer;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV3;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public class DesktopPoolReadOperationV3<T extends DesktopPoolInfoV3, S extends DesktopPoolReadOperationsContextV3>
        extends DesktopPoolReadOperationV2<T, S> {
    
    /**
     * Looks up the entitlement linked to pools, either for all local pools at once when building
     * the context map or one pool at a time in postProcessInfo.
     */
    private final GlobalAssignmentHelper globalAssignmentHelper;
    

    public DesktopPoolReadOperationV3(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                      DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                      GlobalAssignmentHelper globalAssignmentHelper, PermissionHelper permissionHelper,
                                      InventoryHelper inventoryHelper) {
        super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, permissionHelper, inventoryHelper);
        this.globalAssignmentHelper = globalAssignmentHelper;
    }
    

    @SuppressWarnings("unchecked")
    @Override
    protected Class<T> getModelClass() {
        return (Class<T>) DesktopPoolInfoV3.class;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected T createModel() {
        return (T) new DesktopPoolInfoV3();
    }


    /**
     * The federation state is recorded before loading because loadContext and postProcessInfo both
     * branch on that flag. With loadContext false the map stays unset, so postProcessInfo does its
     * own lookup for each pool.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected S createContext(boolean loadContext) {
        S context = (S) new DesktopPoolReadOperationsContextV3();
        context.setPodFederationInitialized(FederationUtil.isPodFederationInitialized());
        if (loadContext) {
            loadContext(context);
        }
        return context;
    }


    @Override
    protected void loadContext(S context) {
        super.loadContext(context);
        // Example: pools A and B link to g1 and pool C links to g2. distinct() makes only two
        // privilege checks, and if only g1 passes, the stored map is {A=g1, B=g1}. Entries with a
        // null id are dropped, since the check returns false for null.
        if (context.isPodFederationInitialized()) {
            Map<String, String> desktopPoolCnToGdeIdMap = globalAssignmentHelper.getLocalDesktopPoolCnToGeIdMap();
            /**
             * When federation status is initialized, we are populating global desktop entitlement to this pool
             * Only if the ldap user has privilege FEDERATED_LDAP_VIEW on entitlement, we populate the global desktop entitlement
             * This map is to cache the result of check privilege of each global desktop entitlement
             */
            Map<String, Boolean> gdeIdToHasPrivilegeMap = desktopPoolCnToGdeIdMap.values().stream()
                    .distinct()
                    .collect(Collectors.toMap(Function.identity(), this::hasFederatedLdapViewOnGdeId));
            Map<String, String> effectiveDesktopPoolCnToGeIdMap = desktopPoolCnToGdeIdMap.entrySet().stream()
                    .filter(desktopPoolCnToGdeIdEntry -> gdeIdToHasPrivilegeMap.get(desktopPoolCnToGdeIdEntry.getValue()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            context.setDesktopPoolCnToGeIdMap(effectiveDesktopPoolCnToGeIdMap);
        }
    }


    @Override
    protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
        if (context.isPodFederationInitialized()) {
            String gdeId;
            Map<String, String> desktopPoolCnToGeIdMap = context.getDesktopPoolCnToGeIdMap();
            // A null map means the context was not loaded, so the id is fetched and checked for
            // this pool alone. With a loaded map, a pool missing from it, because it is unlinked
            // or not permitted, gets null.
            if (desktopPoolCnToGeIdMap == null) {
                gdeId = globalAssignmentHelper.getGlobalDesktopEntitlementIdForPool(po.getObjectId());
                if (!hasFederatedLdapViewOnGdeId(gdeId)) {
                    gdeId = null;
                }
            } else {
                gdeId = desktopPoolCnToGeIdMap.get(po.getObjectId());
            }
            info.setGlobalDesktopEntitlementId(gdeId);
        }

        /**
         * Display machine alias is only set for dedicated pools.
         */
        if (DesktopPoolEnums.DesktopPoolUserAssignment.DEDICATED.equals(info.getUserAssignment())) {
            // An absent attribute leaves the alias as the model already had it, rather than
            // setting null.
            if (po.get(DesktopPoolEntityDefinition.DISPLAY_MACHINE_ALIAS) != null) {
                info.setDisplayMachineAlias((Boolean) po.get(DesktopPoolEntityDefinition.DISPLAY_MACHINE_ALIAS));
            }
        }
    }


    /**
     * Returns false for a null id without asking PermissionHelper; otherwise returns whether the
     * caller holds FEDERATED_LDAP_VIEW on that entitlement.
     */
    private boolean hasFederatedLdapViewOnGdeId(String gdeId) {
        return Optional.ofNullable(gdeId)
                .map(globalEntitlementId -> permissionHelper
                        .checkPrivilegesForResourceId(globalEntitlementId,
                                PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT,
                                List.of(AdminPrivilege.FEDERATED_LDAP_VIEW)))
                .orElse(false);
    }


    @Override
    protected CustomFilterConfigurer getCustomDalFilterHandler(S context) {
        // The filter must be an EqualsFilter or the cast fails. It is resolved against the
        // privilege-filtered map in the context, which is unset when federation is not
        // initialized. Any other filter name falls through to the parent handler chain.
        return filter -> {
            if ("globalDesktopEntitlementId".equals(filter.getName())) {
                return this.inventoryHelper.handleGEFilter(
                        PermissionHelper.ResourceType.GLOBAL_DESKTOP_ENTITLEMENT, (Filter.EqualsFilter) filter,
                        context.getDesktopPoolCnToGeIdMap());
            }
            return super.getCustomDalFilterHandler(context).configure(filter);
        };
    }

}

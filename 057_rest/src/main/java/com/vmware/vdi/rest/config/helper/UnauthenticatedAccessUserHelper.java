/*
 * Manages unauthenticated access user entries across the pod-local store and the Global LDAP store
 * used once pod federation is set up. Migration lists every local entry, copies it into a global
 * entry tagged with the local pod guid, then refreshes the FSP of each migrated member SID.
 * Deletion removes every global entry whose pod DN belongs to a given pod. Membership checks use
 * the global store when federation is initialized and the local store otherwise. Both object
 * stores are fetched once in the constructor and shared by all methods.
 */
package com.vmware.vdi.rest.config.helper;

import static com.vmware.vdi.rest.common.utils.RestStringUtils.generateUUIDString;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.CN;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.DESCRIPTION;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.GUID;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.HYBRID_LOGON_MODE_STRING;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.LOGIN_NAME;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.MEMBER_SID;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.POD_CN;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.POD_DN;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.UNAUTHENTICATED_ACCESS_USER_ENTITY;
import static com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition.UNAUTHENTICATED_ACCESS_USER_GLOBAL_ENTITY;
import static com.vmware.vdi.rest.federation.util.FederationUtil.isPodFederationInitialized;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UnauthenticatedAccessUserHelper {

    private final static Logger LOGGER = Logger.getLogger(UnauthenticatedAccessUserHelper.class);
    /**
     * Logged when migration fails, before the failure is rethrown as UnexpectedServerException.
     */
    private static final String ERROR_MSG = "Failed to migrate the unauth user entities into Global LDAP";

    private final DALObjectStore unauthenticatedAccessDataStoreGlobal;
    private final DALObjectStore unauthenticatedAccessDataStore;
    private final FSPHelper fspHelper;

    @Autowired
    public UnauthenticatedAccessUserHelper(DefaultDALContext dalContext, FSPHelper fspHelper) {
        unauthenticatedAccessDataStoreGlobal = UNAUTHENTICATED_ACCESS_USER_GLOBAL_ENTITY.getObjectStore(dalContext);
        unauthenticatedAccessDataStore = UNAUTHENTICATED_ACCESS_USER_ENTITY.getObjectStore(dalContext);
        this.fspHelper = fspHelper;
    }

    /**
     * Builds the pod DN from the pod CN and deletes each matching global entry, skipping null
     * items; any failure is logged and rethrown as UnexpectedServerException, and entries already
     * deleted are not restored here.
     */
    public void deletePodUnauthUserEntriesInGlobalLDAP(String podCn) {
        LOGGER.info("Deleting the local unauth user entities in the Global LDAP for pod: {}", podCn);
        String podDn = GlobalLDAPObjectStoreFactories.POD.getDN(podCn);
        AttrFilter finalFilter = AttrFilter.Equals(POD_DN, podDn);
        try (DALObjectStore.DALPagedResult result = unauthenticatedAccessDataStoreGlobal.filter(finalFilter)) {
            for (DALObjectStore.DALPartialObject po : result) {
                if (po == null) {
                    continue;
                }
                po.delete();
            }
        } catch (Exception e) {
            LOGGER.error("Failed to delete the local unauth user entities in the Global LDAP for pod : {}", podCn);
            throw new UnexpectedServerException("config.unauthenticated-access-user.delete.ldap.unexpected.error", null, e);
        }
        LOGGER.debug("Successfully deleted the local unauth user entities in the Global LDAP for pod: {}", podCn);

    }

    /**
     * The federation check runs before the privilege check, and the privilege flag is decided by
     * the caller rather than here.
     */
    public void createPodUnauthUserEntriesInGlobalLDAP(boolean hasPrivilege) {
        FederationUtil.enforcePodFederationInitializedAndSynced();
        if (!hasPrivilege) {
            throw new InsufficientPermissionException("config.unauthenticated-access-user.create.ldap.permission.error", null);
        }
        LOGGER.debug("Migrating the unauth user entities into Global LDAP");
        // The local pod guid becomes the POD_CN of every entry copied in this run.
        String podCn = FederationUtil.getLMVLocalPodGuid();
        try (DALObjectStore.DALPagedResult result = unauthenticatedAccessDataStore.list()) {
            List<String> userIds = new ArrayList<>();
            for (DALObjectStore.DALPartialObject localPO : result) {
                String guid = (String) localPO.get(GUID);
                // The global entry reuses the local GUID as its id; a null partial object skips
                // that user entirely, so its SID is not refreshed.
                DALObjectStore.DALPartialObject globalPO = unauthenticatedAccessDataStoreGlobal.createPartialObject(guid);

                if (globalPO == null) {
                    continue;
                }

                setAttributesAndCreate(localPO, guid, globalPO, podCn);
                // SIDs are collected and refreshed only after the loop, so every create is
                // attempted before any FSP refresh; an entry that already exists globally still
                // has its SID refreshed.
                userIds.add((String) localPO.get(MEMBER_SID));

            }
            // Refresh the FSP of each migrated user
            userIds.stream().forEach(this::refresh);
        } catch (Exception e) {
            // This catch also receives refresh failures, which refresh has already wrapped, so
            // such a cause ends up wrapped twice.
            LOGGER.error(ERROR_MSG);
            throw new UnexpectedServerException("config.unauthenticated-access-user.create.ldap.migrate.unexpected.error", null, e);
        }
        LOGGER.debug("Successfully migrated the unauth user entities into Global LDAP");
    }

    /**
     * Returns false for a null SID without querying; otherwise the store is chosen on each call,
     * so the answer follows the current federation state.
     */
    public boolean isUnauthenticatedAccessUser(String userSid) {
        if (userSid == null) {
            return false;
        }

        DALObjectStore dalObjStore = null;
        if (isPodFederationInitialized()) {
            dalObjStore = unauthenticatedAccessDataStoreGlobal;
        } else {
            dalObjStore = unauthenticatedAccessDataStore;
        }

        // UnAuth users can be filtered by memberSid attribute.
        AttrFilter filter = AttrFilter.Equals(UnauthenticatedAccessUserEntityDefinition.MEMBER_SID, userSid);
        // A limit of one is enough because only whether a matching member SID exists matters, not
        // how many entries match.
        DALPagedResultControls resultControls = new DALPagedResultControls();
        // Only maximum of 1 entry is required
        resultControls.setLimit(1);
        try (DALObjectStore.DALPagedResult result = dalObjStore.filter(filter, resultControls)) {
            // We are checking if there are any results.
            return result.remainingCount().intValue() > 0;
        }
    }

    /**
     * Wraps any FSP refresh failure so it stops the stream in
     * createPodUnauthUserEntriesInGlobalLDAP, leaving later SIDs unrefreshed.
     */
    private void refresh(String userId) {
        try {
            fspHelper.refresh(userId);
        } catch (Exception e) {
            throw new UnexpectedServerException("config.unauthenticated-access-user.create.ldap.migrate.unexpected.error", null, e);
        }
    }

    /**
     * Copies member SID, description, login name and hybrid logon mode from the local entry, uses
     * the guid for both GUID and CN, and sets the pod CN before creating the global entry.
     */
    private void setAttributesAndCreate(DALObjectStore.DALPartialObject localPO, String guid, DALObjectStore.DALPartialObject globalPO, String podCn) {
        globalPO.set(GUID, guid);
        globalPO.set(CN, guid);
        globalPO.set(MEMBER_SID, (String) localPO.get(MEMBER_SID));
        globalPO.set(POD_CN, podCn);
        globalPO.set(DESCRIPTION, (String) localPO.get(DESCRIPTION));
        globalPO.set(LOGIN_NAME, (String) localPO.get(LOGIN_NAME));
        globalPO.set(HYBRID_LOGON_MODE_STRING, (String) localPO.get(HYBRID_LOGON_MODE_STRING));
        try {
            globalPO.create();
        } catch (ObjectAlreadyExists oae) {
            // An entry that is already present is logged and treated as migrated, so the migration
            // can run again without failing on earlier copies.
            LOGGER.info("Unauth user entry with guid: {} already exists in Global Ldap", guid, oae);
        }
    }

    /**
     * Static so callers can derive an id without the bean; the result comes from
     * generateUUIDString over the user id and alias name.
     */
    public static String generateUnauthenticatedAccessUserId(String userId, String aliasName) {
        return generateUUIDString(userId, aliasName);
    }
}

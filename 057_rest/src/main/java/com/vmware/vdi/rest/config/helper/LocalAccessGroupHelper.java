/*
 * Spring component that reads and changes local access groups, stored as ADAM folders, through the
 * folder manager singleton, the LDAP context and DAL object stores. Readers build two maps once, a
 * GUID-to-folder map with an in-memory root entry added and an OU-to-permissions map, then pass
 * them into lookups and the deletability check. checkIfAccessGroupIsDeletable reports true only
 * when no entitlement or pool entry points at the folder's DN and the folder holds no permissions.
 * The delete itself removes the folder with a tree-delete request and is retried on naming errors.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.TreeDeleteControlRequest;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LocalAccessGroupHelper {

    private static final Logger LOGGER = Logger.getLogger(LocalAccessGroupHelper.class);

    private static final String ROOT_FOLDER_DESCRIPTION = "Root Access Group";
    public static final String ROOT_FOLDER_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";
    /**
     * Entitlement and pool entries are matched by their pae-AdminFolderDN attribute, which is the
     * only attribute the counting object stores load.
     */
    private static final AttrDefn<String> ADMIN_FOLDER_DN_ATTR = new AttrDefn<>("$folderDN", "pae-AdminFolderDN", LDAPAttrTransform.STRING, null, new LDAPAttrDefn.LDAPAttrProperty[0]);

    /**
     * Together these cap a failing delete at 10 attempts with a 1000 ms pause after each failure,
     * so up to about 10 s of sleeping.
     */
    public static final int MAX_ATTEMPT_COUNT = 10;
    public static final int RETRY_SLEEP_TIMEOUT = 1000; // ms

    private final DefaultDALContext defaultDALContext;
    private final AdamFolderManager adamFolderManager;

    private final VDIContext vdiContext;

    @Autowired
    public LocalAccessGroupHelper(VDIContext vdiContext, DefaultDALContext defaultDALContext) {
        this.vdiContext = vdiContext;
        this.defaultDALContext = defaultDALContext;
        // Taken from the singleton, not injected, unlike the other two fields.
        this.adamFolderManager = AdamFolderManager.getInstance();
    }

    /**
     * Appends the root entry so the root can be found by id like any folder. Keys are object
     * GUIDs, and Collectors.toMap throws IllegalStateException if two folders share one, including
     * getAll returning the root as well.
     */
    public Map<String, AdamFolder> prepareObjectGuidToAdamFolderMap() throws ADAMServerException {
        List<AdamFolder> adamFolders = new ArrayList<>(adamFolderManager.getAll(vdiContext, null));
        String rootFolderObjectGUID = getRootFolderId();
        adamFolders.add(prepareRootAdamFolder(rootFolderObjectGUID));
        return adamFolders.stream().collect(Collectors.toMap(AdamFolder::getObjectGUID, Function.identity()));
    }

    /**
     * An id absent from the map becomes EntityNotFoundException, with the find-error message key
     * and the id as its argument.
     */
    public AdamFolder getAdamFolderByIdFromMap(Map<String, AdamFolder> idToAdamFolderMap, String id) {
        return Optional.ofNullable(idToAdamFolderMap.get(id))
                .orElseThrow(() -> new EntityNotFoundException(
                    "config.local-access-group.find.error", null, id
                )
            );
    }

    /**
     * Passes a null DN to the folder manager; the result is used as the root entry's GUID in the
     * folder map.
     */
    public String getRootFolderId() throws ADAMServerException {
        return adamFolderManager.getFolderObjectGUID(vdiContext, null);
    }

    /**
     * Keys are OU names; getNumberOfPermissions and the version-two reader look them up with the
     * folder OU lowercased.
     */
    public Map<String, List<AdminPermission>> prepareOuToPermissionsMap() throws ADAMServerException {
        return PermissionManager_internal.getInstance().getAllDefinedPermissions_internal(vdiContext).getPermissionsForLocalFolders();
    }

    /**
     * The new folder's GUID is read back by DN after create, because create returns nothing here.
     */
    public String createAndGetId(AdamFolder adamFolder) throws ADAMServerException {
        adamFolderManager.create(vdiContext, adamFolder);
        return adamFolderManager.getFolderObjectGUID(vdiContext, adamFolder.getDn());
    }

    /**
     * Opens a new context carrying the TreeDeleteControlRequest control, so the shared context's
     * controls stay as they were; it is closed in finally even if unbind throws.
     */
    private void deleteAccessGroup(AdamFolder adamFolder) throws NamingException {
        LdapContext deleteContext = vdiContext.getLdapContext().newInstance(new Control[] { new TreeDeleteControlRequest() });
        try {
            deleteContext.unbind(adamFolder.getDn());
        } finally {
            deleteContext.close();
        }
    }

    /**
     * Built in memory only, with path "/", the fixed root DN and description, and empty lists;
     * nothing here writes it to LDAP.
     */
    private AdamFolder prepareRootAdamFolder(String rootFolderObjectGuid) {
        return new AdamFolder("/",
                ROOT_FOLDER_DN,
                ROOT_FOLDER_DESCRIPTION,
                Collections.emptyList(),
                Collections.emptyList(),
                rootFolderObjectGuid
        );
    }

    /**
     * Counts entitlements, then pools, then permissions, and stops at the first nonzero count.
     * Expects the folder's lowercased OU to be a key in the permissions map.
     */
    public boolean checkIfAccessGroupIsDeletable(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {
        int applicationPoolCount = getResourceCountForAccessGroupFromFactory(LocalLDAPObjectStoreFactories.ENTITLEMENT, adamFolder);
        if (applicationPoolCount == 0) {
            int desktopPoolAndFarmCount = getResourceCountForAccessGroupFromFactory(LocalLDAPObjectStoreFactories.POOL, adamFolder);
            if (desktopPoolAndFarmCount == 0) {
                return getNumberOfPermissions(adamFolder, ouToPermissionsMap) == 0;
            }
            return false;
        }
        return false;
    }

    /**
     * Each call builds a fresh object store that loads only the folder-DN attribute, then counts
     * entries whose value equals the folder DN, ignoring case.
     */
    private int getResourceCountForAccessGroupFromFactory(LDAPObjectStoreFactories.LDAPObjectStoreFactory ldapObjectStoreFactory, AdamFolder adamFolder) {
        DALObjectStore dalObjectStore = ldapObjectStoreFactory.createObjectStore(defaultDALContext, AttrDefn.asList(ADMIN_FOLDER_DN_ATTR));
        return dalObjectStore.countWithFilter(AttrFilter.EqualsIgnoreCase(ADMIN_FOLDER_DN_ATTR, adamFolder.getDn()));
    }

    private int getNumberOfPermissions(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {
        return ouToPermissionsMap.get(adamFolder.getOu().toLowerCase()).size();
    }

    /**
     * Every failure, including the last, is followed by a sleep. An interrupt during the sleep
     * restores the interrupt flag and stops the retries with the last failure.
     */
    public void deleteAccessGroupWithRetry(AdamFolder adamFolder) throws NamingException {
        // Number of failures so far. After a success it is the retry count: two failures then a
        // success give 2 and a log of 2.0s.
        int attemptCount = 0;
        while (true) {
            try {
                deleteAccessGroup(adamFolder);
                break;
            } catch (NamingException e) {
                try {
                    Thread.sleep(RETRY_SLEEP_TIMEOUT);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }

                // Pre-increment makes the tenth failure reach 10 and rethrow, so at most ten
                // delete attempts run.
                if (++attemptCount >= MAX_ATTEMPT_COUNT) {
                    throw e;
                }
            }
        }

        // Logs only when a retry happened; 3 retries give 3 * 1000 / 1000f, shown as 3.0s.
        if (attemptCount > 0) {
            LOGGER.debug("Delete local access group required " + attemptCount + " retries (" + attemptCount * RETRY_SLEEP_TIMEOUT / 1000f + "s)");
        }
    }
}

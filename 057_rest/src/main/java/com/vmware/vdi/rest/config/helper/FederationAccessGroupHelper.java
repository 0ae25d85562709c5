/*
 * Supplies the directory operations behind federation access groups, which are global folders. It
 * builds an object-GUID-to-folder map that includes a synthetic root entry, reads the per-OU
 * permission map, creates folders and returns their GUIDs, and deletes them.
 * checkIfFederationAccessGroupIsDeletable counts the global application entitlements, global
 * desktop entitlements and permissions tied to a folder, and deletion runs through
 * deleteFederationAccessGroupWithRetry, which repeats the LDAP delete on NamingException. The
 * folder manager is taken from its singleton, while the LDAP and DAL contexts come through the
 * constructor.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.adam.AdamGlobalFolderManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.TreeDeleteControlRequest;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.inventory.entity.InventoryEntityDefinition;

import java.text.MessageFormat;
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
public class FederationAccessGroupHelper {

   private static final String GLOBAL_ROOT_FOLDER_DESCRIPTION = "Federation Root Access Group";

   private final DefaultDALContext defaultDALContext;
   private final AdamGlobalFolderManager adamGlobalFolderManager;
   private final VDIContext vdiContext;

   /**
    * Retry limits for deleteFederationAccessGroupWithRetry: at most 10 failed attempts, with a
    * 1000 ms sleep after each.
    */
   private static final int MAX_ATTEMPT_COUNT = 10;
   private static final int RETRY_SLEEP_TIMEOUT = 1000;
   private static final String UNEXPECTED_ERROR_MESSAGE = "An error occurred while trying to {0} federation access group.";
   private static final String DELETE = "delete";
   private static final Logger LOGGER = Logger.getLogger(FederationAccessGroupHelper.class);

   @Autowired
   public FederationAccessGroupHelper(VDIContext vdiContext, DefaultDALContext defaultDALContext) {
      this.vdiContext = vdiContext;
      this.defaultDALContext = defaultDALContext;
      this.adamGlobalFolderManager = AdamGlobalFolderManager.getInstance();
   }

   public Map<String, AdamFolder> prepareObjectGuidToGlobalAdamFolderMap() throws ADAMServerException {
      // Copied into a new ArrayList so the root entry is appended to a local list.
      List<AdamFolder> adamFolders = new ArrayList<>(adamGlobalFolderManager.getAll(vdiContext, null));
      String rootFolderObjectGUID = getRootFolderId();
      // Adds a synthetic root entry keyed by the root GUID, so lookups by the root id resolve
      // through the same map as other folders.
      adamFolders.add(prepareRootAdamFolder(rootFolderObjectGUID));
      // Collectors.toMap throws IllegalStateException if two folders share a GUID, so the root
      // GUID must not also come back from getAll.
      return adamFolders.stream().collect(Collectors.toMap(AdamFolder::getObjectGUID, Function.identity()));
   }

   public String getRootFolderId() throws ADAMServerException {
      // Passing null as the DN yields the GUID that this class uses as the root folder's id.
      return adamGlobalFolderManager.getFolderObjectGUID(vdiContext, null);
   }

   public Map<String, List<AdminPermission>> prepareOuToPermissionsMap() throws ADAMServerException {
      return PermissionManager_internal.getInstance().getAllDefinedPermissions_internal(vdiContext).getPermissionsForGlobalFolders();
   }

   public void delete(String dn) throws NamingException {
      // A fresh context carrying the TreeDeleteControlRequest control is made so the control
      // applies to this unbind only, not to the shared context. It is closed in the finally block
      // even when unbind throws.
      LdapContext ldapContext = vdiContext.getLdapContext().newInstance(new Control[] {new TreeDeleteControlRequest()});
      try {
         ldapContext.unbind(dn);
      } finally {
         ldapContext.close();
      }
   }

   public String createAndGetId(AdamFolder adamGlobalFolder) throws ADAMServerException {
      // The GUID is read back from the directory by the new folder's DN, so this lookup must
      // follow create.
      adamGlobalFolderManager.create(vdiContext, adamGlobalFolder);
      return adamGlobalFolderManager.getFolderObjectGUID(vdiContext, adamGlobalFolder.getDn());
   }

   private AdamFolder prepareRootAdamFolder(String rootFolderObjectGuid) {
      // Built locally rather than read: path "/", a fixed DN, the fixed description and empty
      // lists, with only the GUID coming from the directory.
      return new AdamFolder("/", "OU=Groups,DC=vdiglobal,DC=vmware,DC=int",
            GLOBAL_ROOT_FOLDER_DESCRIPTION, Collections.emptyList(), Collections.emptyList(), rootFolderObjectGuid);
   }

   public AdamFolder getAdamFolderByIdFromMap(Map<String, AdamFolder> idToAdamFolderMap, String id) {
      // A missing id becomes EntityNotFoundException carrying that id, so callers never receive
      // null.
      return Optional.ofNullable(idToAdamFolderMap.get(id))
            .orElseThrow(() -> new EntityNotFoundException("config.federation-access-group.find.error", null, id));
   }

   public boolean checkIfFederationAccessGroupIsDeletable(AdamFolder adamFolder,
         Map<String, List<AdminPermission>> ouToPermissionsMap) {

      // Checks stop at the first non-zero result. Desktop entitlements are counted only when there
      // are no application entitlements, and permissions only when both counts are zero.
      int globalApplicationEntitlementCount = getResourceCountForFederationAccessGroupFromFactory(
            GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT, adamFolder);

      if (globalApplicationEntitlementCount == 0) {
         int globalDesktopEntitlementCount = getResourceCountForFederationAccessGroupFromFactory(
               GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT, adamFolder);

         if (globalDesktopEntitlementCount == 0) {
            return getNumberOfPermissions(adamFolder, ouToPermissionsMap) == 0;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   private int getResourceCountForFederationAccessGroupFromFactory(LDAPObjectStoreFactories.LDAPObjectStoreFactory ldapObjectStoreFactory,
         AdamFolder adamFolder) {
      DALObjectStore dalObjectStore = ldapObjectStoreFactory.createObjectStore(defaultDALContext,
            Collections.emptyList());

      // Counts objects whose folder DN equals this folder's DN ignoring case, so a stored DN with
      // different casing still counts.
      return dalObjectStore.countWithFilter(
            AttrFilter.EqualsIgnoreCase(InventoryEntityDefinition.FOLDER_DN, adamFolder.getDn()));
   }

   private int getNumberOfPermissions(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {
      // The permission map is looked up by lower-cased OU, e.g. OU "Sales" is looked up as
      // "sales"; a folder with no entry counts as having zero permissions.
      String adamFolderOu = adamFolder.getOu().toLowerCase();

      if (ouToPermissionsMap.get(adamFolderOu) != null) {
         return ouToPermissionsMap.get(adamFolderOu).size();
      }

      return 0;
   }

   public void deleteFederationAccessGroupWithRetry(AdamFolder adamFolder) throws NamingException {
      int attemptCount = 0;

      // Each failure sleeps one second before it is counted, and after the 10th failure
      // UnexpectedServerException is thrown, so at most 10 delete calls are made. Example: success
      // on the 4th call leaves attemptCount at 3 and logs "3 retries (3.0s)". Exceptions other
      // than NamingException leave at once.
      while (true) {
         try {
            delete(adamFolder.getDn());
            break;
         } catch (NamingException e) {
            LOGGER.trace(MessageFormat.format(UNEXPECTED_ERROR_MESSAGE, DELETE), e);
            try {
               Thread.sleep(RETRY_SLEEP_TIMEOUT);
            } catch (InterruptedException ex) {
               // Restores the interrupt flag before giving up, so code further up the stack can
               // still see the interruption.
               Thread.currentThread().interrupt();
               throw new UnexpectedServerException("config.federation-access-group.delete.unexpected.error", null);
            }
            attemptCount++;
            if (attemptCount >= MAX_ATTEMPT_COUNT) {
               throw new UnexpectedServerException("config.federation-access-group.delete.unexpected.error", null);
            }
         }
      }
      if (attemptCount > 0) {
         LOGGER.debug("Delete federation access group required " + attemptCount + " retries ("
               + attemptCount * RETRY_SLEEP_TIMEOUT / 1000.0f + "s)");
      }
   }
}

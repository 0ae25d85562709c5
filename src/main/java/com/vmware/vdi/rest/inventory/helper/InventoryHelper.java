package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamGlobalFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityAlreadyExistsException;
import com.vmware.vdi.rest.common.exception.NoPossibleResultsException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.InventoryEntityDefinition;
import com.vmware.vdi.vcwrapper.VcCachingManager;
import com.vmware.vdi.vcwrapper.VirtualCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InventoryHelper {
   private static final Logger LOGGER = Logger.getLogger(InventoryHelper.class);
   private final VDIContext vdiContext;
   private final PermissionHelper permissionHelper;

   @Autowired
   public InventoryHelper(final VDIContext vdiContext, final PermissionHelper permissionHelper) {
      this.vdiContext = vdiContext;
      this.permissionHelper = permissionHelper;
   }

   /**
    * Retrieves all the access group objects from ADAM and builds a map with DN as key and objectGUID as value. Also
    * adds mapping from the root folder DN and the null key to the root folder objectGUID
    * 
    * @return A map with DN to objectGUID mapping
    * @throws ADAMServerException
    */
   public Map<String, String> prepareAdamFolderDnToIdMap() throws ADAMServerException {
      AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
      String rootFolderDN = adamFolderManager.getRootFolderDN(vdiContext);

      List<AdamFolder> adamFolders = adamFolderManager.getAll(vdiContext,
            new String[] { "DistinguishedName", "objectGUID" });
      // Collectors.toMap throws IllegalStateException if two folders share a DN. The null key
      // added below needs a map that accepts null keys.
      Map<String, String> dnToIdMap = adamFolders.stream().collect(
            Collectors.toMap(AdamFolder::getDn, AdamFolder::getObjectGUID));

      // root folder case
      String rootFolderObjectGUID = adamFolderManager.getFolderObjectGUID(vdiContext, rootFolderDN);
      // This is put after the collect, so the root folder's GUID replaces any entry getAll
      // returned for the root DN.
      dnToIdMap.put(rootFolderDN, rootFolderObjectGUID);
      // The null key lets callers whose folder DN is unset (null) resolve to the root folder's
      // objectGUID.
      dnToIdMap.put(null, rootFolderObjectGUID);

      return dnToIdMap;

   }

   /**
    * Retrieves all the global access group objects from ADAM and builds a map with DN as key and objectGUID as value.
    * Also adds mapping from the null key, the root folder DN and the global groups DN to the root folder objectGUID
    * 
    * @return A map with DN to objectGUID mapping
    * @throws ADAMServerException
    */
   public Map<String, String> prepareAdamGlobalFolderDnToIdMap() throws ADAMServerException {
      AdamGlobalFolderManager adamGlobalFolderManager = AdamGlobalFolderManager.getInstance();

      List<AdamFolder> adamFolders = adamGlobalFolderManager.getAll(vdiContext,
            new String[] { "DistinguishedName", "objectGUID" });
      // The root GUID is looked up with a null DN, the same way handleFederatedAccessGroupIdFilter
      // does it.
      String rootFolderObjectGUID = adamGlobalFolderManager.getFolderObjectGUID(vdiContext, null);
      Map<String, String> dnToIdMap = adamFolders.stream().collect(
            Collectors.toMap(AdamFolder::getDn, AdamFolder::getObjectGUID));

      // root folder case
      dnToIdMap.put(null, rootFolderObjectGUID);
      dnToIdMap.put(adamGlobalFolderManager.getRootFolderDN(vdiContext), rootFolderObjectGUID);
      // This fixed groups container DN also maps to the root, so all three root aliases (null,
      // root DN, this DN) give the same objectGUID.
      dnToIdMap.put("OU=Groups,DC=vdiglobal,DC=vmware,DC=int", rootFolderObjectGUID);

      return dnToIdMap;
   }

   /**
    * Based on the global application entitlement filter defined in the request, builds a filter on the pool names
    * that the filter will be applied on.
    * 
    * @param resourceType
    *           The type of entity for which the filter was specified.
    * @param equalsFilter
    *           The filter specified in the request.
    * @param pool2GeMap
    *           The DAL provided pool cn to global application entitlement id mapping
    * @return The Filter that contains the pool names that belong to the global application entitlement specified in
    *         the equalsFilter, or the pools not associated with any global application entitlement if its value is
    *         null
    */
   public Filter.BaseFilter handleGEFilter(final PermissionHelper.ResourceType resourceType,
         final Filter.EqualsFilter equalsFilter, final Map<String, String> pool2GeMap) {
      // Federation must be initialized before any permission check or filter building happens.
      FederationUtil.enforcePodFederationInitialized();
      final List<Filter.BaseFilter> poolFilters = new ArrayList<>();
      // The filter value must be a String or null; any other type throws ClassCastException.
      String geId = (String) equalsFilter.getValue();

      // A null value asks for pools with no global entitlement. Every pool key in pool2GeMap is
      // excluded. For example, {p1:g1, p2:g2} gives name!=p1 AND name!=p2.
      if (geId == null) {
         // user specified global_entitlement_id as empty
         permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.global-entitlement.filter.permission.error",
               null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
         for (final String poolCn : pool2GeMap.keySet()) {
            // fetching pools not associated with any global entitlement
            final Filter.NotEqualsFilter notEqualsFilter = new Filter.NotEqualsFilter();
            notEqualsFilter.setName("name");
            notEqualsFilter.setValue(poolCn);
            poolFilters.add(notEqualsFilter);
         }
         // No pool is tied to any entitlement, so nothing needs excluding. Null means no extra
         // restriction.
         if (poolFilters.isEmpty()) {
            return null;
         }
         final Filter.AndFilter andFilter = new Filter.AndFilter();
         andFilter.setFilters(poolFilters);
         return andFilter;
      } else {
         // user specified an actual global_entitlement_id
         permissionHelper.enforcePrivilegesForResourceId("inventory.global-entitlement.filter.permission.error", null,
               geId, resourceType, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));
         // For an actual id, the matching pools are ORed. For example, {p1:g1, p2:g2, p3:g1} with
         // g1 gives name==p1 OR name==p3.
         for (final Map.Entry<String, String> poolEntry : pool2GeMap.entrySet()) {
            final String curGeId = poolEntry.getValue();
            // geId is non-null here, so a null value in the map never matches. The comparison is
            // case-sensitive.
            if (geId.equals(curGeId)) {
               final Filter.EqualsFilter curFilter = new Filter.EqualsFilter();
               curFilter.setName("name");
               curFilter.setValue(poolEntry.getKey());
               poolFilters.add(curFilter);
            }
         }

         // No pool belongs to this entitlement, so the query is cut short with an exception
         // instead of an empty OR.
         if (poolFilters.isEmpty()) {
            throw new NoPossibleResultsException();
         }
         final Filter.OrFilter orFilter = new Filter.OrFilter();
         orFilter.setFilters(poolFilters);
         return orFilter;
      }
   }

   /**
    * Custom DAL filter handler for access group id.
    * 
    * @param filter
    *           Filter to be pre-processed
    */
   public void customDalFilterHandlerForAccessGroup(Filter.FieldFilters filter) {
      // Only accessGroupId filters are rewritten. Filters with any other name pass through
      // untouched.
      if ("accessGroupId".equals(filter.getName())) {
         handleAccessGroupIdFilter(filter);
      }
   }

   /**
    * Maps objectGUID to the corresponding DN and set property name to DN.
    * 
    * @param filter
    *           Filter to be pre-processed
    */
   private void handleAccessGroupIdFilter(Filter.FieldFilters filter) {
      try {
         // The filter must be an EqualsFilter; any other filter type throws ClassCastException.
         Filter.EqualsFilter equalsFilter = (Filter.EqualsFilter) filter;
         // The name is switched to the folder DN field before validation, so a blank value is
         // already renamed when the exception is thrown.
         equalsFilter.setName(InventoryEntityDefinition.FOLDER_DN.getName());
         String filterValue = (String) equalsFilter.getValue();
         if (RestStringUtils.isBlank(filterValue)) {
            throw new BadPayloadException("inventory.access_group_id.filter.null.error", new Object[] {
                  "access_group_id" });
         }
         String rootFolderObjectGUID = AdamFolderManager.getInstance().getFolderObjectGUID(vdiContext, null);
         // if the filter value is the rootFolderObjectGuid, set filter value to null, otherwise search in the inventory
         // for the matching DN for the given objectGUID
         if (rootFolderObjectGUID.equalsIgnoreCase(filterValue)) {
            // The root folder is stored as a null folder DN, so a null value selects root-level
            // entities.
            equalsFilter.setValue(null);
         } else {
            Optional<AdamFolder> adamFolder = AdamFolderManager.getInstance().getAll(vdiContext).stream()
                  .filter(folder -> filterValue.equalsIgnoreCase(folder.getObjectGUID())).findFirst();
            // If no folder has this GUID, the value keeps the raw GUID under the DN field name.
            adamFolder.ifPresent(folder -> equalsFilter.setValue(folder.getDn()));
         }
      } catch (ADAMServerException e) {
         String errorMessage = "Unable to read the requested entity";
         LOGGER.error(errorMessage, e);
         throw new UnexpectedServerException("inventory.entity.read.unexpected.error", null, e);
      }
   }

   /**
    * Maps Global Access Group objectGUID to the corresponding DN and set property name to global_folder_dn.
    * 
    * @param filter
    *           Filter to be pre-processed
    */
   public void handleFederatedAccessGroupIdFilter(Filter.FieldFilters filter) {
      try {
         // Same rewriting as handleAccessGroupIdFilter, but against the global folder manager and
         // the global folder DN field.
         Filter.EqualsFilter equalsFilter = (Filter.EqualsFilter) filter;
         equalsFilter.setName(GlobalApplicationEntitlementEntityDefinition.GLOBAL_FOLDER_DN.getName());
         String filterValue = (String) equalsFilter.getValue();
         if (RestStringUtils.isBlank(filterValue)) {
            throw new BadPayloadException("inventory.federated_access_group_id.filter.null.error", new Object[] {
                  "federated_access_group_id" });
         }
         String rootFolderObjectGUID = AdamGlobalFolderManager.getInstance().getFolderObjectGUID(vdiContext, null);
         // if the filter value is the rootFolderObjectGuid, set filter value to null, otherwise search in the inventory
         // for the DN for the given objectGUID
         if (rootFolderObjectGUID.equalsIgnoreCase(filterValue)) {
            // The root global folder is represented by a null global_folder_dn.
            equalsFilter.setValue(null);
         } else {
            Optional<AdamFolder> adamFolder = AdamGlobalFolderManager.getInstance().getAll(vdiContext).stream()
                  .filter(folder -> filterValue.equalsIgnoreCase(folder.getObjectGUID())).findFirst();
            adamFolder.ifPresent(folder -> equalsFilter.setValue(folder.getDn()));
         }
      } catch (ADAMServerException e) {
         String errorMessage = "Unable to read the requested entity.";
         LOGGER.error(errorMessage, e);
         throw new UnexpectedServerException("inventory.entity.read.unexpected.error", null, e);
      }
   }

   /**
    * Returns the access group dn matching the provided access group id.
    * 
    * @param accessGroupId
    *           - The objectGUID of the access group.
    * @return dn of the access group or {@code null} if the accessGroupId is not matching with any access group
    */
   public String getAccessGroupDnFromGuid(final String accessGroupId) {
      try {
         // Lookup is a plain map get on the objectGUID key, so an unknown id yields null and no
         // exception.
         return AdamFolderManager.getInstance().getAdamFolderByObjectGUID(vdiContext).get(accessGroupId);
      } catch (ADAMServerException exp) {
         throw new UnexpectedServerException("inventory.access-group.read.unexpected.error", null, exp);
      }
   }

   /**
    * Creates a new vm folder under the given parentFolder.
    *
    * @param vcId
    *           Id of the virtual center
    * @param vmFolderId
    *           Vm Folder where we create a new vm folder
    * @param name
    *           Name for the new vm folder
    */
   public void createVMFolder(final String vcId, final String vmFolderId, final String name) {
      try {
         // The REST id is a VC GUID, but ADAM and the VC cache are keyed by the VC cn.
         String vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, vcId);

         VC vc = AdamVCManager.getInstance().getById(vdiContext, vcCn);
         // The parent is resolved from the cache of this VC, and its full VC path is what the
         // folder creation call takes.
         CachedFolder cachedFolder = VcCachingManager.getInstance(vcCn).getFolder(vmFolderId);

         VirtualCenter virtualCenter = new VirtualCenter();
         virtualCenter.checkAndCreateSubVmFolder(vc, cachedFolder.getFullVcPath(), name);
      } catch (VCServerException e) {
         // 1114: a vm folder with the given name already exists
         if (1114 == e.getErrorCode()) {
            throw new EntityAlreadyExistsException("inventory.vm-folder.name.already.exists.error",
                  null, e);
         } else {
            // Any other VC error code is reported as a generic read failure for this VC id.
            throw new UnexpectedServerException("inventory.virtual-center.read.unexpected.error", new Object[] { vcId }, e);
         }
      } catch (ADAMServerException e) {
         throw new UnexpectedServerException("inventory.virtual-center.read.unexpected.error", new Object[] { vcId }, e);
      }
   }
}

/*
 * Version 2 of the read operation, adding the federated access group id and shortcut locations as
 * an enum set. The context it creates carries a map from global folder DN to folder id.
 * loadContext fills that map before the base loading runs, and getFolderId consults the map,
 * querying the folder manager only for DNs it lacks and caching the answer. A custom filter
 * handler rewrites only federatedAccessGroupId filters through the inventory helper.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.adam.AdamGlobalFolderManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.CustomFilterConfigurer;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.inventory.entity.GAEReadOperationContextV2;
import com.vmware.vdi.rest.inventory.entity.GlobalApplicationEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementInfoV2;
import com.vmware.vdi.rest.inventory.model.GlobalApplicationEntitlementSummaryV2;

import java.util.Map;
import java.util.Set;

/**
 * Extends V1 for its constructor and model plumbing, but overrides both post-process hooks without
 * calling super.
 */
public class GAEReadOperationV2<S extends GlobalApplicationEntitlementSummaryV2, T extends GlobalApplicationEntitlementInfoV2, C extends GAEReadOperationContextV2>
   extends GAEReadOperationV1<S, T, C> {

   private static final Logger LOGGER = Logger.getLogger(GAEReadOperationV2.class);

   public GAEReadOperationV2(DefaultDALContext defaultDALContext,
                             DalFilterHelper dalFilterHelper, FSPHelper fspHelper,
                             GlobalAssignmentHelper globalAssignmentHelper,
                             PermissionHelper permissionHelper, VDIContext vdiContext,
                             InventoryHelper inventoryHelper) {
      super(defaultDALContext, dalFilterHelper, fspHelper, globalAssignmentHelper, permissionHelper,
            vdiContext, inventoryHelper);
   }

   @Override
   protected void loadContext(C context) {
      try {
         // The map is prepared once per context, so resolving each entitlement's folder is mostly
         // a lookup instead of a directory query.
         context.setGlobalFolderDnToIdMap(inventoryHelper.prepareAdamGlobalFolderDnToIdMap());
      } catch (ADAMServerException e) {
         final var errorMessage = "Unable to read the requested Global Application Entitlement entity.";
         LOGGER.error(errorMessage, e);
         // The directory error is logged with its cause, then rethrown as the REST layer's
         // unexpected-error exception with a message key. super.loadContext is skipped in that
         // case.
         throw new UnexpectedServerException(
               "inventory.global-application-entitlement.read.unexpected.error", null, e);
      }
      super.loadContext(context);
   }

   @Override
   protected C createContext(boolean loadContext) {
      // Unchecked cast: a V2 context is built even when C names a subtype, so subclasses with
      // their own context type would need to override this.
      C context = (C) new GAEReadOperationContextV2();
      if (loadContext) {
         // With loadContext false, the folder map is not prepared here, and getFolderId receives
         // whatever map the context holds.
         loadContext(context);
      }
      return context;
   }

   @Override
   protected Class<S> getSummaryModelClass() {
      return (Class<S>) GlobalApplicationEntitlementSummaryV2.class;
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalApplicationEntitlementSummaryV2();
   }

   @Override
   protected void postProcessInfo(T gaeInfo, DALObjectStore.DALPartialObject gaePo, C context) {
      // The folder DN stored on the entitlement is turned into a folder id, reusing the context's
      // map across all entitlements read with it.
      gaeInfo.setFederatedAccessGroupId(getFolderId(
            (String) gaePo.get(GlobalApplicationEntitlementEntityDefinition.GLOBAL_FOLDER_DN),
            context.getGlobalFolderDnToIdMap()));
      // The V1 list form of shortcut locations is not set for V2 models.
      gaeInfo.setShortcutLocationsV2((Set) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.SHORTCUT_LOCATIONS_ENUM_SET));
   }

   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gaePo, C context) {
      summary.setFederatedAccessGroupId(getFolderId(
            (String) gaePo.get(GlobalApplicationEntitlementEntityDefinition.GLOBAL_FOLDER_DN),
            context.getGlobalFolderDnToIdMap()));
      summary.setShortcutLocationsV2((Set) gaePo.get(
            GlobalApplicationEntitlementEntityDefinition.SHORTCUT_LOCATIONS_ENUM_SET));
   }

   @Override
   protected T createInfoModel() {
      return (T) new GlobalApplicationEntitlementInfoV2();
   }

   @Override
   protected CustomFilterConfigurer getCustomDalFilterHandler() {
      // Filters named anything other than federatedAccessGroupId are returned unchanged. That one
      // is handed to the inventory helper, and the same filter object is returned.
      return filter -> {
         if ("federatedAccessGroupId".equals(filter.getName())) {
            inventoryHelper.handleFederatedAccessGroupIdFilter(filter);
         }
         return filter;
      };
   }

   private String getFolderId(String folderDn, Map<String, String> dnToIdMap) {
      // computeIfAbsent caches each DN. Example: the first entitlement in folder DN d1 triggers a
      // directory query and stores d1's id, and later entitlements in d1 reuse it. If the query
      // throws, the exception propagates and nothing is stored.
      return (String) dnToIdMap.computeIfAbsent(folderDn,
                                                k -> {
                                                   try {
                                                      return AdamGlobalFolderManager.getInstance()
                                                                                    .getFolderObjectGUID(vdiContext,
                                                                                                         folderDn);
                                                   } catch (ADAMServerException e) {
                                                      // The checked directory exception is wrapped because
                                                      // the mapping function cannot throw checked
                                                      // exceptions.
                                                      throw new UnexpectedServerException(
                                                            "inventory.global-application-entitlement.federated-access-group.read.unexpected.error",
                                                            null, e);
                                                   }
                                                });
   }
}

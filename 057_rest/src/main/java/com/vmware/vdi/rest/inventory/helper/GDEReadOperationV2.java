/*
 * Extends the V1 desktop entitlement reader for V2 models, which also carry a federated access
 * group id and a set-based shortcut location field. Loading the read context first builds a map
 * from global folder DN to folder id from ADAM, then runs the parent context loading. During
 * post-processing, each entity's folder DN is resolved through that map. A miss is looked up in
 * ADAM and cached back into the same map, so later entities in one read reuse the result. A custom
 * filter hook routes federatedAccessGroupId filters to the inventory helper.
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
import com.vmware.vdi.rest.inventory.entity.GDEReadOperationContextV2;
import com.vmware.vdi.rest.inventory.entity.GlobalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementInfoV2;
import com.vmware.vdi.rest.inventory.model.GlobalDesktopEntitlementSummaryV2;

import java.util.Map;
import java.util.Set;

public class GDEReadOperationV2<S extends GlobalDesktopEntitlementSummaryV2, I extends GlobalDesktopEntitlementInfoV2, C extends GDEReadOperationContextV2> extends GDEReadOperationV1<S, I, C> {

   private static final Logger LOGGER = Logger.getLogger(GDEReadOperationV2.class);

   public GDEReadOperationV2(DefaultDALContext defaultDALContext, DalFilterHelper dalFilterHelper,
      FSPHelper fspHelper, GlobalAssignmentHelper globalAssignmentHelper,
      PermissionHelper permissionHelper, VDIContext vdiContext, InventoryHelper inventoryHelper) {

      super(defaultDALContext, dalFilterHelper,  fspHelper, globalAssignmentHelper, permissionHelper, vdiContext, inventoryHelper);
   }

   @SuppressWarnings("unchecked")
   @Override
   protected Class<S> getSummaryModelClass() {
      return (Class<S>) GlobalDesktopEntitlementSummaryV2.class;
   }

   /**
    * The folder map must be in the context before the parent loads, since post-processing reads
    * it. An ADAM failure is logged and surfaces as an unexpected server error.
    */
   @Override
   protected void loadContext(C context) {
      try {
         context.setGlobalFolderDnToIdMap(inventoryHelper.prepareAdamGlobalFolderDnToIdMap());
      } catch (ADAMServerException e) {
         String errorMessage = "Unable to read the requested Global Desktop Entitlement entity.";
         LOGGER.error(errorMessage, e);
         throw new UnexpectedServerException(
               "inventory.global-desktop-entitlement.read.unexpected.error", null, e);
      }

      super.loadContext(context);
   }

   /**
    * Builds a V2 context; the folder map is filled only when loadContext is true.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected C createContext(boolean loadContext) {
      C context = (C) new GDEReadOperationContextV2();

      if (loadContext) {
         loadContext(context);
      }

      return context;
   }

   @Override
   protected S createSummaryModel() {
      return (S) new GlobalDesktopEntitlementSummaryV2();
   }

   /**
    * Overrides the V1 hook without calling it, so only the V2 fields are set: the folder id
    * resolved from the DN and the shortcut enum set.
    */
   @Override
   protected void postProcessSummary(S summary, DALObjectStore.DALPartialObject gdePo, C context) {
      summary.setFederatedAccessGroupId(
            getFolderId((String) gdePo
                  .get(GlobalDesktopEntitlementEntityDefinition.GLOBAL_FOLDER_DN),
                  context.getGlobalFolderDnToIdMap()));
      summary.setShortcutLocationsV2(
            (Set) gdePo.get(GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS_ENUM_SET_V2));
   }

   @Override
   protected I createInfoModel() {
      return (I) new GlobalDesktopEntitlementInfoV2();
   }

   /**
    * Hands only filters named federatedAccessGroupId to the inventory helper. Every filter,
    * changed or not, is returned as the same object.
    */
   @Override
   protected CustomFilterConfigurer getCustomDalFilterHandler() {
      return filter -> {
         if ("federatedAccessGroupId".equals(filter.getName())) {
            inventoryHelper.handleFederatedAccessGroupIdFilter(filter);
         }
         return filter;
      };
   }

   @Override
   protected void postProcessInfo(I gdeInfo, DALObjectStore.DALPartialObject gdePo, C context) {

      // Fills the same two V2 fields on the detailed info as on the summary.
      gdeInfo.setFederatedAccessGroupId(
            getFolderId((String) gdePo
                  .get(GlobalDesktopEntitlementEntityDefinition.GLOBAL_FOLDER_DN),
                  context.getGlobalFolderDnToIdMap()));

      gdeInfo
            .setShortcutLocationsV2(
                  (Set) gdePo.get(GlobalDesktopEntitlementEntityDefinition.SHORTCUT_LOCATIONS_ENUM_SET_V2
                  ));

   }

   /**
    * Returns the cached id for the DN, or fetches the folder GUID from ADAM and stores it in the
    * map. The checked ADAM exception is rethrown unchecked because the mapping lambda cannot throw
    * it.
    */
   private String getFolderId(String folderDn, Map<String, String> dnToIdMap) {
      return dnToIdMap.computeIfAbsent(folderDn, k -> {
         try {
            return AdamGlobalFolderManager.getInstance().getFolderObjectGUID(vdiContext, folderDn);
         } catch (ADAMServerException e) {
            throw new UnexpectedServerException(
                  "inventory.global-desktop-entitlement.federated-access-group.read.unexpected.error", null, e);
         }
      });
   }

}

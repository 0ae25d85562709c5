/*
 * Reads local access groups, which are backed by ADAM folders, and returns them as REST models
 * limited to the folders the caller may view. Listing and single lookup both load a map of folders
 * keyed by GUID and a map of permissions keyed by OU from LocalAccessGroupHelper. Both check view
 * rights per folder and convert each folder by copying common fields and then calling a subclass
 * hook. Subclasses supply the model instance and the extra post-processing. Directory read
 * failures become UnexpectedServerException.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.model.LocalAccessGroupInfo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class AbstractLocalAccessGroupReadOperation<T extends LocalAccessGroupInfo> implements LocalAccessGroupReadOperation<T> {

   /**
    * Log text shared by both directory-read failure paths.
    */
   private static final String UNEXPECTED_ERROR_MESSAGE = "An error occurred while trying to read local access group info.";
   /** Default Logger */
   private static final Logger LOGGER = Logger.getLogger(AbstractLocalAccessGroupReadOperation.class);

   private final LocalAccessGroupHelper localAccessGroupHelper;
   private final PermissionHelper permissionHelper;

   /** Sole constructor */
   protected AbstractLocalAccessGroupReadOperation(LocalAccessGroupHelper localAccessGroupHelper, PermissionHelper permissionHelper){
      this.localAccessGroupHelper = localAccessGroupHelper;
      this.permissionHelper = permissionHelper;
   }

   /** Creates a new model of type LocalAccessGroupInfo */
   protected abstract T createModel();

   /** Postprocessing needed for derived classes */
   protected abstract void postProcessInfo(T localAccessGroupInfo, AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap);

   /**
    * Both maps are loaded once before filtering, and folders the caller cannot view are dropped.
    * An empty result, including the case of no folders at all, goes to the insufficient-permission
    * handler. For example, with three folders and FOLDER_VIEW on only one, the list holds one
    * entry.
    */
   @Override public List<T> listLocalAccessGroups() {
      Map<String, AdamFolder> objectGuidToAdamFolderMap = getAdamFolderMap();
      Map<String, List<AdminPermission>> ouToPermissionsMap= getPermissionsMap();
      List<T> localAccessGroupInfos = objectGuidToAdamFolderMap.values().stream()
            .filter(adamFolder -> checkIfUserHasPermissionToViewFolder(adamFolder.getDn()))
            .map(adamFolder -> mapAdamFolderToAccessGroupInfo(adamFolder, ouToPermissionsMap))
            .collect(Collectors.toList());
      if (localAccessGroupInfos.isEmpty()) {
         permissionHelper.handleInsufficientPermissionError(
               "config.local-access-group.read.permission.error",
               null,
               null
         );
      }
      return localAccessGroupInfos;
   }

   /**
    * The folder is found by id through the helper, and the permission check happens before the
    * permissions map is loaded. The handler receives the id, so the error can name the requested
    * group.
    */
   @Override public T getLocalAccessGroup(String id) {
      Map<String, AdamFolder> objectGuidToAdamFolderMap = getAdamFolderMap();
      AdamFolder adamFolder = localAccessGroupHelper.getAdamFolderByIdFromMap(objectGuidToAdamFolderMap, id);
      if (!checkIfUserHasPermissionToViewFolder(adamFolder.getDn())) {
         permissionHelper.handleInsufficientPermissionError(
               "config.local-access-group.read.permission.error",
               null,
               id
         );
      }
      Map<String, List<AdminPermission>> ouToPermissionsMap= getPermissionsMap();
      return mapAdamFolderToAccessGroupInfo(adamFolder, ouToPermissionsMap);
   }

   /**
    * Builds a fresh map on each call, so each request reads current directory state.
    */
   private Map<String, AdamFolder> getAdamFolderMap(){
      try {
         return localAccessGroupHelper.prepareObjectGuidToAdamFolderMap();
      } catch (ADAMServerException e) {
         LOGGER.trace(UNEXPECTED_ERROR_MESSAGE, e);
         throw new UnexpectedServerException("config.local-access-group.read.unexpected.error", null);
      }
   }

   /**
    * GLOBAL_PERMISSION_VIEW grants view rights on every folder. Otherwise FOLDER_VIEW is needed on
    * this folder's DN. Because of short-circuit evaluation, the per-folder check is skipped when
    * the global privilege is held.
    */
   private boolean checkIfUserHasPermissionToViewFolder(String folderDn) {
      return permissionHelper
            .checkPrivileges(List.of(AdminPrivilege.GLOBAL_PERMISSION_VIEW))
            || permissionHelper
            .checkPrivilegesOnFolderDn(List.of(AdminPrivilege.FOLDER_VIEW), folderDn);
   }

   private Map<String, List<AdminPermission>> getPermissionsMap() {
      try {
         return localAccessGroupHelper.prepareOuToPermissionsMap();
      } catch (ADAMServerException e) {
         LOGGER.trace(UNEXPECTED_ERROR_MESSAGE, e);
         throw new UnexpectedServerException("config.local-access-group.read.unexpected.error", null);
      }
   }

   /**
    * The root folder, whose OU is "/", is renamed "Root" and forced to be non-deletable,
    * overriding the helper's answer. The subclass hook runs last, so it sees these final values.
    */
   private T mapAdamFolderToAccessGroupInfo(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap){
      T localAccessGroupInfo = createModel();
      localAccessGroupInfo.setId(adamFolder.getObjectGUID());
      localAccessGroupInfo.setName(adamFolder.getOu());
      localAccessGroupInfo.setDescription(adamFolder.getDescription());
      localAccessGroupInfo.setLocalAccessGroupDN(adamFolder.getDn());
      localAccessGroupInfo.setDeletable(checkIfAccessGroupIsDeletable(adamFolder, ouToPermissionsMap));
      if ("/".equals(adamFolder.getOu())){
         localAccessGroupInfo.setName("Root");
         localAccessGroupInfo.setDeletable(false);
      }
      postProcessInfo(localAccessGroupInfo, adamFolder, ouToPermissionsMap);
      return localAccessGroupInfo;
   }

   private boolean checkIfAccessGroupIsDeletable(AdamFolder adamFolder, Map<String, List<AdminPermission>> ouToPermissionsMap) {
      return localAccessGroupHelper.checkIfAccessGroupIsDeletable(adamFolder, ouToPermissionsMap);
   }

}

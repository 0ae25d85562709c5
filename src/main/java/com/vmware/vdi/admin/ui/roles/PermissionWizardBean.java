/*
 * Holds the state of a multi-page wizard that grants permissions: the selected administrators,
 * roles and folders, plus the position within a list of page ids. setNavPageIds must be called
 * before navigating. next, back, current, finish and cancel move currentPageIndex along that list
 * and return the page id to show, throwing IllegalStateException when the move is out of range.
 * addPermission parses the selection strings and creates one folder permission per administrator,
 * role and folder combination through PermissionManager. It then finishes the wizard on success or
 * stays on the current page on failure, and finish and cancel both call cleanup.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminRole;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.roles.RoleManager;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A wizard to create permissions for managed objects. It holds the wizard state and page
 * navigation.
 */
public class PermissionWizardBean implements Serializable {
   static private int instanceCount = 0;
   private static Logger logger = Logger.getLogger(PermissionWizardBean.class);

   private String selectedAddRoleIds = null;
   private String currentUserList = null;
   private String selectedAddFolderIds = null;
   private boolean folderPredefined = false;

   /**
    * isFirst() tests this for -1, so the initial -2 reads as not first until setLastPageIndex or a
    * navigation call assigns it.
    */
   private int lastPageIndex = -2;
   private int currentPageIndex = 0;
   /**
    * Ordered page ids; index 0 is the page that finish and cancel return to.
    */
   private final List navList = new ArrayList(3);
   private String navPageIds = null;

   private FaultHandler faultHandler = null;

   public PermissionWizardBean(FaultHandler faultHandler) {
      super();
      instanceCount++;
      this.faultHandler = faultHandler;
   }

   public String getCurrentUserList() {
      return currentUserList;
   }

   public void setCurrentUserList(String currentUserList) {
      this.currentUserList = currentUserList;
   }

   public String getSelectedAddRoleIds() {
      return selectedAddRoleIds;
   }

   public void setSelectedAddRoleIds(String selectedAddRoleIds) {
      this.selectedAddRoleIds = selectedAddRoleIds;
   }

   public String getSelectedAddFolderIds() {
      return selectedAddFolderIds;
   }

   /**
    * @return the currentPageIndex
    */
   public int getCurrentPageIndex() {
      return currentPageIndex;
   }

   /**
    * @param currentPageIndex
    *           the currentPageIndex to set
    */
   public void setCurrentPageIndex(int currentPageIndex) {
      this.currentPageIndex = currentPageIndex;
   }

   /**
    * @return the navPageIds
    */
   public String getNavPageIds() {
      return navPageIds;
   }

   /**
    * Create wizard page navigation list based on the navPageIds.
    * 
    * @param navPageIds
    *           the navPageIds to set
    */
   public void setNavPageIds(String navPageIds) {
      this.navPageIds = navPageIds;
      // A null argument keeps the previous list; otherwise the list is replaced by the parsed ids,
      // so a string naming three pages gives indexes 0 to 2.
      if (navPageIds != null) {
         navList.clear();
         navList.addAll(Util.parseIds(navPageIds));
      }
   }

   public void setSelectedAddFolderIds(String selectedAddFolderIds) {
      this.selectedAddFolderIds = selectedAddFolderIds;
   }

   public String getLastPageIndex() {
      return String.valueOf(lastPageIndex);
   }

   public void setLastPageIndex(String lastPageIndex) {
      // Throws NumberFormatException when the string is not an integer.
      this.lastPageIndex = Integer.parseInt(lastPageIndex);
   }

   public boolean isFolderPredefined() {
      return folderPredefined;
   }

   public void setFolderPredefined(boolean folderPredefined) {
      this.folderPredefined = folderPredefined;
   }

   public String back() {
      logger.debug("current index:" + currentPageIndex + " nav list:" + navList + " action:back");
      // Back is allowed only from index 1 to size-1. With navList [a, b, c], back from 2 returns b
      // and sets lastPageIndex to 2, while back from 0 throws.
      if (currentPageIndex <= 0 || currentPageIndex >= navList.size()) {
         throw new IllegalStateException("Wrong nav status, current index:" + currentPageIndex
                                         + " nav list:" + navList + " action:back");
      }
      lastPageIndex = currentPageIndex;
      currentPageIndex--;
      return (String) navList.get(currentPageIndex);
   }

   public String next() {
      logger.debug("current index:" + currentPageIndex + " nav list:" + navList + " action:next");
      // Next is allowed only from index 0 to size-2, so the last page cannot advance; with three
      // pages, next from 0 returns the id at index 1.
      if (currentPageIndex < 0 || currentPageIndex >= (navList.size() - 1)) {
         throw new IllegalStateException("Wrong nav status, current index:" + currentPageIndex
                                         + " nav list:" + navList + " action:next");
      }
      lastPageIndex = currentPageIndex;
      currentPageIndex++;
      return (String) navList.get(currentPageIndex);
   }

   public String finish() {
      logger.debug("current index:" + currentPageIndex + " nav list:" + navList + " action:finish");
      if (navList.isEmpty()) {
         throw new IllegalStateException("Wrong nav status, current index:" + currentPageIndex
                                         + " nav list:" + navList + " action:finish");
      }
      // Returns the first page id and clears the selections; unlike cancel, currentPageIndex is
      // left where it was.
      lastPageIndex = currentPageIndex;
      String navTo = (String) navList.get(0);
      cleanup();
      return navTo;
   }

   public String cancel() {
      logger.debug("current index:" + currentPageIndex + " nav list:" + navList + " action:cancel");
      if (navList.isEmpty()) {
         throw new IllegalStateException("Wrong nav status, current index:" + currentPageIndex
                                         + " nav list:" + navList + " action:cancal");
      }
      lastPageIndex = currentPageIndex;
      // Resetting to 0 means the next use of the wizard starts at the first page.
      currentPageIndex = 0;
      String navTo = (String) navList.get(0);
      cleanup();
      return navTo;
   }

   public String current() {
      logger.debug("current index:" + currentPageIndex + " nav list:" + navList + " action:current");
      if (navList.isEmpty()) {
         throw new IllegalStateException("Wrong nav status, current index:" + currentPageIndex
                                         + " nav list:" + navList + " action:cancal");
      }
      // Only emptiness is checked, so an index set past the end through setCurrentPageIndex makes
      // the list throw IndexOutOfBoundsException.
      return (String) navList.get(currentPageIndex);
   }

   public boolean isFirst() {
      if (lastPageIndex == -1) {
         return true;
      }
      return false;
   }

   public boolean getHasNextButton() {
      // True on every page except the last; for an empty list size-1 is -1, so index 0 still
      // reports a next button.
      if (currentPageIndex != (navList.size() - 1)) {
         return true;
      }
      return false;
   }

   public boolean getHasBackButton() {
      if (currentPageIndex == 0) {
         return false;
      }
      // The back button is also hidden on index 1 when the list's first id is the literal "first".
      if ((currentPageIndex == 1) && "first".equals(navList.get(0))) {
         return false;
      }
      return true;
   }

   public void cleanup() {
      // Clears only the selections; navList, currentPageIndex and lastPageIndex keep their values.
      selectedAddRoleIds = null;
      currentUserList = null;
      selectedAddFolderIds = null;
      folderPredefined = false;
   }

   public String addPermission() {
      // Null or empty selection strings give empty lists. With no administrators or no roles
      // nothing is created, yet the call counts as success and the wizard finishes.
      List adminIds = new ArrayList();
      if (!Util.isEmpty(currentUserList)) {
         adminIds.addAll(Util.parseIds(currentUserList));
      }

      List roleIds = new ArrayList();
      if (!Util.isEmpty(selectedAddRoleIds)) {
         roleIds.addAll(Util.parseIds(selectedAddRoleIds));
      }

      List folderIds = new ArrayList();
      if (!Util.isEmpty(selectedAddFolderIds)) {
         folderIds.addAll(Util.parseIds(selectedAddFolderIds));
      }

      if (addPermission(adminIds, roleIds, folderIds)) {
         return finish();
      } else {
         return current();
      }
   }

   /**
    * Add the permissions for the specified administrator ids with the roleIds on folderIds.
    * 
    * @param adminIds
    * @param roleIds
    * @param folderIds
    * @return false if fails
    */
   public boolean addPermission(List adminIds, List roleIds, List folderIds) {
      // Visits every administrator × role pair. A role that passes isRoleFolderApplicable gets one
      // permission per selected folder; any other role, or any role when no folder is selected,
      // gets one permission on Util.ROOT_FOLDER_ID. Example: 2 admins, 1 folder-applicable role
      // and 3 folders give 6 create calls. Any failure other than code 2119 stops the remaining
      // combinations, reports OperationFail and returns false; permissions already created stay in
      // place.
      boolean success = true;
      // The context comes from Util and is not released in this method.
      VDIContext vdiContext = Util.getVDIContext();
      try {
         for (Iterator iter = adminIds.iterator(); iter.hasNext();) {
            String adminId = (String) iter.next();
            for (Iterator iter2 = roleIds.iterator(); iter2.hasNext();) {
               String roleId = (String) iter2.next();
               AdminRole role = null;
               try {
                  role = RoleManager.getInstance().getRole(vdiContext, roleId);
               } catch (ADAMServerException e) {
                  String errMsg = "Faild to get a Role for role id" + roleId;
                  logger.error(errMsg, e);
                  faultHandler.systemError(errMsg, e);
               }
               // If the role lookup failed, the error has already been reported, but the loop goes
               // on and passes a null role here.
               if (RoleWrapper.isRoleFolderApplicable(role) && !folderIds.isEmpty()) {
                  for (Iterator iter3 = folderIds.iterator(); iter3.hasNext();) {
                     String folderId = (String) iter3.next();
                     PermissionManager permissionManager = PermissionManager.getInstance();
                     try {
                        permissionManager.createFolderPermission(vdiContext, adminId, folderId,
                                                                 roleId);
                        logger.info(Util.getNonLocalizedString("AddPermissionLogMsg",
                                                               Util.getLoggedInUserName(),
                                                               Util.getUserNameBySid(adminId),
                                                               roleId, folderId));
                     } catch (ADAMServerException e) {
                        if (e.getErrorCode() == 2119) {
                           // Ignore attempt to create a duplicate permission
                           logger.info("Attempt to create a duplicate permission:" + adminId + " "
                                       + folderId + " " + roleId);
                        } else {
                           String errMsg = "Faild to create a permission for role id:" + adminId
                                           + " " + folderId + " " + roleId;
                           logger.error(errMsg, e);
                           // Rethrowing leaves all the loops; the outer catch turns the failure
                           // into a false result.
                           throw e;
                        }
                     }
                  }
               } else {
                  String folderId = Util.ROOT_FOLDER_ID;
                  PermissionManager permissionManager = PermissionManager.getInstance();
                  try {
                     permissionManager.createFolderPermission(vdiContext, adminId, folderId, roleId);
                     logger.info(Util.getNonLocalizedString("AddPermissionLogMsg",
                                                            Util.getLoggedInUserName(),
                                                            Util.getUserNameBySid(adminId), roleId,
                                                            folderId));
                  } catch (ADAMServerException e) {
                     if (e.getErrorCode() == 2119) {
                        // Ignore attempt to create a duplicate permission
                        logger.error("Attempt to create a duplicate permission:" + adminId + " "
                                     + folderId + " " + roleId);
                     } else {
                        String errMsg = "Faild to create a permission for role id:" + adminId + " "
                                        + folderId + " " + roleId;
                        logger.error(errMsg, e);
                        throw e;
                     }
                  }
               }
            }
         }
      } catch (ADAMServerException e) {
         success = false;
         String errMsg = Util.getString("OperationFail");
         faultHandler.systemError(errMsg, e);
      }
      return success;
   }
}

/*
 * Turns one AdminPermission into a serializable display row for the permission tables built by
 * PermissionBean. The constructor copies the principal, role and folder ids and resolves readable
 * role and folder names. It also marks whether the permission was propagated from a parent and
 * loads the folder's contents text through FolderWrapper. The other members are plain property
 * accessors, and the no-argument constructor gives a row whose fields stay null or false until
 * set.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.io.Serializable;

public class PermissionWrapper implements Serializable {

   private static Logger logger = Logger.getLogger(PermissionWrapper.class);
   private String adminCn;
   private String adminDisplayName;
   private String roleId;
   private String roleDisplayName;
   private String folderId;
   private String folderDisplayName;
   private boolean group = false;
   private String folderContents;
   private boolean propagated = false;

   /**
    * @return the folderContents
    */
   public String getFolderContents() {
      return folderContents;
   }

   /**
    * @param folderContents
    *           the folderContents to set
    */
   public void setFolderContents(String folderContents) {
      this.folderContents = folderContents;
   }

   public PermissionWrapper() {

   }

   /**
    * The role display name is chosen in this order: the localized string for the role's message
    * key, used when Util returns something other than the key itself; then the role's own display
    * name; then the role id.
    */
   public PermissionWrapper(AdminPermission ap) {
      adminCn = ap.getPrincipal().getId();
      adminDisplayName = ap.getPrincipal().getDisplayName();
      group = ap.getPrincipal().isGroup();
      roleId = ap.getRole().getId();
      String roleDisplaMsgKey = Util.getRoleDisplayNameMsgKey(roleId);
      if (roleDisplaMsgKey != null) {
         String roleDisplayNameStr = Util.getString(roleDisplaMsgKey);
         // A getString result equal to the key counts as no translation, so the role's stored name
         // is used instead.
         if (!roleDisplaMsgKey.equals(roleDisplayNameStr)) {
            roleDisplayName = roleDisplayNameStr;
         } else {
            roleDisplayName = ap.getRole().getDisplayName();
         }
      } else {
         roleDisplayName = ap.getRole().getDisplayName();
      }

      if (roleDisplayName == null) {
         roleDisplayName = roleId;
      }

      folderId = ap.getEntity().getId();
      // A non-null parent marks the permission as propagated; PermissionBean's admin and role
      // lists keep only rows where this is false.
      propagated = (ap.getParent() != null);

      VDIContext vdiContext = null;
      try {
         AdminInventoryManager manager = AdminInventoryManager.getInstance();
         // Each wrapper obtains its own default context for one folder lookup and releases it in
         // finally.
         vdiContext = VDIContext.getDefaultContext();
         AdminFolder folder = null;
         folder = manager.getFolder(vdiContext, folderId);
         FolderWrapper fw = new FolderWrapper(folder);
         folderContents = fw.getContents();
      } catch (ADAMServerException e) {
         String errMsg = "Failed to fetch the folder:" + folderId;
         logger.error(errMsg, e);
         // Wrapping in RuntimeException lets the failure escape PermissionBean's list methods,
         // which catch only ADAMServerException.
         throw new RuntimeException(errMsg, e);
      } finally {
         if (vdiContext != null) {
            vdiContext.releaseVDIContext();
         }
      }
      // Derived from folderId alone, and reached only after the folder lookup succeeds.
      folderDisplayName = Util.folderToDisplayName(folderId);

   }

   public String getAdminCn() {
      return adminCn;
   }

   public void setAdminCn(String user) {
      this.adminCn = user;
   }

   public String getAdminDisplayName() {
      return adminDisplayName;
   }

   public void setAdminDisplayName(String adminDisplayName) {
      this.adminDisplayName = adminDisplayName;
   }

   public String getRoleId() {
      return roleId;
   }

   public void setRoleId(String role) {
      this.roleId = role;
   }

   public String getFolderId() {
      return folderId;
   }

   public void setFolderId(String folder) {
      this.folderId = folder;
   }

   public String getRoleDisplayName() {
      return roleDisplayName;
   }

   public void setRoleDisplayName(String roleDisplayName) {
      this.roleDisplayName = roleDisplayName;
   }

   public String getFolderDisplayName() {
      return folderDisplayName;
   }

   public void setFolderDisplayName(String folderDisplayName) {
      this.folderDisplayName = folderDisplayName;
   }

   public boolean isGroup() {
      return group;
   }

   public void setGroup(boolean group) {
      this.group = group;
   }

   public boolean isPropagated() {
      return propagated;
   }

   public void setPropagated(boolean propagated) {
      this.propagated = propagated;
   }

}

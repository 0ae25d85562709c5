/*
 * Serves administrator permission and privilege data to the admin UI, drawing on the permission
 * and inventory managers. The three list getters read the adminCn, roleId or folderId field, so
 * the matching setter must be called first. Each wraps the returned AdminPermission objects in
 * PermissionWrapper rows, and removePermission uses all three fields together. The privilege
 * getters report the logged-in user's effective privileges, globally and per folder, in one of
 * three forms: XML, URL-encoded Base64 bitmaps built by convertPrivilegeSetToBinary and
 * toByteArray, or arrays of enum names. Backend ADAMServerException failures are logged; the list
 * and remove methods also pass them to the FaultHandler given at construction.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPermission;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.logger.Logger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionBean {

   private static Logger logger = Logger.getLogger(PermissionBean.class);

   private String allPermissions = null;
   private String adminCn = null;
   private String folderId = null;
   private String roleId = null;

   private String selectedAddAdminIds = null;
   private String selectedAddRoleIds = null;
   /**
    * Receives systemError reports from the list and remove operations; the privilege methods only
    * log their failures.
    */
   private FaultHandler faultHandler = null;

   public PermissionBean(FaultHandler faultHandler) {
      super();
      this.faultHandler = faultHandler;
   }

   public String getSelectedAddAdminIds() {
      return selectedAddAdminIds;
   }

   public void setSelectedAddAdminIds(String selectedAddAdminIds) {
      this.selectedAddAdminIds = selectedAddAdminIds;
   }

   public String getAdminCn() {
      return adminCn;
   }

   public void setAdminCn(String cn) {
      this.adminCn = cn;
   }

   /**
    * Lists the permissions granted directly to the principal in adminCn, after checking that the
    * logged-in user holds GLOBAL_PERMISSION_VIEW. The check uses the session context from Util,
    * while the query runs on a default context that this method obtains and releases in finally.
    * On an ADAMServerException the fault handler is notified and the rows collected so far are
    * returned, possibly an empty list. A RuntimeException thrown by the PermissionWrapper
    * constructor is not caught here.
    */
   public List getPermisionsByAdmin() {
      List prmns = new ArrayList();

      VDIContext vdiContext = null;
      try {
         PermissionManager.getInstance().checkForGlobalPrivilege(Util.getVDIContext(),
                                                                 AdminPrivilege.GLOBAL_PERMISSION_VIEW);
         vdiContext = VDIContext.getDefaultContext();
         PermissionManager permissionManager = PermissionManager.getInstance();
         List rawPrmns = permissionManager.getPermissionsForUser(vdiContext, adminCn);
         Iterator it = rawPrmns.iterator();
         while (it.hasNext()) {
            AdminPermission ap = (AdminPermission) it.next();
            // Only permissions without a parent, i.e. not propagated ones
            if (ap.getParent() == null) {
               prmns.add(new PermissionWrapper(ap));
            }
         }
      } catch (ADAMServerException e) {
         logger.error("Get permisison failed", e);
         faultHandler.systemError("Operation fails", e);
      } finally {
         if (vdiContext != null) {
            vdiContext.releaseVDIContext();
         }
      }
      return prmns;
   }

   /**
    * Same flow as getPermisionsByAdmin, keyed by roleId, and likewise keeps only permissions whose
    * parent is null.
    */
   public List getPermisionsByRole() {
      List prmns = new ArrayList();

      VDIContext vdiContext = null;
      try {
         PermissionManager.getInstance().checkForGlobalPrivilege(Util.getVDIContext(),
                                                                 AdminPrivilege.GLOBAL_PERMISSION_VIEW);
         vdiContext = VDIContext.getDefaultContext();
         PermissionManager permissionManager = PermissionManager.getInstance();
         List rawPrmns = permissionManager.getPermissionsForRole(vdiContext, roleId);
         Iterator it = rawPrmns.iterator();
         while (it.hasNext()) {
            AdminPermission ap = (AdminPermission) it.next();
            if (ap.getParent() == null) {
               prmns.add(new PermissionWrapper(ap));
            }
         }
      } catch (ADAMServerException e) {
         logger.error("Get permisison failed", e);
         faultHandler.systemError("Operation fails", e);
      } finally {
         if (vdiContext != null) {
            vdiContext.releaseVDIContext();
         }
      }
      return prmns;
   }

   /**
    * Same flow keyed by folderId, but without the parent filter, so permissions propagated onto
    * this folder are listed too; their wrappers report isPropagated() as true.
    */
   public List getPermisionsByFolder() {
      List prmns = new ArrayList();

      VDIContext vdiContext = null;
      try {
         PermissionManager.getInstance().checkForGlobalPrivilege(Util.getVDIContext(),
                                                                 AdminPrivilege.GLOBAL_PERMISSION_VIEW);
         vdiContext = VDIContext.getDefaultContext();
         PermissionManager permissionManager = PermissionManager.getInstance();
         List rawPrmns = permissionManager.getPermissionsForFolder(vdiContext, folderId);
         Iterator it = rawPrmns.iterator();
         while (it.hasNext()) {
            AdminPermission ap = (AdminPermission) it.next();
            prmns.add(new PermissionWrapper(ap));
         }
      } catch (ADAMServerException e) {
         logger.error("Get permisison failed", e);
         faultHandler.systemError("Operation fails", e);
      } finally {
         if (vdiContext != null) {
            vdiContext.releaseVDIContext();
         }
      }
      return prmns;
   }

   public void addPermission() {
   }

   public void removePermission() {
      // Deletes the permission identified by the adminCn, folderId and roleId fields, so all three
      // must be set beforehand. The audit line is logged only after the removal returns without an
      // exception, and the context taken from Util is not released here.
      VDIContext vdiContext = null;
      try {
         vdiContext = Util.getVDIContext();
         PermissionManager.getInstance()
                          .removeFolderPermission(vdiContext, adminCn, folderId, roleId);
         logger.info(Util.getNonLocalizedString("RemovePermissionLogMsg",
                                                Util.getLoggedInUserName(),
                                                Util.getUserNameBySid(adminCn), roleId, folderId));
      } catch (ADAMServerException e) {
         logger.error("Remove permisison failed", e);
         faultHandler.systemError("Operation fails", e);
      }
   }

   public String getFolderId() {
      return folderId;
   }

   public void setFolderId(String folderId) {
      this.folderId = folderId;
   }

   public String getRoleId() {
      return roleId;
   }

   public void setRoleId(String roleId) {
      this.roleId = roleId;
   }

   public String getSelectedAddRoleIds() {
      return selectedAddRoleIds;
   }

   public void setSelectedAddRoleIds(String selectedAddRoleIds) {
      this.selectedAddRoleIds = selectedAddRoleIds;
   }

   /**
    * Get all the effective privileges (global and per folder) in an XML format.
    */
   static public String getUserPrivilegesInXML(VDIContext vdiContext) {
      // Output has the form <xml
      // id='xmlIsland'><folders><folder><name>global</name><privilege>…</privilege></folder>…</folders></xml>,
      // where each privilege element holds the set's toString() text rather than nested markup.
      StringBuilder xmlpriv = new StringBuilder();
      xmlpriv.append("<xml id='xmlIsland'><folders>");
      PermissionManager permissionManager = PermissionManager.getInstance();
      AdminInventoryManager folderManager = AdminInventoryManager.getInstance();
      try {
         Set globalPrivs = permissionManager.getEffectivePrivilegesForGlobal(vdiContext);
         if (globalPrivs != null) {
            // The global element is written only when the manager returns a non-null set; folder
            // entries are written regardless, and a null folder set is appended as the text null.
            xmlpriv.append("<folder><name>global</name><privilege>");
            xmlpriv.append(globalPrivs);
            xmlpriv.append("</privilege></folder>");
         }

         List<AdminFolder> folders = folderManager.getAllFolders(vdiContext);
         for (AdminFolder folder : folders) {
            Set folderPrivs = permissionManager.getEffectivePrivilegesForFolder(vdiContext,
                                                                                folder.getId());
            xmlpriv.append("<folder><name>").append(folder.getId()).append("</name>")
                   .append("<privilege>").append(folderPrivs).append("</privilege>")
                   .append("</folder>");
         }
      } catch (ADAMServerException e) {
         // Entries appended before the failure are kept, and the closing tags below are still
         // added, so a complete document is returned.
         logger.error("Fail to dump user's privilege", e);
      }
      xmlpriv.append("</folders></xml>");
      return xmlpriv.toString();
   }

   public String getUserPrivilegesInText() {
      // Builds gbp=<global>&fdp=<folders>. URL-encoding keeps the Base64 characters + / = and the
      // folder list's : and ; separators intact inside each parameter value;
      // URLEncoder.encode(String) uses the platform default charset.
      StringBuilder sb = new StringBuilder();
      String gps = getUserGlobalPrivilegesInText();
      String fps = getUserFolderPrivilegesInText();
      sb.append("gbp=");
      sb.append(URLEncoder.encode(gps));
      sb.append("&");
      sb.append("fdp=");
      sb.append(URLEncoder.encode(fps));
      return sb.toString();
   }

   public byte[] toByteArray(BitSet bits) {
      // Packs bits little-endian within each byte: bit n goes to byte n/8 at position n%8. The
      // size comes from bits.length(), which is the highest set index plus one, so trailing clear
      // bits add no bytes and an empty set gives an empty array. Example: bits {0, 9} have length
      // 10, which gives two bytes, 0x01 and 0x02.
      byte[] bytes = new byte[(int) Math.ceil(bits.length() / 8.0)];
      for (int i = 0; i < bytes.length; i++) {
         for (int j = 0; j < 8; j++) {
            if (bits.get((i << 3) + j)) {
               bytes[i] |= 1 << j;
            }
         }
      }
      return bytes;
   }

   public byte[] convertPrivilegeSetToBinary(Set<AdminPrivilege> gbps) {
      // Sets bit i when the set contains the i-th AdminPrivilege constant in declaration order, so
      // the bitmap's meaning depends on the enum's constant order. The result can be shorter than
      // one bit per privilege, because toByteArray stops at the highest granted privilege.
      AdminPrivilege[] gps = AdminPrivilege.values();
      int nbyte = (int) Math.ceil(gps.length / 8.0);
      BitSet bits = new BitSet(AdminPrivilege.values().length);
      for (int i = 0; i < gps.length; i++) {
         if (gbps.contains(gps[i])) {
            bits.set(i);
         }
      }
      return toByteArray(bits);
   }

   public String getUserGlobalPrivilegesInText() {
      // Pre-sized to one bit per privilege, for example 3 bytes for 20 privileges; this array is
      // what gets encoded if the lookup below fails.
      byte[] gps_bytes = new byte[(int) Math.ceil((double) AdminPrivilege.values().length / 8.0)];
      try {
         VDIContext vdiContext = Util.getVDIContext();
         PermissionManager permissionManager = PermissionManager.getInstance();
         Set<AdminPrivilege> gbps = permissionManager.getEffectivePrivilegesForGlobal(vdiContext);
         gps_bytes = convertPrivilegeSetToBinary(gbps);
         logger.debug(gbps);
      } catch (ADAMServerException e) {
         logger.error("Fail to get user's privilege", e);
      }
      // Base64 output may contain CRLF line breaks, which are stripped so the value stays on one
      // line.
      return (Base64.encodeToString(gps_bytes)).replaceAll("\r\n", "");
   }

   public String getUserFolderPrivilegesInText() {
      // Builds one folderId:base64bitmap entry per folder from getAllFolders, separated by ';',
      // for example f1:AQ==;f2:Ag== for two folders.
      StringBuffer fps = new StringBuffer();
      try {
         VDIContext vdiContext = Util.getVDIContext();
         PermissionManager permissionManager = PermissionManager.getInstance();
         AdminInventoryManager folderManager = AdminInventoryManager.getInstance();
         List<AdminFolder> folders = folderManager.getAllFolders(vdiContext);
         for (AdminFolder folder : folders) {
            Set<AdminPrivilege> folderPrivs = permissionManager.getEffectivePrivilegesForFolder(vdiContext,
                                                                                               folder.getId());
            fps.append(folder.getId()).append(":");
            fps.append((Base64.encodeToString(convertPrivilegeSetToBinary(folderPrivs))).replaceAll("\r\n",
                                                                                                   ""));
            fps.append(";");
         }
         // Drops the separator after the last entry; with no folders the buffer is empty and
         // nothing is removed.
         if (fps.length() > 0 && fps.charAt(fps.length() - 1) == ';') {
            fps.deleteCharAt(fps.length() - 1);
         }
         logger.debug(fps);
      } catch (ADAMServerException e) {
         // On failure, the entries built so far are returned.
         logger.error("Fail to get user's privilege", e);
      }
      return fps.toString();
   }

   private static String[] toPrivilegeNames(Set<AdminPrivilege> privs) {
      // Copies enum names into an array of the set's size, in the set's iteration order; a null
      // element leaves its slot null instead of shortening the array.
      String[] names = new String[privs.size()];
      int count = 0;
      for (AdminPrivilege priv : privs) {
         if (priv != null) {
            names[count] = priv.name();
         }
         count++;
      }
      return names;
   }

   public Map getFolderPrivileges() {
      // Maps each folder id to the names of the user's effective privileges there. A HashMap keeps
      // no folder order, and on failure the folders mapped so far are returned.
      PermissionManager permissionManager = PermissionManager.getInstance();
      AdminInventoryManager folderManager = AdminInventoryManager.getInstance();
      Map<String, String[]> map = new HashMap<String, String[]>();
      try {
         VDIContext vdiContext = Util.getVDIContext();
         List<AdminFolder> folders = folderManager.getAllFolders(vdiContext);
         for (AdminFolder folder : folders) {
            Set<AdminPrivilege> folderPrivs = permissionManager.getEffectivePrivilegesForFolder(vdiContext,
                                                                                               folder.getId());
            map.put(folder.getId(), toPrivilegeNames(folderPrivs));
         }
      } catch (ADAMServerException e) {
         logger.error("Fail to dump user's privilege", e);
      }
      return map;
   }

   public String[] getGlobalPrivileges() {
      PermissionManager permissionManager = PermissionManager.getInstance();
      // Stays null, not an empty array, when the lookup fails.
      String[] fps = null;
      try {
         VDIContext vdiContext = Util.getVDIContext();
         Set<AdminPrivilege> gbps = permissionManager.getEffectivePrivilegesForGlobal(vdiContext);
         fps = toPrivilegeNames(gbps);
      } catch (ADAMServerException e) {
         logger.error("Fail to dump user's privilege", e);
      }
      return fps;
   }

   /**
    * Builds a generated sample permission string of 200 folder entries.
    */
   public String getAllPermissions() {
      // Rebuilds the allPermissions field on every call, so a value given to setAllPermissions is
      // overwritten. The result is foo= followed by the URL-encoded global entry and 200
      // URL-encoded entries, each being the six-fold serverInfo text plus the loop index, a colon,
      // creds and a semicolon.
      String serverInfo = "abce-_fghji";
      String serInfCreddM = serverInfo + serverInfo + serverInfo + serverInfo + serverInfo + serverInfo;
      String creds = "012345678";
      allPermissions = "foo=";
      String glopriv = "/:" + creds;
      allPermissions = allPermissions + URLEncoder.encode(glopriv);
      for (int i = 0; i < 200; i++) {
         allPermissions = allPermissions + URLEncoder.encode(serInfCreddM + i + ":" + creds + ";");
      }
      return allPermissions;
   }

   public void setAllPermissions(String allPermissions) {
      this.allPermissions = allPermissions;
   }

}

package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamGlobalFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Resolves the access groups (folders) of the permission model: the local folders under the pod's
 * folder base, the global folders under the global folder base, each by its id (its OU; the root
 * is "/"), and the folder an inventory object (pool, desktop, machine, data disk) belongs to, from
 * the object's admin folder DN.
 */
public class EntityResolver {

   private static final EntityResolver instance = new EntityResolver();

   private final AdamFolderManager folders = AdamFolderManager.getInstance();
   private final AdamGlobalFolderManager globalFolders = AdamGlobalFolderManager.getInstance();

   public static EntityResolver getInstance() {
      return instance;
   }

   private EntityResolver() {
   }

   /** The id of the local root folder, under which the pod's permissions are kept. */
   public String getRootFolderId(VDIContext ctx) {
      return folders.getRootFolderId(ctx);
   }

   public String getRootGlobalFolderId(VDIContext ctx) {
      return globalFolders.getRootFolderId(ctx);
   }

   /** The key of the pod's base folder in the permission maps: the local root's id. */
   public String getBasePodDN(VDIContext ctx) {
      return getRootFolderId(ctx).toLowerCase();
   }

   /**
    * The DN of the root of the pod's whole permission tree: the folder base, under which the roles
    * stand too; a role directly under it grants its members the role on the root folder.
    */
   public String getGlobalRootDn(VDIContext ctx) {
      return folders.getRootFolderDN(ctx);
   }

   /** The DN of the local folder with the id; the root's id gives the folder base itself. */
   public String getFolderDn(VDIContext ctx, String folderId) {
      if (folderId == null || folderId.equals(getRootFolderId(ctx))) {
         return folders.getRootFolderDN(ctx);
      }
      return folders.getDN(ctx, folderId);
   }

   /** The local root folder. */
   public AdamFolder getRootFolder(VDIContext ctx) {
      return new AdamFolder(getRootFolderId(ctx), folders.getRootFolderDN(ctx), null, null, null);
   }

   /** The local folders by their lower-case ids. */
   public Map<String, AdamFolder> getLocalFolders(VDIContext ctx) throws ADAMServerException {
      return byId(folders.getTopLevelFolders(ctx));
   }

   /** The global folders by their lower-case ids. */
   public Map<String, AdamFolder> getGlobalFolders(VDIContext ctx) throws ADAMServerException {
      return byId(globalFolders.getTopLevelFolders(ctx));
   }

   public AdminEntity getFolderEntity(String folderId) {
      return new AdminEntity(AdminEntity.EntityType.FOLDER, folderId);
   }

   public AdminEntity getGlobalFolderEntity(String folderId) {
      return new AdminEntity(AdminEntity.EntityType.GLOBAL_FOLDER, folderId);
   }

   /** Writes the permission: its user or group becomes a member of its role on its global folder. */
   public void createGlobalPermission(VDIContext ctx, AdminPermission permission) throws ADAMServerException {
      String folderDn = globalFolders.getDN(ctx, permission.getEntity().getId());
      AdamRoleManager.getInstance().appendRoleMember(ctx, permission.getRole().getCn(), folderDn,
            Utility.buildMemberAttribute(permission.getUserOrGroupSID()));
   }

   /** The folder of the pool with the cn; null where there is no such pool. */
   public AdamFolder getPoolFolder(VDIContext ctx, String poolCn) throws ADAMServerException {
      DesktopPool pool = AdamPoolManager.getInstance().getById(ctx, poolCn);
      return pool == null ? null : folderOf(ctx, pool.getAdminFolderDN());
   }

   public AdamFolder getDesktopFolder(VDIContext ctx, String desktopCn) throws ADAMServerException {
      Desktop desktop = AdamDesktopManager.getInstance().getById(ctx, desktopCn);
      return desktop == null ? null : folderOf(ctx, desktop.getAdminFolderDN());
   }

   public AdamFolder getVmFolder(VDIContext ctx, String vmCn) throws ADAMServerException {
      VM vm = AdamVMManager.getInstance().getById(ctx, vmCn);
      return vm == null ? null : folderOf(ctx, vm.getAdminFolderDN());
   }

   public AdamFolder getDataDiskFolder(VDIContext ctx, String dataDiskCn) throws ADAMServerException {
      DataDisk disk = AdamDataDiskManager.getInstance().getById(ctx, dataDiskCn);
      return disk == null ? null : folderOf(ctx, disk.getAdminFolderDN());
   }

   /** The local folder of an admin folder DN; an object with none, or the base's own DN, is in the root. */
   public AdamFolder folderOf(VDIContext ctx, String adminFolderDn) throws ADAMServerException {
      String rootDn = folders.getRootFolderDN(ctx);
      if (adminFolderDn == null || adminFolderDn.equalsIgnoreCase(rootDn)) {
         return getRootFolder(ctx);
      }
      try {
         List<Rdn> rdns = new LdapName(adminFolderDn).getRdns();
         String id = String.valueOf(rdns.get(rdns.size() - 1).getValue());
         AdamFolder folder = folders.getById(ctx, id);
         return folder != null ? folder : getRootFolder(ctx);
      } catch (InvalidNameException e) {
         return getRootFolder(ctx);
      }
   }

   private static Map<String, AdamFolder> byId(List<AdamFolder> list) {
      Map<String, AdamFolder> map = new LinkedHashMap<String, AdamFolder>();
      if (list != null) {
         for (AdamFolder f : list) {
            map.put(f.getOu().toLowerCase(), f);
         }
      }
      return map;
   }
}

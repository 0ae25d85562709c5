/*
 * Maps administrator role entries in the directory to AdamRole objects and back, as a single
 * shared instance of the generic entity manager. Reads go through getObjectClass, getRootDir,
 * getEntityAttributes and deserialize, and writes go through serialize and getEntityId. The public
 * methods add role-specific lookups and edits on top of these. Role membership is kept on
 * per-folder role entries whose DN is built by getFolderRoleDN, so appendRoleMember and
 * removeRoleMember address a role under a given folder rather than the role definition itself.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamRoleManager
   extends AdamEntityManager<AdamRole>
{
   // properties
   private static final String  ATTR_PROPAGATE = "pae-AdminRolePropagate";
   private static final String  ATTR_PARENTROLEDN = "pae-AdminRolePermissionsDN";
   private static final String  ATTR_PROPAGATEROLEDNS = "pae-AdminRolePermissionsDNOf";
   private static final String  ATTR_PRIVILEGES = "pae-AdminRolePermissions";
   /**
    * Holds the DNs of the administrators in the role; in this class it is written only by
    * appendRoleMember and removeRoleMember, not by serialize or updateRolePrivileges.
    */
   private static final String  ATTR_ADMINSIDS = "member";
   private static final String  ATTR_BUILTIN = "pae-AdminRoleBuiltin";
   /**
    * Created eagerly when the class loads; the private constructor keeps this the only instance.
    */
   private static AdamRoleManager instance = new AdamRoleManager();

   public static AdamRoleManager getInstance() {
      return instance;
   }

   private AdamRoleManager() {
   }

   @Override
   protected List<String> getObjectClass() {
      List<String> objectClasses = new ArrayList<String>();
      objectClasses.add("group");
      objectClasses.add("pae-AdminRole");
      return objectClasses;
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getRoleBaseDN();
   }

   @Override
   protected String getEntityId(AdamRole role) {
      // The CN serves as the role id, the same value getFolderRoleDN places after CN= when it
      // builds a per-folder role DN.
      return role.getCn();
   }

   @Override
   protected AdamRole deserialize(Attributes attributes) throws ADAMServerException {
      String cn = getAttribute(attributes, "CN");
      String dn = getAttribute(attributes, "DistinguishedName");
      String displayName = getAttribute(attributes, "pae-DisplayName", cn);
      // A display name that is present but only whitespace also falls back to the CN, so "  " on
      // an entry with CN "Operators" yields "Operators".
      if (displayName.trim().isEmpty()) {
         displayName = cn;
      }
      String description = getAttribute(attributes, "Description");
      boolean propagate = getBoolAttr(attributes, ATTR_PROPAGATE);
      String parentRoleDN = getAttribute(attributes, ATTR_PARENTROLEDN);
      List<String> propagateRoleDNs = getListAttr(attributes, ATTR_PROPAGATEROLEDNS);
      List<String> privilegeList = getListAttr(attributes, ATTR_PRIVILEGES);
      List<String> adminDNs = getListAttr(attributes, ATTR_ADMINSIDS);
      boolean isBuiltInRole = getBoolAttr(attributes, ATTR_BUILTIN, true);
      return new AdamRole(cn, dn, displayName, description, propagate, parentRoleDN, propagateRoleDNs, privilegeList,
            adminDNs, isBuiltInRole);
   }

   @Override
   protected String[] getEntityAttributes() {
      // Must name every attribute deserialize reads, since this list is also handed to the subtree
      // search in getPermissionRoles.
      return new String[] {
            "CN",
            "DistinguishedName",
            "pae-DisplayName",
            "Description",
            ATTR_PROPAGATE,
            ATTR_PARENTROLEDN,
            ATTR_PROPAGATEROLEDNS,
            ATTR_PRIVILEGES,
            ATTR_ADMINSIDS,
            ATTR_BUILTIN
      };
   }

   @Override
   protected Attributes serialize(AdamRole role) {
      Attributes attributes = new BasicAttributes(true);
      // CN, DN, parent role DN, propagated role DNs and members are not added here, so they are
      // not part of the attribute set produced for a role.
      addAttribute(attributes, "pae-DisplayName", role.getDisplayName());
      addAttribute(attributes, "Description", role.getDescription());
      addAttribute(attributes, ATTR_PROPAGATE, role.isPropagate());
      addAttribute(attributes, ATTR_PRIVILEGES, role.getPrivilegeTextList());
      addAttribute(attributes, ATTR_BUILTIN, role.isBuiltInRole());
      return attributes;
   }

   public String getFolderRoleDN(VDIContext ctx, String roleId, String folderDN) {
      // Plain string concatenation, for example roleId "Admin" and folderDN "OU=Sales,DC=vdi" give
      // "CN=Admin,OU=Sales,DC=vdi".
      return "CN=" + roleId + "," + folderDN;
   }

   /**
    * Get all roles that can be used for permissions in the system.
    *
    * @throws ADAMServerException
    */
   public List<AdamRole> getDefinedRoles(VDIContext ctx) throws ADAMServerException {
      return getAll(ctx);
   }

   /**
    * Returns all roles in the system that are have permission to perform operations on inventory objects.
    *
    * @throws ADAMServerException
    */
   public List<AdamRole> getPermissionRoles(VDIContext ctx) throws ADAMServerException {
      // Searches under the role base DN with the subtree search control, a null filter argument
      // and the full entity attribute list.
      return searchAdam(ctx, getRootDir(ctx), null, Utility.getSubtreeSearchContol(), getEntityAttributes());
   }

   /**
    * Get all active roles on an inventory folder
    *
    * @throws ADAMServerException
    */
   public List<AdamRole> getPropagatedRoles(VDIContext ctx, String folderId) throws ADAMServerException {
      // Resolve the folder's DN
      String baseDN = AdamFolderManager.getInstance().getDN(ctx, folderId);

      // Look up the roles under the folder.
      return searchAdam(ctx, baseDN, null, null, null);
   }

   public void updateRolePrivileges(VDIContext ctx, String roleId, String description, List<String> privileges)
         throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);

      addAttribute(attributes, "Description", description);
      addAttribute(attributes, ATTR_PRIVILEGES, privileges);

      // Only Description and the privilege list are in the set handed to replace, and the role is
      // addressed by its id rather than by a DN.
      replace(ctx, roleId, attributes);
   }

   public void appendRoleMember(VDIContext ctx, String roleId, String folderDN, String member)
         throws ADAMServerException {
      String roleDN = getFolderRoleDN(ctx, roleId, folderDN);

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_ADMINSIDS, member);

      // The single member value goes to appendByDN with the per-folder DN; removeRoleMember builds
      // the same attribute set and hands it to removeByDN instead.
      appendByDN(ctx, roleDN, attributes);
   }

   public void removeRoleMember(VDIContext ctx, String roleId, String folderDN, String member)
         throws ADAMServerException {
      String roleDN = getFolderRoleDN(ctx, roleId, folderDN);

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_ADMINSIDS, member);

      removeByDN(ctx, roleDN, attributes);
   }
}

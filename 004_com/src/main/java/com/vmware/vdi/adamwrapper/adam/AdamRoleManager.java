/*
 * Maps administrator roles to AdamRole objects and back; the roles are stored as entries with
 * object classes group and pae-AdminRole under the context's role base DN. deserialize reads every
 * name listed in getEntityAttributes. serialize writes only the display name, description,
 * propagate flag, privileges and builtin flag. Role membership is changed separately through
 * appendRoleMember and removeRoleMember, against a role addressed by a folder DN, and privileges
 * are changed through updateRolePrivileges.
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

public class AdamRoleManager extends AdamEntityManager <AdamRole> {
   /**
    * Attribute names on a role entry; ATTR_ADMINSIDS names the member attribute, which deserialize
    * reads as the admin DN list.
    */
   private static final String ATTR_PROPAGATE = "pae-AdminRolePropagate";
   private static final String ATTR_PARENTROLEDN = "pae-AdminRolePermissionsDN";
   private static final String ATTR_PROPAGATEROLEDNS = "pae-AdminRolePermissionsDNOf";
   private static final String ATTR_PRIVILEGES = "pae-AdminRolePermissions";
   private static final String ATTR_ADMINSIDS = "member";
   private static final String ATTR_BUILTIN = "pae-AdminRoleBuiltin";
   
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
      return role.getCn();
   }

   @Override
   protected AdamRole deserialize(Attributes attributes) throws ADAMServerException {
      String cn = getAttribute(attributes, "CN");
      String dn = getAttribute(attributes, "DistinguishedName");
      String displayName = getAttribute(attributes, "pae-DisplayName");
      String description = getAttribute(attributes, "Description");
      boolean propagate = getBoolAttr(attributes, ATTR_PROPAGATE);
      String parentRoleDN = getAttribute(attributes, ATTR_PARENTROLEDN);
      List<String> propagateRoleDNs = getListAttr(attributes, ATTR_PROPAGATEROLEDNS);
      List<String> privilegeList = getListAttr(attributes, ATTR_PRIVILEGES);
      List<String> adminDNs = getListAttr(attributes, ATTR_ADMINSIDS);
      // true is passed as the fallback, so a role whose builtin attribute gives no value is
      // treated as built-in.
      boolean isBuiltInRole = getBoolAttr(attributes, ATTR_BUILTIN, true);
      return new AdamRole(cn, dn, displayName, description, propagate, parentRoleDN, 
                          propagateRoleDNs, privilegeList, adminDNs, isBuiltInRole);
   }

   @Override
   protected String[] getEntityAttributes() {
      // These are the same names deserialize reads; keep the two in step so that every attribute
      // deserialize needs is among those getPermissionRoles requests.
      return new String[] { "CN", "DistinguishedName", "pae-DisplayName", "Description", ATTR_PROPAGATE, ATTR_PARENTROLEDN,
            ATTR_PROPAGATEROLEDNS, ATTR_PRIVILEGES, ATTR_ADMINSIDS, ATTR_BUILTIN };
   }

   @Override
   protected Attributes serialize(AdamRole role) {
      // The parent role DN, propagated role DNs and members are left out, so saving a role through
      // serialize does not set them.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "pae-DisplayName", role.getDisplayName());
      addAttribute(attributes, "Description", role.getDescription());
      addAttribute(attributes, ATTR_PROPAGATE, role.isPropagate());
      addAttribute(attributes, ATTR_PRIVILEGES, role.getPrivilegeTextList());
      addAttribute(attributes, ATTR_BUILTIN, role.isBuiltInRole());
      return attributes;
   }
   
   /**
    * Builds the role DN by prefixing CN=roleId to the folder DN; for example, roleId "R1" with
    * folderDN "OU=F,DC=x" gives "CN=R1,OU=F,DC=x".
    */
   public String getFolderRoleDN(VDIContext ctx, String roleId, String folderDN) {
      return "CN=" + roleId + "," + folderDN;
   }
   
   public List<AdamRole> getDefinedRoles(VDIContext ctx) throws ADAMServerException {
      return getAll(ctx);
   }

   public List<AdamRole> getPermissionRoles(VDIContext ctx) throws ADAMServerException {
      // Searches the whole subtree below the role base DN, passing no filter and requesting the
      // getEntityAttributes list.
      return searchAdam(ctx, getRootDir(ctx), null, Utility.getSubtreeSearchContol(), getEntityAttributes());
   }
   
   public List<AdamRole> getPropagatedRoles(VDIContext ctx, String folderId) throws ADAMServerException {
      // Resolves the folder id to its DN through AdamFolderManager and searches from there with no
      // filter, controls or attribute list. It therefore differs from getPermissionRoles in both
      // its base DN and its search settings.
      String baseDN = AdamFolderManager.getInstance().getDN(ctx, folderId);
      return searchAdam(ctx, baseDN, null, null, null);
   }
   
   public void updateRolePrivileges(VDIContext ctx, String roleId, String description, List<String> privileges) throws ADAMServerException {
      // Only the description and privileges are sent to replace, keyed by the role id.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", description);
      addAttribute(attributes, ATTR_PRIVILEGES, privileges);
      replace(ctx, roleId, attributes);
   }
   
   public void appendRoleMember(VDIContext ctx, String roleId, String folderDN, String member ) throws ADAMServerException {
      // Adds one member value to the role under the given folder; removeRoleMember below follows
      // the same path but calls removeByDN.
      String roleDN = getFolderRoleDN(ctx, roleId, folderDN);
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_ADMINSIDS, member);
      appendByDN(ctx, roleDN, attributes);
   }
   
   public void removeRoleMember(VDIContext ctx, String roleId, String folderDN, String member ) throws ADAMServerException {
      String roleDN = getFolderRoleDN(ctx, roleId, folderDN);
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_ADMINSIDS, member);
      removeByDN(ctx, roleDN, attributes);
   }
}

/*
 * Stores ThinApp application groups as pae-ThinAppApplicationGroup entries under the application
 * group base DN, building on AdamThinAppApplicationPrincipalManager. A group's applications live
 * in the multi-valued pae-ThinAppApplicationDN attribute. addApps appends to it, removeApps
 * removes from it, updateAppGroup replaces it along with the descriptive fields, and
 * getByApplication searches on it. deserialize turns an entry into a group carrying either a
 * decoded icon image or an icon reference DN. serialize writes the reference only for groups
 * without their own icon.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamThinAppApplicationGroupManager
   extends AdamThinAppApplicationPrincipalManager<ThinAppApplicationGroup> {
   private static final String ATTR_APPS = "pae-ThinAppApplicationDN";
   private static final String ATTR_DISPLAY_ICON = "pae-DisplayIcon";
   private static final String ATTR_ICON_REF = "pae-ThinAppIconApplicationDN";
   private static final AdamThinAppApplicationGroupManager instance =
      new AdamThinAppApplicationGroupManager();

   public static AdamThinAppApplicationGroupManager getInstance() {
      return instance;
   }

   private AdamThinAppApplicationGroupManager() {}

   /**
    * appId names the group entry. The listed application DNs are appended to its
    * pae-ThinAppApplicationDN values rather than replacing them.
    */
   public void addApps(VDIContext ctx, String appId, List<String> apps) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_APPS, apps);

      append(ctx, appId, attributes);
   }

   /**
    * Mirrors addApps, but removes just the given application DNs from the group's values.
    */
   public void removeApps(VDIContext ctx, String appId, List<String> apps)
      throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_APPS, apps);

      remove(ctx, appId, attributes);
   }

   /**
    * Only description, display name, disabled flag and application DNs go into the set, so member
    * and pae-Servers are not part of this replace.
    */
   public void updateAppGroup(VDIContext ctx, String appGroupId, String description, String name,
      boolean disabled, List<String> appDNs) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", description);
      addAttribute(attributes, "pae-DisplayName", name);
      addAttribute(attributes, "pae-Disabled", disabled);
      addAttribute(attributes, ATTR_APPS, appDNs);

      replace(ctx, appGroupId, attributes);
   }

   /**
    * Builds a one-attribute filter that matches groups whose pae-ThinAppApplicationDN values
    * include appDN.
    */
   public List<ThinAppApplicationGroup> getByApplication(VDIContext ctx, String appDN)
         throws ADAMServerException {
      Attributes filter = new BasicAttributes(true);
      addAttribute(filter, ATTR_APPS, appDN);
      return search(ctx, filter, null);
   }

   @Override
   protected ThinAppApplicationGroup deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String displayName = getAttribute(attributes, "pae-DisplayName");
      String description = getAttribute(attributes, "Description");
      boolean disabled = getBoolAttr(attributes, "pae-Disabled");
      List<String> apps = getListAttr(attributes, ATTR_APPS);
      List<String> members = getListAttr(attributes, "member");
      List<String> serverCNs = getListAttr(attributes, "pae-Servers");

      // Toolkit.createImage turns the stored bytes into an AWT Image. When the entry has no icon
      // bytes, img stays null and the group is built with the icon reference instead.
      byte[] ico = getByteArrayAttr(attributes, ATTR_DISPLAY_ICON);
      Image img = (ico != null) ? Toolkit.getDefaultToolkit().createImage(ico) : null;
      String iconRef = getAttribute(attributes, ATTR_ICON_REF);

      if (img != null)
         return new ThinAppApplicationGroup(id, displayName, description, disabled, apps, members,
               serverCNs, img);
      else
         return new ThinAppApplicationGroup(id, displayName, description, disabled, apps, members,
               serverCNs, iconRef);
   }

   /**
    * Lists the attributes fetched for each entry. ATTR_DISPLAY_ICON and ATTR_ICON_REF must both be
    * listed here for deserialize to choose between an image and a reference.
    */
   @Override
   protected String[] getEntityAttributes() {
      return new String[] { "CN", "pae-DisplayName", "Description", "pae-Disabled", ATTR_APPS,
            "member", "pae-Servers", "pae-ServersThinAppStreamInstall", ATTR_DISPLAY_ICON,
            ATTR_ICON_REF };
   }


   @Override
   protected String getEntityId(ThinAppApplicationGroup appGroup) {
      return appGroup.getId();
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-ThinAppApplicationGroup");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getAppGroupBaseDN();
   }

   @Override
   protected Attributes serialize(ThinAppApplicationGroup entity) {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", entity.getDescription());
      addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
      addAttribute(attributes, "pae-Disabled", entity.isDisabled());
      addAttribute(attributes, ATTR_APPS, entity.getAppDNs());
      addAttribute(attributes, "member", Utility.buildMemberAttributes(entity.getUserSids()));
      addAttribute(attributes, "pae-Servers", entity.getServerDNs());

      // A group with its own icon gets no icon reference written. The icon bytes themselves are
      // never part of this attribute set.
      if (!entity.hasOwnIcon())
         addAttribute(attributes, ATTR_ICON_REF, entity.getIconAppDN());

      return attributes;
   }
}

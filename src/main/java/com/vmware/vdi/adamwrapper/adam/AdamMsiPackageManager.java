/*
 * Maps ThinApp MSI package directory entries to and from MsiPackage objects for the generic entity
 * manager it extends, which supplies search, DN lookup and the attribute helpers called here.
 * serialize builds an attribute set from a package, and deserialize rebuilds a package from the
 * attributes named in getEntityAttributes, so the attribute constants must stay in step across all
 * three. Entries sit under the context's package base DN and carry the pae-MsiPackage object
 * class. The lookup methods only build a small attribute filter or a DN list and hand the query to
 * the inherited search or getByDnList.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Singleton for ThinApp MSI package entries under the package base DN.
 */
public class AdamMsiPackageManager extends AdamEntityManager<MsiPackage> {

  /**
   * Directory attribute names shared by serialize, deserialize, getEntityAttributes and the search
   * filters, so renaming one changes the attribute that every one of them reads or writes.
   */
  private final static String ATTR_PATH = "pae-ThinAppMSIPath";
  private final static String ATTR_PRIMARY_CONTAINER = "pae-ThinAppMSIPrimaryContainerPath";
  private final static String ATTR_THINAPP_TYPE = "pae-ThinAppType";
  private final static String ATTR_DISPLAY_ICON= "pae-DisplayIcon";
  private final static String ATTR_SHORTCUTS = "pae-MSIPackageShortcutDN";
  private final static String ATTR_PRODUCT_VERSION = "pae-ThinAppMSIProductVersion";
  private final static String ATTR_REQUIRES_ELEVATED = "pae-ThinAppMSIRequireElevatedPrivileges";
  private final static String ATTR_THINAPP_VERSION = "pae-ThinAppVersion";
  private final static String ATTR_INVENTORY_NAME = "pae-ThinAppInventoryName";
  private final static String ATTR_OPTIONAL_APPLINKS = "pae-ThinAppOptionalMSIPackageAppLinkDN";
  private final static String ATTR_REQUIRED_APPLINKS = "pae-ThinAppRequiredMSIPackageAppLinkDN";
  private final static String ATTR_THINAPP_OPTIONS = "pae-ThinAppOptions";
  private final static String ATTR_SOURCE = "pae-ThinAppApplicationSourceDN";

  /**
   * Created eagerly when the class loads; with the private constructor, getInstance is the only
   * way to reach it.
   */
  private static AdamMsiPackageManager instance = new AdamMsiPackageManager();

  private AdamMsiPackageManager() {
  }

  @Override
  protected List<String> getObjectClass() {
    // Single-element list naming the directory object class of these entries.
    return Utility.makeStringList("pae-MsiPackage");
  }

  public static AdamMsiPackageManager getInstance() {
    return instance;
  }

  /**
   * Finds packages whose source DN attribute holds sourceDN. The attribute set built here serves
   * as the search filter.
   */
  public List<MsiPackage> getUsesSource(final VDIContext ctx, final String sourceDN) throws ADAMServerException {
    // Passing true makes the attribute IDs case-insensitive, the same as the sets built in
    // serialize.
    final Attributes filter = new BasicAttributes(true);
    addAttribute(filter, ATTR_SOURCE, sourceDN);
    return  search(ctx, filter, null);
  }

  /**
   * Same pattern as getUsesSource: matches packages that list shortcutDN among their shortcut DNs.
   */
  public List<MsiPackage> getHasShortcut(final VDIContext ctx, final String shortcutDN) throws ADAMServerException {
    final Attributes filter = new BasicAttributes(true);
    addAttribute(filter, ATTR_SHORTCUTS, shortcutDN);
    return  search(ctx, filter, null);
  }

  /**
   * Flattens every application's MSI DNs into one list, keeping their order and any duplicates
   * shared between applications.
   */
  public List<MsiPackage> getForApplications(final VDIContext ctx, final List<ThinAppApplication> apps) throws ADAMServerException {
    // An empty apps list gives an empty DN list, which is still handed to getByDnList.
    final List<String> dns = new LinkedList<String>();
    for (ThinAppApplication app: apps) {
      dns.addAll(app.getMsiDNs());
    }
    return getByDnList(ctx, dns);
  }

  @Override
  protected MsiPackage deserialize(final Attributes attributes) throws ADAMServerException {
    // The CN value becomes the package id, the same value getEntityId returns for an entity.
    final String id = getAttribute(attributes, "CN");
    final String displayName = getAttribute(attributes, "pae-DisplayName");
    final String description = getAttribute(attributes, "Description");
    final String path = getAttribute(attributes, ATTR_PATH);
    final String primaryContainer = getAttribute(attributes, ATTR_PRIMARY_CONTAINER);
    final String msiType = getAttribute(attributes, ATTR_THINAPP_TYPE);
    final byte[] iconData = getByteArrayAttr(attributes, ATTR_DISPLAY_ICON);
    // A missing icon stays null. The bytes are decoded with the platform default charset, so they
    // match icon.getBytes() in serialize only when both run with the same default.
    String iconString = null;
    if (iconData != null) {
      iconString = new String(iconData);
    }
    // Shortcuts and both applink lists are multi-valued attributes, matching the lists serialize
    // writes for them.
    final List<String> shortcuts = getListAttr(attributes, ATTR_SHORTCUTS);
    final String msiVersion = getAttribute(attributes, ATTR_PRODUCT_VERSION);
    // Read through getBoolAttr, the counterpart of the boolean written in serialize.
    final boolean requiresElevatedPrivileges = getBoolAttr(attributes, ATTR_REQUIRES_ELEVATED);
    final String thinAppVersion = getAttribute(attributes, ATTR_THINAPP_VERSION);
    final String inventoryName = getAttribute(attributes, ATTR_INVENTORY_NAME);
    final List<String> optional_applinks = getListAttr(attributes, ATTR_OPTIONAL_APPLINKS);
    final List<String> required_applinks = getListAttr(attributes, ATTR_REQUIRED_APPLINKS);
    final Map<String, String> dynamicSettings = getNvpAttr(attributes, ATTR_THINAPP_OPTIONS);
    final String source = getAttribute(attributes, ATTR_SOURCE);

    // The fourth constructor argument is always false here, whatever the entry holds, so it never
    // round-trips through the directory.
    return new MsiPackage(id, displayName, description, false, path, primaryContainer, source, iconString, msiType,
        msiVersion, requiresElevatedPrivileges, inventoryName, thinAppVersion, dynamicSettings, shortcuts, optional_applinks, required_applinks);
  }

  @Override
  protected String[] getEntityAttributes() {
    // Names exactly the 16 attributes deserialize reads, so a new field needs a constant, a read
    // in deserialize, a write in serialize and an entry here.
    return new String[] {"CN", "pae-DisplayName", "Description", ATTR_PATH, ATTR_PRIMARY_CONTAINER, ATTR_THINAPP_TYPE, ATTR_DISPLAY_ICON,
        ATTR_PRODUCT_VERSION, ATTR_REQUIRES_ELEVATED, ATTR_THINAPP_VERSION, ATTR_INVENTORY_NAME, ATTR_OPTIONAL_APPLINKS, ATTR_REQUIRED_APPLINKS,
        ATTR_THINAPP_OPTIONS, ATTR_SOURCE, ATTR_SHORTCUTS};
  }

  @Override
  protected String getEntityId(final MsiPackage app) {
    // Returns the id that deserialize filled from CN.
    return app.getId();
  }

  @Override
  protected String getRootDir(final VDIContext ctx) {
    // Every read, write and search of these entries is rooted at the package base DN of the given
    // context.
    return ctx.getPackageBaseDN();
  }

  @Override
  protected Attributes serialize(final MsiPackage entity) {
    // CN is not written here, so the id is left out of this attribute set; only the descriptive
    // attributes below are stored.
    final Attributes attributes = new BasicAttributes(true);

    addAttribute(attributes, "Description", entity.getDescription());
    addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
    addAttribute(attributes, ATTR_PATH, entity.getPath());
    addAttribute(attributes, ATTR_SOURCE, entity.getSourceDN());
    // The shortcut DN list is stored as a multi-valued attribute, and getHasShortcut matches a
    // single DN against it.
    addAttribute(attributes, ATTR_SHORTCUTS, entity.getShortcutDNs());
    addAttribute(attributes, ATTR_PRIMARY_CONTAINER, entity.getPrimaryContainer());
    addAttribute(attributes, ATTR_THINAPP_TYPE, entity.getMsiType());
    final String icon = entity.getIcon();
    // A null or empty icon is not written at all, so reading it back gives null rather than "".
    if (icon != null && icon.length() > 0) {
      addAttribute(attributes, ATTR_DISPLAY_ICON, icon.getBytes());
    }
    addAttribute(attributes, ATTR_PRODUCT_VERSION, entity.getMsiVersion());
    // The boolean goes through the boolean overload of addAttribute, which deserialize reads back
    // with getBoolAttr.
    addAttribute(attributes, ATTR_REQUIRES_ELEVATED, entity.getRequiresElevatedPrivileges());
    addAttribute(attributes, ATTR_THINAPP_VERSION, entity.getThinAppVersion());
    addAttribute(attributes, ATTR_INVENTORY_NAME, entity.getInventoryName());
    addAttribute(attributes, ATTR_OPTIONAL_APPLINKS, entity.getOptionalApplinkDNs());
    addAttribute(attributes, ATTR_REQUIRED_APPLINKS, entity.getRequiredApplinkDNs());
    // The settings map is stored as name-value pair strings. deserialize reads the same attribute
    // back through getNvpAttr.
    addAttribute(attributes, ATTR_THINAPP_OPTIONS, Utility.getNVPsFromMap(entity.getDynamicSettings()));
    // Returns a case-insensitive set holding only the attributes that addAttribute chose to add.
    return attributes;
  }
}

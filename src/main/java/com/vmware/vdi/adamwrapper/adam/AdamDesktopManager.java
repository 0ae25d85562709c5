/*
 * Maps desktop entries in the directory to and from Desktop objects, and adds desktop-specific
 * lookups and updates on top of the AdamEntityManager base. Reads come back through deserialize,
 * which turns each entry's attributes into a Desktop, and full writes go through serialize.
 * Targeted updates build a small case-insensitive BasicAttributes set and hand it to the base
 * class's replace, append or remove. Three StateConverter fields, built once in the private
 * constructor of the single shared instance, translate protocol and Flash enums to the strings
 * stored in the directory. updateDesktop and updateDesktopDeletionFlag also write to a second
 * entry addressed under the desktop pool base DN.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamDesktopManager extends AdamEntityManager<Desktop> {

   /**
    * Directory attribute names; the private ones are used only inside this class, while the public
    * ones below can also be reached from outside it.
    */
   private static final String ATTR_PAEDISPLAYNAME              = "pae-DisplayName";
   private static final String ATTR_DISABLED                    = "pae-Disabled";
   private static final String ATTR_POOLDN                      = "pae-Servers";
   private static final String ATTR_USERSIDS                    = "member";
   private static final String ATTR_SERVERPROTOCOLLEVEL         = "pae-ServerProtocolLevel";
   private static final String ATTR_URL                         = "pae-url";
   private static final String ATTR_ICON                        = "pae-icon";
   private static final String ATTR_MARKED_FOR_DELETE           = "pae-MarkedForDelete";
   private static final String ATTR_ADMIN_FOLDER_DN             = "pae-AdminFolderDN";
   /**
    * Integer deletion codes; updateDesktopDeletionFlag, serialize and deserialize all carry
    * pae-MarkedForDelete as an int.
    */
   public static final int DO_NOT_DELETE	             	        = 0;
   public static final int DELETE_FROM_BROKER_ONLY              = 1;
   public static final int DELETE_FROM_DISK                     = 2;
   public static final String ATTR_FLASHQUALITY                 = "pae-FlashQuality";
   public static final String ATTR_FLASHTHROTTLING              = "pae-FlashThrottling";
   public static final String ATTR_SERVERPROTOCOLDEFAULT        = "pae-ServerProtocolDefault";
   public static final String ATTR_SERVERPROTOCOLALLOWOVERRIDE  = "pae-ServerProtocolAllowOverride";
   public static final String ATTR_SERVERPROTOCOLALLOWFALLBACK  = "pae-ServerProtocolAllowFallback";
   /**
    * Protocol names as stored in the directory; together they make up the string side of
    * protocolConverter.
    */
   public static final String RDP                               = "RDP";
   public static final String RGS                               = "RGS";
   public static final String PCOIP                             = "PCOIP";
   public static final String BLAST                             = "BLAST";
   public static final String ULTRA                             = "ULTRA";
   public static final String ICA                               = "ICA";
   public static final String CONSOLE                           = "CONSOLE";
   public static final String LOCALVM                           = "localvm";
   public static final String UNKNOWN                           = "UNKNOWN";
   /**
    * Flash quality and throttling levels are stored as the digit strings "0" to "3" and are handed
    * to the two Flash converters alongside their enum values.
    */
   public static final String FLASH_QUALITY_NO_CONTROL          = "0";
   public static final String FLASH_QUALITY_LOW                 = "1";
   public static final String FLASH_QUALITY_MEDIUM              = "2";
   public static final String FLASH_QUALITY_HIGH                = "3";
   public static final String FLASH_THROTTLING_DISABLED         = "0";
   public static final String FLASH_THROTTLING_CONSERVATIVE     = "1";
   public static final String FLASH_THROTTLING_MODERATE         = "2";
   public static final String FLASH_THROTTLING_AGGRESSIVE       = "3";
   public static final String ATTR_TAGS                         = "pae-EntitlementsTagString";
   public static final String ATTR_CATEGORY_FOLDER_NAME         = "pae-CategoryFolder";
   public static final String ATTR_CLIENT_RESTRICTIONS          = "pae-ClientRestrictions";
   public static final String ATTR_SHORTCUT_LOCATION            = "pae-ShortcutLocation";
   public static final String ATTR_MULTISESSIONALLOWED          = "pae-MultiSessionAllowed";
   

   /**
    * Fixed list of four protocol names (RDP, PCOIP, BLAST, ULTRA), filled in the constructor;
    * updateDesktop and serialize always write it as pae-ServerProtocolLevel, whatever protocols
    * the desktop itself reports.
    */
   private final List<String> baseLevels = new ArrayList<String>();
                                                                       
   /**
    * Eagerly built single instance; the String constants used by the constructor are compile-time
    * constants, so they are already set when this runs.
    */
   private static AdamDesktopManager instance = new AdamDesktopManager();

   /**
    * Converts Protocols values to and from stored strings; it is set once in the constructor and
    * used by every protocol read and write in this class.
    */
   private StateConverter<Protocols> protocolConverter = null;

   private StateConverter<FlashQuality> flashQualityConverter = null;

   private StateConverter<FlashThrottling> flashThrottlingConverter = null;

   /**
    * Private, so getInstance is the only way to reach a manager.
    */
   private AdamDesktopManager() {
      baseLevels.add(RDP);
      baseLevels.add(PCOIP);
      baseLevels.add(BLAST);
      baseLevels.add(ULTRA);
      
      // Each converter receives the enum's values, the strings stored for them and a fallback enum
      // value (RDP here, NO_CONTROL and DISABLED below); how the arrays are paired and when the
      // fallback applies are decided inside StateConverter.
      protocolConverter = new StateConverter<Protocols>(Protocols.values(),
            new String[] { RDP, RGS, PCOIP, BLAST, ICA, CONSOLE, LOCALVM, UNKNOWN, ULTRA }, Protocols.RDP);

      flashQualityConverter = new StateConverter<FlashQuality>(
            FlashQuality.values(), new String[] { FLASH_QUALITY_NO_CONTROL,
                  FLASH_QUALITY_LOW, FLASH_QUALITY_MEDIUM, 
                  FLASH_QUALITY_HIGH  }, FlashQuality.NO_CONTROL);

      flashThrottlingConverter = new StateConverter<FlashThrottling>(
            FlashThrottling.values(), new String[] {
                  FLASH_THROTTLING_DISABLED,
                  FLASH_THROTTLING_CONSERVATIVE,
                  FLASH_THROTTLING_MODERATE,
                  FLASH_THROTTLING_AGGRESSIVE}, FlashThrottling.DISABLED);
   }

   public static AdamDesktopManager getInstance() {
      return instance;
   }

   /**
    * Resolves the pool id to its DN through AdamPoolManager, then returns the first desktop whose
    * pae-Servers attribute holds that DN.
    */
   public Desktop getByPool(VDIContext context, String groupId)
      throws ADAMServerException {

      String groupDN = AdamPoolManager.getInstance().getDN(context, groupId);
      return findFirst(context, ATTR_POOLDN, groupDN);
   }

   /**
    * Resolves the principal's SID to a DN through AdamUserManager and searches the member
    * attribute for it, so a principal on several desktops yields several results.
    */
   public List<Desktop> getByPrincipal(VDIContext context,
      String principalSid) throws ADAMServerException {

      String principalDN = AdamUserManager.getInstance().getDN(context,
         principalSid);
      return search(context, ATTR_USERSIDS, principalDN);
   }

   /**
    * Stores the inverse flag: enabled true writes pae-Disabled false, and enabled false writes
    * true.
    */
   public void enableDesktop(VDIContext context,
      String desktopId, boolean enabled) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_DISABLED, !enabled);

      replace(context, desktopId, attributes);
   }

   /**
    * Adds the given values to the member attribute through append, leaving existing members in
    * place; removePrincipals and setPrincipals build the same attribute but call remove and
    * replace instead.
    */
   public void addPrincipals(VDIContext context,
      String desktopId, List<String> principals) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_USERSIDS, principals);

      append(context, desktopId, attributes);
   }

   public void removePrincipals(VDIContext context,
      String desktopId, List<String> principals) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_USERSIDS, principals);

      remove(context, desktopId, attributes);
   }

   /**
    * Replaces the whole member list with the given principals.
    */
   public void setPrincipals(VDIContext ctx, String desktopId,
      List<String> principals) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_USERSIDS, principals);

      replace(ctx, desktopId, attributes);
   }

   /**
    * Rewrites the desktop's editable settings in one replace call, then copies the protocol
    * settings to the matching entry under the desktop pool base DN.
    */
   public void updateDesktop(VDIContext ctx, String desktopId,
      String description, String displayName, boolean disabled,
      Protocols defaultProtocol, boolean appblastAccess, boolean isAllowProtocolOverride,
      FlashQuality flashQuality, FlashThrottling flashThrottling,List<String> tags,
	   String categoryFolderName, List<String> shortcutCreationLocations) throws ADAMServerException {

      Attributes attributes = new BasicAttributes(true);
      // Second set holding only what the pool-side entry receives: the default protocol, the
      // allow-override flag and the base protocol levels.
      Attributes serverGroupAttributes = new BasicAttributes(true);
      
      addAttribute(attributes, "Description", description);
      addAttribute(attributes, ATTR_PAEDISPLAYNAME, displayName);
      addAttribute(attributes, ATTR_DISABLED, disabled);
      // Both sets get the same converted default protocol, so the two entries agree.
      addAttribute(attributes, protocolConverter, ATTR_SERVERPROTOCOLDEFAULT, defaultProtocol);
      addAttribute(serverGroupAttributes, protocolConverter, ATTR_SERVERPROTOCOLDEFAULT, defaultProtocol);
      addAttribute(attributes, ATTR_SERVERPROTOCOLALLOWOVERRIDE,isAllowProtocolOverride);
      addAttribute(serverGroupAttributes, ATTR_SERVERPROTOCOLALLOWOVERRIDE,isAllowProtocolOverride);
      addAttribute(attributes, flashQualityConverter,ATTR_FLASHQUALITY, flashQuality);
      addAttribute(attributes, flashThrottlingConverter,ATTR_FLASHTHROTTLING, flashThrottling);
      addAttribute(attributes, ATTR_TAGS, tags);

      // Protocol levels come from the fixed baseLevels list, not from a caller argument.
      addAttribute(attributes, ATTR_SERVERPROTOCOLLEVEL, baseLevels);
      addAttribute(serverGroupAttributes, ATTR_SERVERPROTOCOLLEVEL, baseLevels);
      
	   addAttribute(attributes, ATTR_CATEGORY_FOLDER_NAME, categoryFolderName);

      addAttribute(attributes, ATTR_SHORTCUT_LOCATION, shortcutCreationLocations);

      // The desktop entry is written first; if this replace throws, the pool-side write below
      // never runs.
      replace(ctx, desktopId, attributes);

      // Protocol settings and base levels go to the server group too
      replace(ctx, ctx.getDesktopPoolBaseDN(), desktopId, serverGroupAttributes);

   }

    /**
     * Writes the deletion code, such as DO_NOT_DELETE, DELETE_FROM_BROKER_ONLY or
     * DELETE_FROM_DISK, to the desktop entry, then reuses the same attributes object for the entry
     * under the desktop pool base DN so both carry the same value.
     */
    public void updateDesktopDeletionFlag(VDIContext ctx, String desktopId,
            int markedForDelete) throws ADAMServerException {

        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, ATTR_MARKED_FOR_DELETE, markedForDelete);

        replace(ctx, desktopId, attributes);

        // Set the same flag on the entry under the desktop pool base DN
        replace(ctx, ctx.getDesktopPoolBaseDN(), desktopId, attributes);
    }
   
    /**
     * Returns all desktops when the filter is null or has no criteria; otherwise it requests only
     * the attributes the chosen search fields need, plus the id and the deletion flag.
     */
    public List<Desktop> getPartialDesktops(VDIContext ctx, DesktopCursorResultFilter filter)
            throws ADAMServerException {
       
              if (filter == null || filter.filterEmpty()){
                 /*Not searching on any of the criterion => return all*/
                 return getAll(ctx);
              }
              
              // A set, so fields that share an attribute request it once: DeliveryModel,
              // DesktopSource and Persistence all map to pae-Servers. For example, filtering on
              // name and user requests pae-DisplayName, member, CN and pae-MarkedForDelete.
              Set<String> columns = new HashSet<String>();
              for (DesktopCursorResultFilter.SearchField field : filter.getFilterList()){
                 // Search fields not listed in this switch add no attribute.
                 switch(field){
                 case name: columns.add(ATTR_PAEDISPLAYNAME); break;
                 case DeliveryModel: 
                 case DesktopSource: 
                 case Persistence:
                             columns.add(ATTR_POOLDN); break;
                 case user: 
                             columns.add(ATTR_USERSIDS); break; 
                 }
              }
              columns.add("CN"); /*Need the ID which should be implicit*/
              columns.add(ATTR_MARKED_FOR_DELETE);
              
              String attributes[] = columns.toArray(new String[columns.size()]);
              
              // This match set stays empty; the filter's fields only decide which attributes are
              // requested.
              Attributes filters = new BasicAttributes(true);
              
              return search(ctx,filters,attributes);
           }
   @Override
   protected List<String> getObjectClass() {
      // Object class name given to the base class for desktop entries.
      return Utility.makeStringList("pae-DesktopApplication");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // Desktops live under the context's desktop base DN; the pool-side copies written by
      // updateDesktop use the desktop pool base DN instead.
      return ctx.getDesktopBaseDN();
   }

   @Override
   protected String getEntityId(Desktop desktop) {
      return desktop.getId();
   }

   /**
    * Builds a Desktop from one entry; every attribute read here also appears in
    * getEntityAttributes.
    */
   @Override
   protected Desktop deserialize(Attributes attributes)
      throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String description = getAttribute(attributes, "Description");
      String displayName = getAttribute(attributes,
         ATTR_PAEDISPLAYNAME);
      boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
      String groupDN = getAttribute(attributes, ATTR_POOLDN);
      List<String> userSidDNs = getListAttr(attributes, ATTR_USERSIDS);
      int markedForDelete =  getIntAttr(attributes,ATTR_MARKED_FOR_DELETE);
      String folderDN = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
      List<String> tags = getListAttr(attributes, ATTR_TAGS);
      
      String categoryFolderName = getAttribute(attributes, ATTR_CATEGORY_FOLDER_NAME);
      
      boolean clientRestrictions = getBoolAttr(attributes, ATTR_CLIENT_RESTRICTIONS);

      List<String> shortcutCreationLocations = getListAttr(attributes, ATTR_SHORTCUT_LOCATION);

      boolean multiSessionAllowed = getBoolAttr(attributes, ATTR_MULTISESSIONALLOWED);

      Protocols defaultProtocol = getStateAttr(attributes, protocolConverter, ATTR_SERVERPROTOCOLDEFAULT);
      boolean allowOverrideProtocol = getBoolAttr(attributes, ATTR_SERVERPROTOCOLALLOWOVERRIDE);
      FlashQuality flashQuality = getStateAttr(attributes, flashQualityConverter, ATTR_FLASHQUALITY);
      FlashThrottling flashThrottling = getStateAttr(attributes, flashThrottlingConverter, ATTR_FLASHTHROTTLING);
      // objectGUID arrives as raw bytes and is turned into its string form by
      // Utility.convertToObjectGUID.
      byte[] guid = getByteArrayAttr(attributes, "objectGUID");
      String objectGuid = Utility.convertToObjectGUID(guid);

      Desktop desktop = new Desktop(id, description, displayName,
         disabled, groupDN, userSidDNs, markedForDelete, defaultProtocol, allowOverrideProtocol,
         flashQuality, flashThrottling, folderDN, tags, categoryFolderName, clientRestrictions,
         shortcutCreationLocations, multiSessionAllowed, objectGuid);
      
      // Supported protocols are not a constructor argument, so they are set afterwards from
      // pae-ServerProtocolLevel.
      List<String> supportedProtocols = getListAttr(attributes, ATTR_SERVERPROTOCOLLEVEL);
      desktop.setSupportedProtocols(supportedProtocols);


      return desktop;
   }

   /**
    * Attribute names requested for each entry; the list matches exactly what deserialize reads, so
    * a new field needs an entry in both places.
    */
   @Override
   protected String[] getEntityAttributes() {
      return new String[] {
         "CN",
         "Description",
         ATTR_PAEDISPLAYNAME,
         ATTR_DISABLED,
         ATTR_POOLDN,
         ATTR_USERSIDS,
         ATTR_MARKED_FOR_DELETE,
         ATTR_SERVERPROTOCOLDEFAULT,
         ATTR_SERVERPROTOCOLALLOWOVERRIDE,
         ATTR_FLASHQUALITY,
         ATTR_FLASHTHROTTLING,
         ATTR_ADMIN_FOLDER_DN,
         ATTR_TAGS,
         ATTR_SERVERPROTOCOLLEVEL,
         ATTR_CATEGORY_FOLDER_NAME,
         ATTR_CLIENT_RESTRICTIONS,
         ATTR_SHORTCUT_LOCATION,
         ATTR_MULTISESSIONALLOWED,
         "objectGUID"

      };
   }

   /**
    * Builds the full attribute set for a desktop; the admin folder DN and objectGUID are not
    * written here, and the folder DN is set through updateFolderDN.
    */
   @Override
   protected Attributes serialize(Desktop desktop) {
      Attributes attributes = new BasicAttributes(true);

      addAttribute(attributes, "Description", desktop.getDescription());
      addAttribute(attributes, ATTR_PAEDISPLAYNAME,
         desktop.getDisplayName());
      addAttribute(attributes, ATTR_DISABLED, desktop.isDisabled());
      addAttribute(attributes, ATTR_POOLDN, desktop.getPoolDN());
      addAttribute(attributes, ATTR_USERSIDS, desktop.getUserSidDNs());
      addAttribute(attributes, ATTR_MARKED_FOR_DELETE,desktop.getMarkedForDelete());
      addAttribute(attributes,ATTR_SERVERPROTOCOLLEVEL,baseLevels);
      //Set to fixed values.
      addAttribute(attributes, ATTR_URL,"\\");
      addAttribute(attributes, ATTR_ICON,"/thinapp/icons/desktop.gif");
      addAttribute(attributes, protocolConverter, ATTR_SERVERPROTOCOLDEFAULT, desktop.getDefaultProtocol());
      addAttribute(attributes, ATTR_SERVERPROTOCOLALLOWOVERRIDE, desktop.isAllowOverrideProtocol());
      addAttribute(attributes, flashQualityConverter, ATTR_FLASHQUALITY, desktop.getFlashQualityLevel());
      addAttribute(attributes, flashThrottlingConverter, ATTR_FLASHTHROTTLING, desktop.getFlashThrottlingLevel());
      addAttribute(attributes, ATTR_TAGS, desktop.getTags());
	   addAttribute(attributes, ATTR_CATEGORY_FOLDER_NAME, desktop.getCategoryFolderName());
      addAttribute(attributes, ATTR_CLIENT_RESTRICTIONS, desktop.isClientRestrictions());
      addAttribute(attributes, ATTR_SHORTCUT_LOCATION, desktop.getShortcutCreationLocations());
      addAttribute(attributes, ATTR_MULTISESSIONALLOWED, desktop.isMultiSessionAllowed());
      return attributes;
   }

	/**
	 * Finds the desktops whose pae-AdminFolderDN equals the given DN.
	 */
	public List<Desktop> getByFolderDN(VDIContext context, String folderDN)
		throws ADAMServerException {

		return search(context, ATTR_ADMIN_FOLDER_DN, folderDN);
	}

	public void updateFolderDN(VDIContext context, String desktopId,
		String folderDN) throws ADAMServerException {

		// Replaces only the folder DN attribute on the entry with this id.
		replace(context, desktopId, ATTR_ADMIN_FOLDER_DN, folderDN);
	}

   /**
    * Matches the tag name against pae-EntitlementsTagString, which deserialize reads as a list per
    * desktop.
    */
   public List<Desktop> getDesktopsByTag(VDIContext ctx, String tagName)
      throws ADAMServerException {
      return search(ctx, ATTR_TAGS, tagName);
   }

}

/*
 * Desktop is a value holder for one desktop entry. The constructor fills nearly every field at
 * once, and the getters hand the values back, with fallbacks when the description or display name
 * is missing. After construction, setters can still change mark-for-delete, supported protocols,
 * category folder, client restrictions and shortcut locations, but the id, description, display
 * name and disabled setters leave the object unchanged. getDesktopId joins the stored cn with a
 * base DN taken from the caller's VDIContext, and ID_COMPARATOR orders desktops by id, then by
 * display name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Desktop {
   public static enum Protocols {
      RDP, RGS, PCOIP, BLAST, ICA, CONSOLE, LOCALVM, UNKNOWN
   }
   public static enum FlashQuality {
      NO_CONTROL, LOW, MEDIUM, HIGH
   }
   public static enum FlashThrottling {
      DISABLED, CONSERVATIVE, MODERATE, AGGRESSIVE
   }
   /**
    * Holds the id passed as the constructor's first argument; getId, the display name fallback and
    * getDesktopId all read it.
    */
   private String cn = null;
   private String description = null;
   private String displayName = null;
   private boolean disabled = false;
   private String poolDN = null;
   /**
    * Lists in this class are stored by reference as passed in, so later changes the caller makes
    * to them show through the getters.
    */
   private List<String> userSidDNs = null;
   /**
    * Stored as a plain int; this class gives no meaning to its values and does no range check in
    * setMarkedForDelete.
    */
   private int markedForDelete;
   private String adminFolderDN;

   // Protocol information
   private List<String> supportedProtocols = null;
   private Protocols defaultProtocol;
   private boolean allowOverrideProtocol;
   private FlashQuality flashQualityLevel;
   private FlashThrottling flashThrottlingLevel;
   private List<String> tags;
   private String categoryFolderName;
   private boolean clientRestrictions;
   private List<String> shortcutCreationLocations;
   /**
    * Assigns each argument straight to its field with no checks; id becomes cn, and nulls are kept
    * as they are, which the description and display name getters later smooth over.
    */
   public Desktop(String id, String description, String displayName, boolean disabled, String poolDN, List<String> userSIDs, int markedForDelete, Protocols defaultProtocol, boolean allowOverrideProtocol, FlashQuality flashQuality, FlashThrottling flashThrottlingLevel, String adminFolderDN, List<String> tags, String categoryFolderName, boolean clientRestrictions, List<String> shortcutCreationLocations) {
      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.poolDN = poolDN;
      this.userSidDNs = userSIDs;
      this.markedForDelete = markedForDelete;
      this.defaultProtocol = defaultProtocol;
      this.allowOverrideProtocol = allowOverrideProtocol;
      this.flashQualityLevel = flashQuality;
      this.flashThrottlingLevel = flashThrottlingLevel;
      this.adminFolderDN = adminFolderDN;
      this.tags = tags;
      this.categoryFolderName = categoryFolderName;
      this.clientRestrictions = clientRestrictions;
      this.shortcutCreationLocations = shortcutCreationLocations;
   }
   /**
    * @return the id
    */
   public String getId() {
      return cn;
   }
   // Has no effect.
   public void setId(String id) {
   }
   /**
    * @return the description
    */
   public String getDescription() {
      // A null description comes back as an empty string, so callers never get null from this
      // getter.
      return (null == this.description) ? "" : this.description;
   }
   // Has no effect.
   public void setDescription(String description) {
   }
   /**
    * @return the displayName
    */
   public String getDisplayName() {
      // Falls back to the id when the display name is null or empty; e.g. cn "desk7" with
      // displayName "" returns "desk7".
      if(StringUtils.isNotEmpty(this.displayName)) {
         return this.displayName;
      }
      return this.cn;
   }
   // Has no effect.
   public void setDisplayName(String displayName) {
   }
   /**
    * @return the poolDN
    */
   public String getPoolDN() {
      return poolDN;
   }
   /**
    * @return the disabled
    */
   public boolean isDisabled() {
      return disabled;
   }
   // Has no effect.
   public void setDisabled(boolean disabled) {
   }
   public List<String> getUserSidDNs() {
      return userSidDNs;
   }
   public int getMarkedForDelete() {
      return markedForDelete;
   }
   public void setMarkedForDelete(int markedForDelete) {
      this.markedForDelete = markedForDelete;
   }
   /**
    * Builds a DN by putting the id in front of the context's desktop base DN as a CN component;
    * with cn "desk7" and base "OU=Desktops,DC=corp" the result is "CN=desk7,OU=Desktops,DC=corp".
    * The cn is inserted as is.
    */
   public String getDesktopId(VDIContext ctx) {
      StringBuilder desktopId = new StringBuilder();
      desktopId.append("CN=");
      desktopId.append(this.cn);
      desktopId.append(",");
      desktopId.append(ctx.getDesktopBaseDN());
      return desktopId.toString();
   }
   public boolean isAllowOverrideProtocol() {
      return allowOverrideProtocol;
   }
   public Protocols getDefaultProtocol() {
      return defaultProtocol;
   }
   public FlashQuality getFlashQualityLevel() {
      return flashQualityLevel;
   }
   public FlashThrottling getFlashThrottlingLevel() {
      return flashThrottlingLevel;
   }
   public String getAdminFolderDN() {
      return adminFolderDN;
   }
   /**
    * Orders by id first and looks at display names only to break ties. Because getDisplayName
    * falls back to the id, two desktops with equal ids and no display names just have those ids
    * compared again.
    */
   private static class IdComparator implements Comparator<Desktop> {
      @Override
      public int compare(Desktop desktop1, Desktop desktop2) {
         int comp = Utility.compare(desktop1.getId(), desktop2.getId(), true);
         if(comp != 0) {
            return comp;
         }
         comp = Utility.compare(desktop1.getDisplayName(), desktop2.getDisplayName(), true);
         return comp;
      }
   }
   public static IdComparator ID_COMPARATOR = new IdComparator();
   public List<String> getTags() {
      return this.tags;
   }
   /**
    * The constructor never sets this list, so this returns null until setSupportedProtocols is
    * called.
    */
   public List<String> getSupportedProtocols() {
      return supportedProtocols;
   }
   public void setSupportedProtocols(List<String> supportedProtocols) {
      this.supportedProtocols = supportedProtocols;
   }
   public String getCategoryFolderName() {
      return categoryFolderName;
   }
   public void setCategoryFolderName(String categoryFolderName) {
      this.categoryFolderName = categoryFolderName;
   }
   public boolean isClientRestrictions() {
      return clientRestrictions;
   }
   public void setClientRestrictions(boolean clientRestrictions) {
      this.clientRestrictions = clientRestrictions;
   }
   public List<String> getShortcutCreationLocations() {
      return shortcutCreationLocations;
   }
   public void setShortcutCreationLocations(List<String> shortcutCreationLocations) {
      this.shortcutCreationLocations = shortcutCreationLocations;
   }
}

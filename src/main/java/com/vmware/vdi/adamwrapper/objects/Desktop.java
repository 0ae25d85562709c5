/*
 * Holds a desktop entry: its id (the cn), names, pool DN, user SIDs, protocol and Flash settings,
 * admin and category folders, tags, shortcut locations and several flags. Most values come only
 * from the constructor, while supportedProtocols stays null until its setter is called. Some
 * getters substitute values: a null description reads as "", and an empty display name reads as
 * the id. getDesktopId joins the cn with the base DN from a VDIContext, and ID_COMPARATOR orders
 * desktops by id, then by display name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Model object for a LDAP entry that represents a Desktop
 */
public class Desktop {
    /**
     * defaultProtocol holds one of these values. supportedProtocols, by contrast, is a list of
     * strings, not of this enum.
     */
    public static enum Protocols {
        RDP,
        RGS,
        PCOIP,
        BLAST,
        ICA,
        CONSOLE,
        LOCALVM,
        UNKNOWN,
        ULTRA
    }

    public static enum FlashQuality {
        NO_CONTROL,
        LOW,
        MEDIUM,
        HIGH
    }

    public static enum FlashThrottling {
        DISABLED,
        CONSERVATIVE,
        MODERATE,
        AGGRESSIVE
    }

    private String cn = null;
    private String description = null;
    private String displayName = null;
    private boolean disabled = false;
    private String poolDN = null;
    /**
     * Filled from the constructor's userSIDs parameter and kept by reference.
     */
    private List<String> userSidDNs = null;
    /**
     * Stored as given. setMarkedForDelete can replace it later without any range check.
     */
    private int markedForDelete;
    private String adminFolderDN;
    /**
     * The constructor does not set this field, so it is null until setSupportedProtocols is
     * called.
     */
    private List<String> supportedProtocols = null;
    private Protocols defaultProtocol;
    private boolean allowOverrideProtocol;
    private FlashQuality flashQualityLevel;
    private FlashThrottling flashThrottlingLevel;
    private List<String> tags;
    private String categoryFolderName;
    private boolean clientRestrictions;
    private boolean multiSessionAllowed;
    private List<String> shortcutCreationLocations;
    private String objectGUID =  null;

    public Desktop(String id, String description, String displayName,
            boolean disabled, String poolDN, List<String> userSIDs,
            int markedForDelete, Protocols defaultProtocol, boolean allowOverrideProtocol,
            FlashQuality flashQuality, FlashThrottling flashThrottlingLevel,
            String adminFolderDN,
            List<String> tags,
            String categoryFolderName,
            boolean clientRestrictions,
            List<String> shortcutCreationLocations,
            boolean allowMultiSessionPerUser,
            String objectGUID) {
        // The id parameter becomes the cn, which getId returns and getDesktopId places in the DN.
        cn = id;
        this.description = description;
        this.displayName = displayName;
        this.disabled = disabled;
        this.poolDN = poolDN;
        userSidDNs = userSIDs;
        this.markedForDelete = markedForDelete;
        this.defaultProtocol = defaultProtocol;
        this.allowOverrideProtocol = allowOverrideProtocol;
        flashQualityLevel = flashQuality;
        this.flashThrottlingLevel = flashThrottlingLevel;
        this.adminFolderDN = adminFolderDN;
        this.tags = tags;
        this.categoryFolderName = categoryFolderName;
        this.clientRestrictions = clientRestrictions;
        this.shortcutCreationLocations = shortcutCreationLocations;
        // The constructor's allowMultiSessionPerUser parameter feeds isMultiSessionAllowed.
        this.multiSessionAllowed = allowMultiSessionPerUser;
        this.objectGUID = objectGUID;
    }

    public String getId() {
        return cn;
    }

    public void setId(String id) {
        // cn is not allowed to be changed, using id as the RDN for the entry
    }

    public String getDescription() {
        // Converts null to "" so callers need no null check. An empty description is returned as
        // "".
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
    }

    public String getDisplayName() {
        // If we get an empty Display Name return the Id
        if (StringUtils.isNotEmpty(displayName)) {
            return displayName;
        }

        // Reached when displayName is null or empty. A display name of only spaces is not empty,
        // so it is returned unchanged above.
        return cn;
    }

    public void setDisplayName(String displayName) {
    }

    public String getPoolDN() {
        return poolDN;
    }

    public boolean isDisabled() {
        return disabled;
    }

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
     * Builds "CN=" plus the cn, a comma, then ctx.getDesktopBaseDN(). Example: cn "pool1" with
     * base "OU=Desktops,DC=x" gives "CN=pool1,OU=Desktops,DC=x".
     */
    public String getDesktopId(VDIContext ctx) {
        StringBuilder desktopId = new StringBuilder();
        desktopId.append("CN=");
        desktopId.append(cn);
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
     * Compares ids with Utility.compare, passing true, and compares display names the same way
     * only on a tie. Because getDisplayName falls back to the id, two desktops with equal ids and
     * no display names compare as 0.
     */
    private static class IdComparator implements Comparator<Desktop> {
        @Override
        public int compare(Desktop desktop1, Desktop desktop2) {
            int comp = Utility.compare(desktop1.getId(), desktop2.getId(), true);
            if (comp != 0) {
                return comp;
            }
            comp = Utility.compare(desktop1.getDisplayName(), desktop2.getDisplayName(), true);
            return comp;
        }
    }

    /**
     * A shared instance of the stateless private comparator, so callers can sort with it, e.g.
     * Collections.sort(list, Desktop.ID_COMPARATOR), without creating their own.
     */
    public static IdComparator ID_COMPARATOR = new IdComparator();

    public List<String> getTags() {
        return tags;
    }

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

    public void setShortcutCreationLocations(
            List<String> shortcutCreationLocations) {
        this.shortcutCreationLocations = shortcutCreationLocations;
    }

    public boolean isMultiSessionAllowed() {
        return multiSessionAllowed;
    }

    public void setMultiSessionAllowed(boolean multiSessionAllowed) {
        this.multiSessionAllowed = multiSessionAllowed;
    }

    public String getObjectGUID() {
        return objectGUID;
    }
}

/*
 * Holds one desktop entitlement read from the directory: its name (cn), description, display name,
 * disabled flag, pool DN, the DNs of entitled users or groups, protocol and Flash settings, admin
 * folder and tags, all fixed by the constructor. Getters fill gaps: an unset description reads as
 * an empty string and an unset display name reads as the cn. getDesktopId joins the cn with the
 * base DN from a VDIContext, and ID_COMPARATOR sorts by id, then display name. Only
 * markedForDelete and supportedProtocols can change after construction.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a desktop entitlement. This is different than desktop pool.
 */
public class Desktop {

	/**
	 * Enumeration for display protocols.
	 */
	public enum Protocols {
		RDP, RGS, PCOIP, BLAST, ICA, CONSOLE, LOCALVM, UNKNOWN,
	}

	/**
	 * Enumeration for Flash quality levels.
	 */
	public enum FlashQuality {
		NO_CONTROL, LOW, MEDIUM, HIGH,
	}

	/**
	 * Enumeration for Flash throttling levels.
	 */
	public enum FlashThrottling {
		DISABLED, CONSERVATIVE, MODERATE, AGGRESSIVE,
	}

	private String cn = null;
	private String description = null;
	private String displayName = null;
	private boolean disabled = false;
	private String poolDN = null; // the DN of the pool entitled to the user
	private List<String> userSidDNs = null; // The DN of users(group) entitled
											// using this desktop.
	private int markedForDelete;

	private String adminFolderDN;
	/**
	 * The constructor does not take this, so it stays null until setSupportedProtocols is called.
	 */
	private List<String> supportedProtocols = null;
	private Protocols defaultProtocol;
	private boolean allowOverrideProtocol;
	private FlashQuality flashQualityLevel;
	private FlashThrottling flashThrottlingLevel;
	private List<String> tags;

	/**
	 * The lists are stored as passed, not copied, so later changes the caller makes to userSIDs or
	 * tags show through getUserSidDNs and getTags.
	 */
	public Desktop(String id, String description, String displayName,
			boolean disabled, String poolDN, List<String> userSIDs,
			int markedForDelete, Protocols defaultProtocol,
			boolean allowOverrideProtocol, FlashQuality flashQuality,
			FlashThrottling flashThrottlingLevel, String adminFolderDN, List<String> tags

	) {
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

	}

	public String getId() {
		return cn;
	}

	public void setId(String dummy) {
	}

	public String getDescription() {
		// A null description is returned as an empty string, so callers can append or compare it
		// without a null check.
		return (description == null) ? "" : description;
	}

	public void setDescription(String dummy) {
	}

	public String getDisplayName() {
		// Fall back to the desktop name when no display name is set.
		if (StringUtils.isNotEmpty(displayName)) {
			return displayName;
		} else {
			// Reached when displayName is null or empty, so "" also falls back; the result is null
			// if cn is null too.
			return cn;
		}
	}

	public void setDisplayName(String dummy) {
	}

	/**
	 * @return the pool DN
	 */
	public String getPoolDN() {
		return poolDN;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean dummy) {
	}

	public List<String> getUserSidDNs() {
		return userSidDNs;
	}

	public int getMarkedForDelete() {
		return markedForDelete;
	}

	public void setMarkedForDelete(int delete) {
		markedForDelete = delete;
	}
	
	/**
	 * Prefixes the cn to the context's desktop base DN; for cn "d1" and base "OU=B" the result is
	 * "CN=d1,OU=B". context must not be null.
	 */
	public String getDesktopId(VDIContext context) {
		StringBuilder desktopId = new StringBuilder();
		desktopId.append("CN=");
		desktopId.append(cn);
		desktopId.append(",");
		desktopId.append(context.getDesktopBaseDN());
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

	// Id Comparator - used to compare two desktops based on their Ids.
	private static class IdComparator implements Comparator<Desktop> {
		/**
		 * Ids are compared first and only equal ids fall through to display names; since
		 * getDisplayName falls back to the id, two desktops with equal ids and no display names
		 * compare as 0.
		 */
		public int compare(Desktop desktop1, Desktop desktop2) {
			int comp = Utility.compare(desktop1.getId(), desktop2.getId(), true);
			if (comp != 0) {
				return comp;
			}

			// Fall back to the display name
			comp = Utility.compare(desktop1.getDisplayName(),
					desktop2.getDisplayName(), true);
			return comp;
		}
	}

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
}

package com.vmware.vdi.adamwrapper.objects;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 
 * A user or group from an identity source.
 * 
 */

public class SecurityPrincipal implements Serializable {
	private static final long serialVersionUID = 1579597312095421936L;
	
	private static final String CMPrefix = "cm-";
	private static final String CustomPrefix = "custom-";

	public SecurityPrincipal() {
	}

	/**
	 * Flag to determine if this object represents a group
	 */
	private boolean isGroup;

	/**
	 * Does this object represent a group ?
	 * 
	 * @return true if yes, false if no
	 */
	public boolean isGroup() {
		return isGroup;
	}

	public void setGroup(boolean val) {
		this.isGroup = val;
	}

	/**
	 * Common name for group, plus additional attributes for user
	 */
	private String cn;

	public String getCn() {
		return cn;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	/**
	 * Description of the group or user
	 */
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Is this object disabled ? (user only)
	 */
	private boolean disabled;

	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * Display Name for user or group
	 */
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Domain name for group or user
	 */
	private String domain;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * Email adress for group or user
	 */
	private String email;
	
	public String getEmail() {
		return email;
	}

	/**
	 * Returns empty string in place of <code>null</code> email string.
	 */

	public String getEmailForDisplay() {
		if (email == null) {
			return "";
		}
		return email;
	}

	public void setEmailForDisplay(String email) {
		// Intentionally does nothing
	}
	
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * First name for group or user
	 */
	private String givenName;

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	/**
	 * Organizational unit containing group or user
	 */
	private String inFolder;

	public String getInFolder() {
		return inFolder;
	}

	/**
	 * SID for group or user
	 */
	private String objectSid;

	public String getObjectSid() {
		return objectSid;
	}

	public void setObjectSid(String objectSid) {
		this.objectSid = objectSid;
	}

	/**
	 * User password
	 */
	private String password;

	public String getPassword() {
		return password;
	}

	/**
	 * Last name for group or user
	 */
	private String sn;

	public String getSn() {
		return sn;
	}

	/**
	 * SAM account name for user (or group)
	 */
	private String loginName;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	/**
	 * Distinguished name for group or user
	 */
	private String distinguishedName;

	public String getDistinguishedName() {
		return distinguishedName;
	}

	/**
	 * Telephone number for group or user
	 */
	private String telephoneNumber;

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	/**
	 * Security identifier
	 */

	public String getId() {
		return objectSid;
	}

	/**
	 * Init status
	 */
	private boolean initialized;

	public boolean isInitialized() {
		return initialized;
	}
	
	/**
	 * Primary Group ID for user
	 */
	private Integer primaryGroupID;
	public Integer getPrimaryGroupID() {
		return primaryGroupID;
	}
	public void setPrimaryGroupID(Integer primaryGroupID) {
		this.primaryGroupID = primaryGroupID;
	}
	
	private boolean clientAuthUser;

	/**
	 * clientAuthUser is derived from loginName here. description, inFolder, disabled and
	 * telephoneNumber keep their defaults.
	 */
	public SecurityPrincipal(String cn, String domain, String objectSid, String loginName, String email,
			String givenName, String sn, String displayName, String distinguishedName, boolean isGroup,
			boolean initialized) {
		this.cn = cn;
		this.objectSid = objectSid;
		this.loginName = loginName;
		this.email = email;
		this.givenName = givenName;
		this.sn = sn;
		this.displayName = displayName;
		this.domain = domain;
		this.isGroup = isGroup;
		this.initialized = initialized;
		this.distinguishedName = distinguishedName;
		this.clientAuthUser = isClientAuthUser(loginName);
	}
	
	public SecurityPrincipal(String cn, String email, String description, String inFolder, 
			String objectSid, String givenName, String sn, boolean disabled, 
			String displayName, String domain, boolean isGroup, String loginName, 
			String distinguishedName, String telephoneNumber, boolean initialized) {
		this.cn = cn;
		this.email = email;
		this.description = description;
		this.inFolder = inFolder;
		this.objectSid = objectSid;
		this.givenName = givenName;
		this.sn = sn;
		this.disabled = disabled;
		this.displayName = displayName;
		this.domain = domain;
		this.isGroup = isGroup;
		this.loginName = loginName;
		this.distinguishedName = distinguishedName;
		this.telephoneNumber = telephoneNumber;
		this.initialized = initialized;
		this.clientAuthUser = isClientAuthUser(loginName);
	}

	/**
	 * Only the SID is set, which is enough for lookups because equals and hashCode use the SID
	 * alone. clientAuthUser stays false.
	 */
	public SecurityPrincipal(String id) {
		this.objectSid = id;
	}

	/**
	 * Identity is the SID only, so this must stay in step with equals. Principals with the same
	 * objectSid are equal whatever their names, and two with null SIDs are equal.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((objectSid == null) ? 0 : objectSid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SecurityPrincipal other = (SecurityPrincipal) obj;
		if (objectSid == null) {
			if (other.objectSid != null) {
				return false;
			}
		} else if (!objectSid.equals(other.objectSid)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		String type;
		// A null cn marks a domain entry and is checked before isGroup.
		if (this.cn == null) {
			type = "domain";
		} else if (isGroup) {
			type = "group";
		} else {
			type = "user";
		}
		return "SecurityPrincipal: " + type + ": " + getLongDisplayName() + ", SID = " + objectSid;
	}

	/**
	 * Groups sort before users. Within each, display names compare case-insensitively, with null
	 * treated as empty.
	 */
	private static class SecurityPrincipalNameComparator implements Comparator<SecurityPrincipal> {
		public int compare(final SecurityPrincipal o1, final SecurityPrincipal o2) {
			if (o1.isGroup && !o2.isGroup) {
				return -1;
			}
			if (o2.isGroup && !o1.isGroup) {
				return 1;
			}
			final String n1 = o1.displayName == null ? "" : o1.displayName;
			final String n2 = o2.displayName == null ? "" : o2.displayName;
			return String.CASE_INSENSITIVE_ORDER.compare(n1, n2);
		}
	}

	public static final Comparator<SecurityPrincipal> NAME_COMPARATOR = new SecurityPrincipalNameComparator();

	/**
	 * Calculates Long Display Name
	 *
	 * @return Long Display Name
	 */
	public String getLongDisplayName() {
		// Examples: group cn "Sales", domain "corp" gives "Sales/corp". User loginName "u1",
		// domain "corp", cn "User One" gives "u1@corp (User One)". Null parts are appended as the
		// text "null".
		StringBuffer sb = new StringBuffer();
		if (isGroup) {
			sb.append(cn).append('/').append(domain);
		} else if (cn == null) {
			sb.append(domain);
		} else {
			sb.append(loginName).append('@').append(domain).append(" (").append(cn).append(')');
		}

		return sb.toString();

	}

	/**
	 * Does nothing; the Long Display Name is always calculated.
	 */
	public void setLongDisplayName(String val) {
	}
	
	/**
	 * Case-insensitive prefix test for "cm-" or "custom-", and a null login yields false. Example:
	 * "CM-kiosk01" gives true.
	 */
	private boolean isClientAuthUser(String username) {
		boolean isClientAuthUser = false;
		if (username != null) {
			String lowercaseUsername = username.toLowerCase(); 
			if (lowercaseUsername.startsWith(CMPrefix) || lowercaseUsername.startsWith(CustomPrefix)) {
				isClientAuthUser = true;
			}
		}
		return isClientAuthUser;
	}
	
	/**
	 * Fixed at construction. setLoginName does not recompute it, and the no-arg and SID-only
	 * constructors leave it false.
	 */
	public boolean isClientAuthUser() {
		return clientAuthUser;
	}
}

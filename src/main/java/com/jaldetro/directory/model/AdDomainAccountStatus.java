/*
 * Snapshot of one domain account's checked state: whether it is active, its primary flag, error
 * details, the looked-up AdUser and a time after which the snapshot is stale. getKey delegates to
 * AdDomainAccount.getKey, so a configured account and its status map to the same lowercased key.
 * equals and hashCode, however, compare the two name fields case-sensitively. The TTL constructor
 * sets validUntil, isStale compares it with the clock, and updateValidUntil renews it. COMPARATOR
 * sorts active statuses first, then primary ones.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.exception.InvalidADDomainConfigException;

import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * AD service or join account status. Includes additional information about user
 * account.
 * 
 */
public class AdDomainAccountStatus {
	//
	// Constants
	//
	public static final Comparator<AdDomainAccountStatus> COMPARATOR = (acct1, acct2) -> {
		// Negating Boolean.compare puts true before false: active before inactive, then primary
		// before non-primary. For example, an active non-primary status against an inactive
		// primary one gives -1, so the active one sorts first.
		int comp = -Boolean.compare(acct1.isActive(), acct2.isActive());
		if (comp == 0) {
			comp = -Boolean.compare(acct1.isPrimary(), acct2.isPrimary());
		}
		return comp;
	};

	//
	// Instance fields
	//

	protected String netbiosName;
	protected String loginName;
	protected String imageOrgUnit;
	protected boolean isPrimary = false;
	protected boolean isActive = false;
	protected InvalidADDomainConfigException.ErrorCode errorCode = InvalidADDomainConfigException.ErrorCode.NONE;
	protected SubComponent subComponent = SubComponent.NONE;
	protected int subComponentErrorCode;
	protected AdUser adUser;
	/**
	 * Milliseconds since the epoch. It stays 0 until a TTL is applied.
	 */
	protected long validUntil;

	//
	// Constructor
	//

	public AdDomainAccountStatus(long ttlSecs) {
		// For example, ttlSecs 300 sets validUntil 300000 ms after the current time.
		validUntil = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(ttlSecs);
	}

	/**
	 * Copies the names and the primary flag and marks the status active. imageOrgUnit is not
	 * copied. validUntil stays 0, so isStale returns true until updateValidUntil is called.
	 */
	public AdDomainAccountStatus(AdDomainAccount account) {
		this.netbiosName = account.getNetbiosName();
		this.loginName = account.getLoginName();
		this.isPrimary = account.isPrimary();
		this.isActive = true;
	}

	//
	// Getters and setters
	//

	public String getNetbiosName() {
		return netbiosName;
	}

	public AdDomainAccountStatus setNetbiosName(String netbiosName) {
		this.netbiosName = netbiosName;
		return this;
	}

	public String getLoginName() {
		return loginName;
	}

	public AdDomainAccountStatus setLoginName(String loginName) {
		this.loginName = loginName;
		return this;
	}

	public String getImageOrgUnit() {
		return imageOrgUnit;
	}

	public AdDomainAccountStatus setImageOrgUnit(String imageOrgUnit) {
		this.imageOrgUnit = imageOrgUnit;
		return this;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public AdDomainAccountStatus setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
		return this;
	}

	public boolean isActive() {
		return isActive;
	}

	public AdDomainAccountStatus setActive(boolean isActive) {
		this.isActive = isActive;
		return this;
	}

	public InvalidADDomainConfigException.ErrorCode getErrorCode() {
		return errorCode;
	}

	public AdDomainAccountStatus setErrorCode(InvalidADDomainConfigException.ErrorCode errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public SubComponent getSubComponent() {
		return subComponent;
	}

	public AdDomainAccountStatus setSubComponent(SubComponent subComponent) {
		this.subComponent = subComponent;
		return this;
	}

	public int getSubComponentErrorCode() {
		return subComponentErrorCode;
	}

	public AdDomainAccountStatus setSubComponentErrorCode(int subComponentErrorCode) {
		this.subComponentErrorCode = subComponentErrorCode;
		return this;
	}

	public AdUser getAdUser() {
		return adUser;
	}

	public AdDomainAccountStatus setAdUser(AdUser adUser) {
		this.adUser = adUser;
		return this;
	}

	public boolean isStale() {
		// Stale once the current time passes validUntil. At exactly validUntil the result is 0,
		// which is not stale.
		return (validUntil - System.currentTimeMillis()) < 0;
	}

	public AdDomainAccountStatus updateValidUntil(long ttlSecs) {
		// Restarts the TTL from the current time, not from the old validUntil, and returns this
		// for chaining.
		validUntil = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(ttlSecs);
		return this;
	}

	public String getDisplayName() {
		// The char literal is a single backslash, so "CORP" and "jsmith" give CORP\jsmith. A null
		// part prints as "null".
		return netbiosName + '\\' + loginName;
	}

	/**
	 * Key to identify the account. Used to map account status.
	 */
	public String getKey() {
		return getKey(netbiosName, loginName);
	}

	/**
	 * Key to identify the account. Used to map account status.
	 */
	public static String getKey(String netbiosName, String loginName) {
		// Reuses the configuration class's lowercased format so lookups by account or by status
		// hit the same map entry.
		return AdDomainAccount.getKey(netbiosName, loginName);
	}

	/**
	 * Key to identify the account. Used to map account status.
	 */
	public static String getKey(AdDomainAccount acct) {
		return getKey(acct.getNetbiosName(), acct.getLoginName());
	}

	@Override
	public int hashCode() {
		return Objects.hash(netbiosName, loginName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because of the exact class check, a subclass instance never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		AdDomainAccountStatus other = (AdDomainAccountStatus) obj;
		return Objects.equals(netbiosName, other.getNetbiosName()) && Objects.equals(loginName, other.getLoginName());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdDomainAccountStatus [netbiosName=");
		builder.append(netbiosName);
		builder.append(", loginName=");
		builder.append(loginName);
		builder.append(", isPrimary=");
		builder.append(isPrimary);
		builder.append(", isActive=");
		builder.append(isActive);
		builder.append(", isStale=");
		// Evaluated at call time, so the same object can print differently later.
		builder.append(isStale());
		if (adUser != null) {
			builder.append(", adUser=");
			builder.append(adUser);
		}
		// Optional details are appended only when they differ from their defaults.
		// subComponentErrorCode appears only together with a non-NONE subComponent.
		if (errorCode != InvalidADDomainConfigException.ErrorCode.NONE) {
			builder.append(", errorCode=");
			builder.append(errorCode);
		}
		if (subComponent != SubComponent.NONE) {
			builder.append(", subComponent=");
			builder.append(subComponent);
			builder.append(", subComponentErrorCode=");
			builder.append(subComponentErrorCode);
		}
		if (StringUtils.isNotBlank(imageOrgUnit)) {
			builder.append(", imageOrgUnit=");
			builder.append(imageOrgUnit);
		}
		builder.append("]");
		return builder.toString();
	}

}

/*
 * Mutable record for one configured domain account, holding its identity, password, primary flag
 * and last known status with error details. Setters return this so calls can be chained. Identity
 * is netbiosName plus loginName: equals, hashCode and getKey use only these two fields, but getKey
 * lowercases them while equals compares them exactly. findPrimaryAccount chooses one account from
 * a list, preferring the first one flagged primary.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.exception.InvalidADDomainConfigException;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * AD service or join account configuration.
 * 
 */
public class AdDomainAccount {
	//
	// Constants
	//

	public static final String UNKNOWN = "unknown";
	/**
	 * Status is a free string. This class sets only UNKNOWN, as the initial value.
	 */
	public static final String ACTIVE = "active";
	public static final String ERROR = "error";

	//
	// Instance fields
	//

	private String netbiosName;
	private String userDn;
	private String loginName;
	private String imageOrgUnit;
	/**
	 * Kept as a char array and never included in toString.
	 */
	private char[] password;
	private boolean isPrimary = false;
	private String status = UNKNOWN;
	private InvalidADDomainConfigException.ErrorCode errorCode = InvalidADDomainConfigException.ErrorCode.NONE;
	private SubComponent subComponent = SubComponent.NONE;
	/**
	 * Defaults to 0. toString prints it whatever subComponent holds.
	 */
	private int subComponentErrorCode;

	//
	// Getters and setters
	//

	public String getNetbiosName() {
		return netbiosName;
	}

	public AdDomainAccount setNetbiosName(String netbiosName) {
		this.netbiosName = netbiosName;
		return this;
	}

	public String getUserDn() {
		return userDn;
	}

	public AdDomainAccount setUserDn(String userDn) {
		this.userDn = userDn;
		return this;
	}

	public String getLoginName() {
		return loginName;
	}

	public AdDomainAccount setLoginName(String loginName) {
		this.loginName = loginName;
		return this;
	}

	public String getImageOrgUnit() {
		return imageOrgUnit;
	}

	public AdDomainAccount setImageOrgUnit(String imageOrgUnit) {
		this.imageOrgUnit = imageOrgUnit;
		return this;
	}

	/**
	 * Declares Exception even though it only returns the field, so callers must catch or declare
	 * it. Returns the stored array itself.
	 */
	public char[] getPassword() throws Exception {
		return password;
	}

	/**
	 * Keeps a reference to the caller's array, so clearing that array afterwards also clears it
	 * here.
	 */
	public AdDomainAccount setPassword(char[] password) {
		this.password = password;
		return this;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public AdDomainAccount setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public AdDomainAccount setStatus(String status) {
		this.status = status;
		return this;
	}

	public InvalidADDomainConfigException.ErrorCode getErrorCode() {
		return errorCode;
	}

	public AdDomainAccount setErrorCode(InvalidADDomainConfigException.ErrorCode errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public SubComponent getSubComponent() {
		return subComponent;
	}

	public AdDomainAccount setSubComponent(SubComponent subComponent) {
		this.subComponent = subComponent;
		return this;
	}

	public int getSubComponentErrorCode() {
		return subComponentErrorCode;
	}

	public AdDomainAccount setSubComponentErrorCode(int subComponentErrorCode) {
		this.subComponentErrorCode = subComponentErrorCode;
		return this;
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
		// For example, "CORP" and "JSmith" give "corp_jsmith". A null part throws
		// NullPointerException. AdDomainAccountStatus.getKey delegates here, so a configured
		// account and its status map to the same key.
		return netbiosName.toLowerCase() + "_" + loginName.toLowerCase();
	}

	/**
	 * Key to identify the account. Used to map account status.
	 */
	public static String getKey(AdDomainAccountStatus acct) {
		return getKey(acct.getNetbiosName(), acct.getLoginName());
	}

	/**
	 * Returns null for a null or empty list. Otherwise it returns the first account with isPrimary
	 * set, or element 0 when none is set. For example, [a, b(primary), c(primary)] gives b, and
	 * [a, b] with no primary gives a.
	 */
	public static AdDomainAccount findPrimaryAccount(List<AdDomainAccount> accounts) {
		if (!CollectionUtils.isEmpty(accounts)) {
			// Find primary
			for (AdDomainAccount account : accounts) {
				if (account.isPrimary()) {
					return account;
				}
			}
			// Use first
			return accounts.get(0);
		}
		return null;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals and is case-sensitive, unlike getKey. "CORP"/"x" and
		// "corp"/"x" are unequal but share a key.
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
		AdDomainAccount other = (AdDomainAccount) obj;
		return Objects.equals(netbiosName, other.getNetbiosName()) && Objects.equals(loginName, other.getLoginName());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdDomainAccount [netbiosName=");
		builder.append(netbiosName);
		builder.append(", loginName=");
		builder.append(loginName);
		builder.append(", isPrimary=");
		builder.append(isPrimary);
		builder.append(", status=");
		builder.append(status);
		builder.append(", errorCode=");
		builder.append(errorCode);
		builder.append(", subComponent=");
		builder.append(subComponent);
		builder.append(", subComponentErrorCode=");
		builder.append(subComponentErrorCode);
		// Blank userDn and imageOrgUnit are left out of the output.
		if (StringUtils.isNotBlank(userDn)) {
			builder.append(", userDn=");
			builder.append(userDn);
		}
		if (StringUtils.isNotBlank(imageOrgUnit)) {
			builder.append(", imageOrgUnit=");
			builder.append(imageOrgUnit);
		}
		builder.append("]");
		return builder.toString();
	}
}

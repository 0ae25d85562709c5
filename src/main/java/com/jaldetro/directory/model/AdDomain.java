/*
 * Mutable configuration bean for one directory domain. It adds naming, template names, a range
 * limit and four role lists to the connection settings it inherits. The lists start as immutable
 * empty lists, so getters return non-null until a setter stores null, and adding to a default list
 * throws UnsupportedOperationException. Setters keep the caller's list by reference. toString
 * prints this class's fields together with the inherited protected fields, reading them directly.
 */
package com.jaldetro.directory.model;

import java.util.Collections;
import java.util.List;

/**
 * AD domain configuration. Includes connection details and service / join
 * accounts.
 * 
 */
public class AdDomain extends AdDomainConnectionInfo {
	//
	// Instance fields
	//

	private String netbiosName;
	/**
	 * Stored and printed exactly as given; this class does not parse or check it.
	 */
	private String context;
	private String eaTemplateName;
	private String ssoTemplateName;
	/**
	 * A primitive int, so it reads 0 until setMaxRange is called.
	 */
	private int maxRange;

	// Lists
	private List<AdGroup> adminGroups = Collections.emptyList();
	/**
	 * Elements compare by netbiosName and loginName only, so two entries for the same account with
	 * different passwords are equal.
	 */
	private List<AdDomainAccount> serviceAccounts = Collections.emptyList();
	private List<AdDomainAccount> joinAccounts = Collections.emptyList();
	private List<AdDomainAccount> enrollAccounts = Collections.emptyList();

	//
	// Getters and setters (caution when using these, this is mutable object)
	//

	public String getNetbiosName() {
		return netbiosName;
	}

	public void setNetbiosName(String netbiosName) {
		this.netbiosName = netbiosName;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getEaTemplateName() {
		return eaTemplateName;
	}

	public void setEaTemplateName(String eaTemplateName) {
		this.eaTemplateName = eaTemplateName;
	}

	public String getSsoTemplateName() {
		return ssoTemplateName;
	}

	public void setSsoTemplateName(String ssoTemplateName) {
		this.ssoTemplateName = ssoTemplateName;
	}

	public int getMaxRange() {
		return maxRange;
	}

	public void setMaxRange(int maxRange) {
		this.maxRange = maxRange;
	}

	public List<AdGroup> getAdminGroups() {
		return adminGroups;
	}

	/**
	 * Stores the reference. Passing null replaces the empty default, and toString then prints
	 * "null".
	 */
	public void setAdminGroups(List<AdGroup> adminGroups) {
		this.adminGroups = adminGroups;
	}

	public List<AdDomainAccount> getServiceAccounts() {
		return serviceAccounts;
	}

	public void setServiceAccounts(List<AdDomainAccount> serviceAccounts) {
		this.serviceAccounts = serviceAccounts;
	}

	public List<AdDomainAccount> getJoinAccounts() {
		return joinAccounts;
	}

	public void setJoinAccounts(List<AdDomainAccount> joinAccounts) {
		this.joinAccounts = joinAccounts;
	}

	public List<AdDomainAccount> getEnrollAccounts() {
		return enrollAccounts;
	}

	public void setEnrollAccounts(List<AdDomainAccount> enrollAccounts) {
		this.enrollAccounts = enrollAccounts;
	}

	@Override
	public String toString() {
		// The account lists print through AdDomainAccount.toString, which does not include
		// passwords.
		StringBuilder builder = new StringBuilder();
		builder.append("AdDomain [netbiosName=");
		builder.append(netbiosName);
		builder.append(", context=");
		builder.append(context);
		builder.append(", suffix=");
		// Reads the protected fields of AdDomainConnectionInfo directly instead of calling
		// super.toString, so a field added there must also be added here to appear.
		builder.append(suffix);
		builder.append(", protocol=");
		builder.append(protocol);
		builder.append(", dcPort=");
		builder.append(dcPort);
		builder.append(", gcPort=");
		builder.append(gcPort);
		builder.append(", maxRange=");
		builder.append(maxRange);
		builder.append(", enableSiteDiscovery=");
		builder.append(enableSiteDiscovery);
		builder.append(", useSrvRecord=");
		builder.append(useSrvRecord);
		builder.append(", preferredIPs=");
		builder.append(preferredIPs);
		builder.append(", preferredSiteName=");
		builder.append(preferredSiteName);
		builder.append(", certificateGroupName=");
		builder.append(certificateGroupName);
		builder.append(", eaTemplateName=");
		builder.append(eaTemplateName);
		builder.append(", ssoTemplateName=");
		builder.append(ssoTemplateName);
		builder.append(", adminGroups=");
		builder.append(adminGroups);
		builder.append(", serviceAccounts=");
		builder.append(serviceAccounts);
		builder.append(", joinAccounts=");
		builder.append(joinAccounts);
		builder.append(", enrollAccounts=");
		builder.append(enrollAccounts);
		builder.append("]");
		return builder.toString();
	}

}

/*
 * Mutable bean for the settings used to reach a directory domain: suffix, protocol, dcPort and
 * gcPort, two lookup flags, preferred IPs and site, and a certificate group name. Fields are
 * protected so AdDomain can read them directly in its own toString. Values are stored as given,
 * with no validation and with Java defaults (null, 0, false) until set.
 */
package com.jaldetro.directory.model;

import java.util.List;

/**
 * AD domain connection configuration.
 * 
 */
public class AdDomainConnectionInfo {
	//
	// Instance fields
	//

	protected String suffix;
	protected String protocol;
	protected String preferredSiteName;
	protected String certificateGroupName;
	/**
	 * Reads 0 until set. Neither port setter checks the range, so any int is accepted.
	 */
	protected int dcPort;
	protected int gcPort;
	protected boolean enableSiteDiscovery;
	/**
	 * Defaults to false, like enableSiteDiscovery.
	 */
	protected boolean useSrvRecord;

	// Lists
	protected List<String> preferredIPs;

	//
	// Getters and setters (caution when using these, this is mutable object)
	//

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public List<String> getPreferredIPs() {
		return preferredIPs;
	}

	/**
	 * Stores the reference, so later changes to the caller's list are seen here.
	 */
	public void setPreferredIPs(List<String> preferredIPs) {
		this.preferredIPs = preferredIPs;
	}

	public String getPreferredSiteName() {
		return preferredSiteName;
	}

	public void setPreferredSiteName(String preferredSiteName) {
		this.preferredSiteName = preferredSiteName;
	}

	public String getCertificateGroupName() {
		return certificateGroupName;
	}

	public void setCertificateGroupName(String certificateGroupName) {
		this.certificateGroupName = certificateGroupName;
	}

	public int getDcPort() {
		return dcPort;
	}

	public void setDcPort(int port) {
		this.dcPort = port;
	}

	public int getGcPort() {
		return gcPort;
	}

	public void setGcPort(int port) {
		this.gcPort = port;
	}

	public boolean getEnableSiteDiscovery() {
		return enableSiteDiscovery;
	}

	public void setEnableSiteDiscovery(boolean enableSiteDiscovery) {
		this.enableSiteDiscovery = enableSiteDiscovery;
	}

	public boolean getUseSrvRecord() {
		return useSrvRecord;
	}

	public void setUseSrvRecord(boolean useSrvRecord) {
		this.useSrvRecord = useSrvRecord;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdDomainConnectionInfo [suffix=");
		builder.append(suffix);
		builder.append(", protocol=");
		builder.append(protocol);
		builder.append(", dcPort=");
		builder.append(dcPort);
		builder.append(", gcPort=");
		builder.append(gcPort);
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
		builder.append("]");
		return builder.toString();
	}

}

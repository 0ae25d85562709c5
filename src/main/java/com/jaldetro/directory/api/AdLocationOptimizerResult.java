/*
 * Collects the outcome of one location discovery: its discovery and directory kinds, the DNS
 * domain and forest names, and a list of AdAddress copies. Setters return this for chaining.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdAddress;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AdLocationOptimizerResult {
	public enum DiscoveryType {
		FOREGROUND,
		BACKGROUND
	}
	
	private DiscoveryType discoveryType;
	
	public enum DirectoryType {
		DC,
		GC
	}
	
	private DirectoryType directoryType;
	
	private String dnsDomainName;
	
	private String dnsForestName;
	
	private List<AdAddress> adAddresses = new LinkedList<AdAddress>();

	public DiscoveryType getDiscoveryType() {
		return discoveryType;
	}

	public AdLocationOptimizerResult setDiscoveryType(DiscoveryType discoveryType) {
		this.discoveryType = discoveryType;
		return this;
	}

	public DirectoryType getDirectoryType() {
		return directoryType;
	}

	public AdLocationOptimizerResult setDirectoryType(DirectoryType directoryType) {
		this.directoryType = directoryType;
		return this;
	}

	public String getDnsDomainName() {
		return dnsDomainName;
	}

	public AdLocationOptimizerResult setDnsDomainName(String dnsDomainName) {
		this.dnsDomainName = dnsDomainName;
		return this;
	}

	public String getDnsForestName() {
		return dnsForestName;
	}

	/**
	 * Keeps the first non-blank forest name: passing null, then 'forest1', then 'forest2' leaves
	 * 'forest1', and blank input never overwrites it.
	 */
	public AdLocationOptimizerResult trySetDnsForestName(String dnsForestName) {
		//Only set forest name if don't have yet, and new value isn't blank
		//TODO: Validate that passed-in forest name is same as one already set
		if (StringUtils.isBlank(this.dnsForestName) 
				&& StringUtils.isNotBlank(dnsForestName)) {
			this.dnsForestName = dnsForestName;
		}
		
		return this;
	}

	/**
	 * Returns the live list, so callers see later additions and can modify it.
	 */
	public List<AdAddress> getAdAddresses() {
		return adAddresses;
	}
	
	/**
	 * Stores adAddress.clone() rather than the caller's object, so later changes to that object do
	 * not reach this list; a null argument throws NullPointerException.
	 */
	public void addAdAddress(AdAddress adAddress) {
		//Copy before adding
		this.adAddresses.add(adAddress.clone());
	}
}

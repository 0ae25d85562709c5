/*
 * Holds the identity fields shared by directory principals: domain name, distinguished name, GUID
 * and SID. Setters return this for chaining, and the fields are protected so subclasses read them
 * directly. The common name is not stored; it is derived from the DN on each call.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

public class AdPrincipal {
	
	
	protected String domainName;
	protected String dn;
	protected String guid;
	protected String sid;
	

	public String getDomainName() {
		return domainName;
	}
	public AdPrincipal setDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}
	
	public String getDn() {
		return dn;
	}
	public AdPrincipal setDn(String dn) {
		this.dn = dn;
		return this;
	}
	
	/**
	 * Computed through ActiveDirectoryUtil.nameFromDn on every call, so it always follows the
	 * latest setDn.
	 */
	public String getCn() {
		return ActiveDirectoryUtil.nameFromDn(dn);
	}
	
	public String getGuid() {
		return guid;
	}
	public AdPrincipal setGuid(String guid) {
		this.guid = guid;
		return this;
	}
	
	public String getSid() {
		return sid;
	}
	public AdPrincipal setSid(String sid) {
		this.sid = sid;
		return this;
	}
}

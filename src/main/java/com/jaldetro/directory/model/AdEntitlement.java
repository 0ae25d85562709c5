/*
 * Mutable holder for one user or group entitlement: a guid, a domainHint, an optional name and a
 * flag marking a group. Setters return this so calls can be chained.
 */
package com.jaldetro.directory.model;

import org.apache.commons.lang3.StringUtils;

/**
 * Directory user or group entitlement.
 *
 */
public class AdEntitlement {
	private String domainHint;
	private String guid;
	private String name;
	/**
	 * Defaults to false, meaning the entitlement is treated as a user until setGroup(true).
	 */
	private boolean isGroup;

	public AdEntitlement setDomainHint(String domainHint) {
		this.domainHint = domainHint;
		return this;
	}

	public String getDomainHint() {
		return domainHint;
	}

	public boolean isGroup() {
		return isGroup;
	}

	public AdEntitlement setGroup(boolean isGroup) {
		this.isGroup = isGroup;
		return this;
	}

	public String getGuid() {
		return guid;
	}

	public AdEntitlement setGuid(final String guid) {
		this.guid = guid;
		return this;
	}

	public String getName() {
		return name;
	}

	public AdEntitlement setName(final String name) {
		this.name = name;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdEntitlement [domainHint=");
		builder.append(domainHint);
		builder.append(", guid=");
		builder.append(guid);
		builder.append(", isGroup=");
		builder.append(isGroup);
		// A blank name is left out. The other fields always print, with null shown as "null".
		if (StringUtils.isNotBlank(name)) {
			builder.append(", name=");
			builder.append(name);
		}
		builder.append("]");
		return builder.toString();
	}

}

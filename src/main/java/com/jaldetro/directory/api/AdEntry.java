/*
 * Holds a directory entry as attribute names mapped to value lists, and maps a few of those
 * attributes onto an AdUser.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;

public class AdEntry {
	/**
	 * The case-insensitive ordering lets 'objectGUID' and 'objectguid' reach the same value list.
	 */
	private Map<String,List<String>> attributes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public boolean hasAttribute(String att) {
		return CollectionUtils.isNotEmpty(attributes.get(att));
	}
	
	/**
	 * Returns the first value, or null when the attribute is absent or its list is empty.
	 */
	public String getAttribute(String att) {
		List<String> vals = attributes.get(att);

		if (CollectionUtils.isNotEmpty(vals)) {
			return vals.get(0);
		}
		else {
			return null;
		}
	}

	public List<String> getMultiValueAttribute(String att) {
		return attributes.get(att);
	}

	public Map<String, List<String>> getAttributeMap() {
		return attributes;
	}

	/**
	 * Values append in arrival order and duplicates are kept, so adding 'a' twice under one name
	 * yields [a, a].
	 */
	public void addAttribute(String att, String val) {
		List<String> vals = attributes.get(att);

		if (vals == null) {
			vals = new ArrayList<>();
			attributes.put(att, vals);
		}

		vals.add(val);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdEntry [attributes=");
		builder.append(attributes);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Any attribute the entry lacks leaves the matching AdUser field null.
	 */
	public AdUser toAdUser() {
		AdUser rv = new AdUser();

		rv.setGuid(getAttribute("objectGUID"));
		rv.setSid(getAttribute("objectSid"));
		rv.setDomain(getAttribute("nETBIOSName"));
		rv.setUserDn(getAttribute("distinguishedName"));
		rv.setLoginName(getAttribute("sAMAccountName"));
		rv.setUserPrincipalName(getAttribute("userPrincipalName"));

		return rv;
	}
}

/*
 * Holds a refresh policy made of a type plus optional day and usage numbers. It converts the
 * policy to and from a name-value string through the NameValuePairAttribute helpers. Only the type
 * is checked against the three allowed values.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Arrays;
import java.util.HashMap;

public class SVIRefreshPolicy extends NameValuePairAttribute {
	// Refresh Policy Fields.
	//
	public static final String REFRESH_ALWAYS = "Always";
	public static final String REFRESH_NEVER = "Never";
	public static final String REFRESH_CONDITIONAL = "Conditional";
	
	public static final String TYPE = "type";
	public static final String DAYS = "days";
	public static final String USAGE = "usage";

	/**
	 * Checked case-sensitively by setType, so "always" or null is rejected.
	 */
	private final String[] VALID_TYPES = {REFRESH_ALWAYS, REFRESH_NEVER, REFRESH_CONDITIONAL};
	private String type;
	private Integer days;
	private Integer usage;

	public SVIRefreshPolicy() {
	}
	
	/**
	 * Keys absent from the string leave their field null. A days or usage value that is present
	 * but not an integer throws NumberFormatException, and an unknown type throws
	 * IllegalArgumentException.
	 */
	public SVIRefreshPolicy(String adamString) {
		HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
		if (nameValueMap.get(TYPE) != null) {
			setType(nameValueMap.get(TYPE));
		}
		if (nameValueMap.get(DAYS) != null) {
			setDays(Integer.parseInt(nameValueMap.get(DAYS)));	
		}
		if (nameValueMap.get(USAGE) != null) {
			setUsage(Integer.parseInt(nameValueMap.get(USAGE)));
		}
	}

	/**
	 * Writes only non-null fields, in the order type, days, usage, so a default-constructed policy
	 * gives an empty string.
	 */
	public String getADAMStringRepresentation() {
		StringBuilder sb = new StringBuilder();
		if (getType() != null) {
			appendNVP(sb, TYPE, getType());
		}
		if (getDays() != null) {
			appendNVP(sb, DAYS, getDays());
		}
		if (getUsage() != null) {
			appendNVP(sb, USAGE, getUsage());
		}
		return sb.toString();
	}

	public String getType() {
		return type;
	}

	public void setType(String type) throws IllegalArgumentException {
		if (!Arrays.asList(VALID_TYPES).contains(type)) {
			throw new IllegalArgumentException("Invalid type:" + type);
		}
		this.type = type;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public Integer getUsage() {
		return usage;
	}

	public void setUsage(Integer usage) {
		this.usage = usage;
	}
}

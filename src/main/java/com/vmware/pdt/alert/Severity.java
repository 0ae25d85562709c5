/*
 * Defines three alert severities, each with a numeric level from 0 to 2 and a display name, plus a
 * case-insensitive lookup from text.
 */
package com.vmware.pdt.alert;

import java.util.HashMap;
import java.util.Map;

public enum Severity {
	
	INFO(0, "Info"), WARN(1, "Warn"), CRITICAL(2, "Critical");
	
	/**
	 * Keys are the upper-cased display names, so a lookup matches whatever the letter case of its
	 * input.
	 */
	private static final Map<String, Severity> NAME_MAP;
	
	static {
		NAME_MAP = new HashMap<String, Severity>();
		NAME_MAP.put(INFO.toString().toUpperCase(), INFO);
		NAME_MAP.put(WARN.toString().toUpperCase(), WARN);
		NAME_MAP.put(CRITICAL.toString().toUpperCase(), CRITICAL);
	}
	
	/**
	 * Returns INFO for null or unknown names; for example "critical" upper-cases to CRITICAL and
	 * matches, while "high" finds no key and falls back to INFO.
	 */
	public static Severity getSeverity(String name) {
		if(null == name) {
			return Severity.INFO;
		}
		Severity s = NAME_MAP.get(name.toUpperCase());
		return null == s ? Severity.INFO : s;
	}
	
	private int _level;
	
	private String _name;
	
	private Severity(int level, String name) {
		_level = level;
		_name = name;
	}
	
	public int getLevel() {
		return _level;
	}
	
	@Override
	public String toString() {
		return _name;
	}
}

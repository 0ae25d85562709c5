/*
 * Maps the lowercase strings green, yellow and red to enum constants and back.
 */
package com.vmware.vim.health.impl;

/**
 * Enumeration of health status
 */
public enum HealthStatus {
	green("green"),
	yellow("yellow"),
	red("red");

	private String _name;
	
	HealthStatus(String name) {
		_name = name;
	}
	
	/**
	 * Compares case-sensitively with each constant's string, so unknown or null names return null.
	 */
	public static HealthStatus getType(String name) {
		for(HealthStatus t : HealthStatus.values()) {
			if(t._name.equals(name)) {
				return t;
			}
		}
		return null;
	}
	
	public String toString() {
		return _name;
	}
	
	public static String toString(HealthStatus status) {
		return status._name;
	}
}

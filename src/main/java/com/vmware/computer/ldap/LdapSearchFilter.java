/*
 * Filter templates whose `%s` placeholders are filled by String.format.
 */
package com.vmware.computer.ldap;

public enum LdapSearchFilter {
	ALL_COMPUTERS("(objectClass=computer)"),
	/**
	 * `format("HOST1")` yields `(&(objectClass=computer)(sAMAccountName=HOST1$))`, because the
	 * trailing `$` is added by the template.
	 */
	COMPUTER_BY_NAME("(&(objectClass=computer)(sAMAccountName=%s$))"),

	SUBNET("(objectClass=subnet)"),

	GROUP("(objectclass=group)"),

	/**
	 * The `%s` inserts extra filter clauses inside the AND.
	 */
	USER("(&(objectClass=user)(objectCategory=person)%s)"),

	ALL("(objectClass=*)");

	private final String filterTemplate;

	LdapSearchFilter(String filterTemplate) {
		this.filterTemplate = filterTemplate;
	}

	public String format(Object...args) {
		return String.format(filterTemplate, args);
	}
}

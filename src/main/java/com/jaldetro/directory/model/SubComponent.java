package com.jaldetro.directory.model;

// AD subcomponent
public enum SubComponent {
	
	/**
	 * Declaration order fixes ordinal() and compareTo results.
	 */
	NONE,			// not a subcomponent
	KRB5_JAVA,		// Java Kerberos
	KRB5_NATIVE,	// native Kerberos
	UBID_LDAP;		// uBID LDAP

}

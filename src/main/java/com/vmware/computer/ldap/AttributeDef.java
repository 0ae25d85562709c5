/*
 * Enumerates the LDAP attributes the code reads or writes. Each constant maps to its LDAP
 * attribute name, and some are flagged as binary. The binary ones are also recorded in a lowercase
 * name set, so `isBinary` can test a plain string.
 */
package com.vmware.computer.ldap;

import java.util.HashSet;
import java.util.Set;

public enum AttributeDef {
	accountDisabled("accountDisabled"),
	description("description"),
	name("name"),
	objectClass("objectClass"),
	objectGUID("objectGUID", true),
	objectSid("objectSid", true),
	sAMAccountName("sAMAccountName"),
	unicodePwd("unicodePwd", true),
	userAccountControl("userAccountControl"),
	cn("cn"),
	siteObject("siteObject"),
	member("member"),
	encryption("msDS-SupportedEncryptionTypes");

	/**
	 * A holder class is needed because an enum constructor may not read the enum's own
	 * non-constant static fields, and that set is written during construction.
	 */
	private static class BinaryAttrs {
		static Set<String> binaryAttrs = new HashSet<String>();
	}

	String attributeName;
	private final boolean isBinary;

	AttributeDef(String attributeName) {
		this(attributeName, false);
	}

	AttributeDef(boolean isBinary) {
		this(null, isBinary);
	}

	AttributeDef(String attributeName, boolean isBinary) {
		if (attributeName != null) {
			this.attributeName = attributeName;
		} else {
			this.attributeName = this.name();
		}

		this.isBinary = isBinary;
		if (this.isBinary) {
			// Stores the lowercased constant name, not the LDAP name, so `isBinary("ObjectGUID")`
			// is true while the check is case-insensitive.
			BinaryAttrs.binaryAttrs.add(name().toLowerCase());
		}
	}

	public static AttributeDef fromString(String string) {
		// Matches the Java constant name exactly, so "encryption" resolves but
		// "msDS-SupportedEncryptionTypes" throws IllegalArgumentException.
		return valueOf(string);
	}

	public static boolean isBinary(String attrName) {
		return BinaryAttrs.binaryAttrs.contains(attrName.toLowerCase());
	}

	public String getAttributeName() {
		return attributeName;
	}

	public static String[] getAttributeNames(AttributeDef...attrNames) {
		String[] strAttrNames = new String[attrNames.length];
		for (int i = 0; i < attrNames.length; i++) {
			if (attrNames[i].attributeName != null) {
				strAttrNames[i] = attrNames[i].attributeName;
			} else {
				strAttrNames[i] = attrNames[i].name();
			}
		}
		return strAttrNames;
	}
}

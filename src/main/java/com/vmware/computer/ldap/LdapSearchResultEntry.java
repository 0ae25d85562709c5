/*
 * One search result entry, with its attributes keyed by LDAP attribute name. Each name maps to a
 * string or binary value set, and `toString` prints an LDIF-like dump.
 */
package com.vmware.computer.ldap;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class LdapSearchResultEntry extends LdapEntry {
	private final Map<String, LdapAttributeValue> attributes = new HashMap<>();

	public LdapSearchResultEntry(String dn) {
		super(dn);
	}

	public void addAttribute(String attrName, String...values) {
		// Replaces any earlier value stored under the same name instead of merging.
		attributes.put(attrName, new LdapAttributeValue.StringValue(values));
	}

	public void addAttribute(String attrName, byte[]...values) {
		attributes.put(attrName, new LdapAttributeValue.BinaryValue(values));
	}

	/**
	 * The map is case-sensitive, so a name stored in different case is missed; for example,
	 * `encryption` looks up "msDS-SupportedEncryptionTypes".
	 */
	public LdapAttributeValue getAttribute(AttributeDef attrDef) {
		// Looks up by LDAP name, the name a search stores each attribute under.
		return attributes.get(attrDef.getAttributeName());
	}

	public Map<String, LdapAttributeValue> getAttributes() {
		return attributes;
	}



	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("dn: " + getDn() + "\n");
		for (Map.Entry<String, LdapAttributeValue> attr : attributes.entrySet()) {
			String attrName = attr.getKey();
			LdapAttributeValue value = attr.getValue();
			// Binary values are printed as hex, so raw bytes never reach the text.
			if (value instanceof LdapAttributeValue.StringValue) {
				for (String v : value.getValues()) {
					builder.append(attrName + ": " + v + "\n");
				}
			} else {
				for (byte[] v : value.getBinaryValues()) {
					builder.append(attrName + ": " + Hex.encodeHexString(v) + "\n");
				}
			}
		}
		return builder.toString();
	}
}

/*
 * Group principal that keeps a groupType bit mask and tests single bits of it. Its name accessors
 * read and write the inherited dn field.
 */
package com.jaldetro.directory.model;

/**
 * Active Directory group.
 * 
 */
public class AdGroup extends AdPrincipal {
	//
	// Instance fields
	//

	private int groupType;

	//
	// Getters and setters
	//

	public String getName() {
		// getName and setName both go through dn, so name and dn always hold the same value.
		return dn;
	}

	public AdGroup setName(String name) {
		this.dn = name;
		return this;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	// Group type flag checks (ADS_GROUP_TYPE_ENUM bits)

	public boolean isBuiltinGroup() {
		return (groupType & 1) != 0;
	}

	public boolean isGlobalGroup() {
		return (groupType & 2) != 0;
	}

	public boolean isLocalGroup() {
		return (groupType & 4) != 0;
	}

	public boolean isUniversalGroup() {
		return (groupType & 8) != 0;
	}

	public boolean isSecurityGroup() {
		// 0x80000000 is the int sign bit, so this is true exactly when groupType is negative. For
		// example, 0x80000002 tests as both security and global.
		return (groupType & 0x80000000) != 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdGroup [domainName=");
		builder.append(domainName);
		builder.append(", dn=");
		builder.append(dn);
		builder.append(", guid=");
		builder.append(guid);
		if (sid != null) {
			builder.append(", sid=");
			builder.append(sid);
		}
		// A zero groupType is left out. Integer.toHexString prints the value unsigned, so
		// -2147483646 appears as 0x80000002.
		if (groupType != 0) {
			builder.append(", groupType=0x");
			builder.append(Integer.toHexString(groupType));
		}
		builder.append("]");
		return builder.toString();
	}

}

/*
 * Base for entities that belong to groups, storing a required set of parent group names that
 * subclasses read directly.
 */
package com.vmware.identity.migration.entities;

import java.util.Set;

abstract class GroupMember extends AbstractEntity {
	final Set<String> parentGroupNames;

	GroupMember(Set<String> parentGroupNames) {
		assert parentGroupNames != null;

		this.parentGroupNames = parentGroupNames;
	}

	public Set<String> getParentGroupNames() {
		return parentGroupNames;
	}
}

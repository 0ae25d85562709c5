/*
 * Group entity holding a name, an optional description, the names of its parent groups, and two
 * maps of member group and member user names keyed by string. It passes itself to the serializer
 * or importer and orders itself against other entities for import. Equality and hashing cover all
 * five of these fields. The member maps are never null because the constructor and setters
 * substitute empty maps.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public final class Group extends GroupMember {
	private final String description;
	private final String name;
	/**
	 * Not final, so the setters can replace the maps after construction.
	 */
	private Map<String, List<String>> fspMemberGroups;
	private Map<String, List<String>> fspMemberUsers;

	public Group(String name, String description,
			Set<String> parentGroupNames, Map<String, List<String>> memberGroups,
			Map<String, List<String>> memberUsers) {
		super(parentGroupNames);

		assert name != null;

		this.name = name;
		this.description = description;
		// A null argument becomes a new mutable HashMap, unlike the setters below, which
		// substitute an immutable empty map.
		this.fspMemberGroups = (memberGroups == null) ? new HashMap<String, List<String>>() : memberGroups;
		this.fspMemberUsers = (memberUsers == null) ? new HashMap<String, List<String>>() : memberUsers;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer entitiesSerializer) {
		assert entitiesSerializer != null;

		return entitiesSerializer.saveGroup(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importGroup(this);
	}

	/**
	 * Another Group yields independence, an ExternalIdentitySource yields -1 so the group is
	 * marked as depending on it, and any other entity yields 1.
	 */
	@Override
	public int compareTo(Entity other) {
		int result = Entity.SECOND_ENTITY_IS_DEPENDENT_ON_FIRST_ONE_DURING_IMPORT;
		if (other.getClass() == Group.class) {
			result = Entity.BOTH_ENTITIES_ARE_INDEPENDENT_DURING_IMPORT;
		} else if (other.getClass() == ExternalIdentitySource.class) {
			result = Entity.FIRST_ENTITY_IS_DEPENDENT_ON_SECOND_ONE_DURING_IMPORT;
		}

		return result;
	}

	/**
	 * Uses the 31-multiplier scheme over the same five fields that equals compares, so equal
	 * groups hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(description);
		result = prime * result + name.hashCode();
		result = prime * result + ObjectUtils.hashCode(parentGroupNames);
		result = prime * result + ObjectUtils.hashCode(fspMemberGroups);
		result = prime * result + ObjectUtils.hashCode(fspMemberUsers);

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = true;

		if (this == obj) {
			return true;
		}

		if ((obj == null) || (getClass() != obj.getClass())) {
			result = false;
		} else {
			Group other = (Group) obj;
			result = ObjectUtils.equals(this.description, other.description) &&
					this.name.equals(other.name) &&
					ObjectUtils.equals(this.parentGroupNames, other.parentGroupNames) &&
					ObjectUtils.equals(this.fspMemberUsers, other.fspMemberUsers) &&
					ObjectUtils.equals(this.fspMemberGroups, other.fspMemberGroups);
		}

		return result;
	}

	@Override
	public String toString() {
		return String.format("Group[name=%s, description=%s, parentGroups=%s, fspMemberGroups=%s, fspMemberUsers=%s]",
				name, description, parentGroupNames, fspMemberGroups, fspMemberUsers);
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public Set<String> getParentGroupNames() {
		return parentGroupNames;
	}

	public Map<String, List<String>> getFspMemberUsers() {
	    return fspMemberUsers;
	}

	/**
	 * Null becomes Collections.emptyMap(), which rejects later puts.
	 */
	public void setFspMemberUsers(Map<String, List<String>> fspMemberUsers) {
		this.fspMemberUsers = (fspMemberUsers == null) ? Collections.<String, List<String>>emptyMap() : fspMemberUsers;
	}

	public Map<String, List<String>> getFspMemberGroups() {
		return fspMemberGroups;
	}

	public void setFspMemberGroups(Map<String, List<String>> groups) {
		this.fspMemberGroups = (groups == null) ? Collections.<String, List<String>>emptyMap() : groups;
	}
}

/*
 * Carries the users and the domain groups of one domain as maps with string keys. The constructor
 * always overwrites the empty-map defaults, so a null argument leaves that map null, and the
 * getters return the stored maps themselves.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;

import java.util.Collections;
import java.util.Map;

public class AdDomainUsersResult {
	Map<String,AdUser> users = Collections.emptyMap();
	Map<String,AdGroup> domainGroups = Collections.emptyMap();

	public AdDomainUsersResult(Map<String, AdUser> users, Map<String, AdGroup> domainGroups) {
		this.users = users;
		this.domainGroups = domainGroups;
	}

	public Map<String, AdUser> getUsers() {
		return users;
	}

	public void setUsers(Map<String, AdUser> users) {
		this.users = users;
	}

	public Map<String, AdGroup> getDomainGroups() {
		return domainGroups;
	}

	public void setDomainGroups(Map<String, AdGroup> domainGroups) {
		this.domainGroups = domainGroups;
	}
}

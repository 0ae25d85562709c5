/*
 * A principal whose group memberships are a fixed set given at construction, so group matching
 * reduces to a set lookup.
 */
package com.vmware.vim.query.core;

import java.util.Collections;
import java.util.Set;

public class SimplePrincipal extends AbstractPrincipal {
	Set<Principal> _groups;
	
	public SimplePrincipal(String name, boolean isGroup) {
		// The empty default means such a principal belongs to no group.
		this(name, isGroup, Collections.<Principal>emptySet());
	}
	
	public SimplePrincipal(String name, boolean isGroup, Set<Principal> groups) {
		super(name, isGroup);
		_groups = groups;
	}

	@Override
	protected boolean isMemberOfGroup(Principal group) {
		return _groups.contains(group);
	}

	@Override
	public void close() {
	}

	@Override
	public boolean refresh() {
		// Nothing is reloaded, yet the refresh is always reported as successful.
		return true;
	}

}

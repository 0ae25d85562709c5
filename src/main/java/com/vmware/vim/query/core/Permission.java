/*
 * Immutable grant of a set of role ids to one principal on one object, with a propagate flag and a
 * version. Both constructors copy the ids into a fresh HashSet wrapped as unmodifiable, so later
 * changes by the caller do not leak in and duplicate ids collapse.
 */
package com.vmware.vim.query.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Permission {
	private final String _objectId;
	private final Principal _principal;
	private final Set<Long> _roleIds;
	private final boolean _propagate;
	private final long _version;
	
	public Permission(String objectId, Principal principal, long[] roleIds, boolean propagate, long version) {
		_objectId = objectId;
		_principal = principal;
		Set<Long> set = new HashSet<Long>();
		// A null array yields an empty role set rather than an error.
		if (roleIds != null) {
			for (long id : roleIds) {
				set.add(id);
			}
		}
		_roleIds = Collections.unmodifiableSet(set);
		_propagate = propagate;
		_version = version;
	}
	
	public Permission(String objectId, Principal principal, Collection<Long> roleIds, boolean propagate, long version) {
		_objectId = objectId;
		_principal = principal;
		// Unlike the array form, a null collection here throws NullPointerException from the
		// HashSet constructor.
		Set<Long> set = new HashSet<Long>(roleIds);
		_roleIds = Collections.unmodifiableSet(set);
		_propagate = propagate;
		_version = version;
	}
	
	public String getObjectId() {
		return _objectId;
	}
	
	public Principal getPrincipal() {
		return _principal;
	}
	
	public Set<Long> getRoleIds() {
		return _roleIds;
	}
	
	public boolean getPropagate() {
		return _propagate;
	}
	
	public long getVersion() {
	    return _version;
	}
	
	/**
	 * The leading newline prints each permission on its own line. The version is left out, and
	 * calling _principal.getName() requires a non-null principal.
	 */
	public String toString() {
		return "\nPermission on: " +
				"obj:" + _objectId +
				" principal:" + _principal.getName() + 
				" roleids: " + _roleIds +
				" propagate: " + _propagate;
	}
}

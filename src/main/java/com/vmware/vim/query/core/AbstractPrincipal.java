/*
 * Base principal that normalizes the name once and defines identity as the group flag plus the
 * case-insensitive name. Subclasses supply only the group-membership test, which matches falls
 * back to when the other principal is a group.
 */
package com.vmware.vim.query.core;

import com.vmware.vim.query.core.util.NormalizedPrincipalHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractPrincipal implements Principal {
	protected final Log _log;
	
	protected String _name;
	protected boolean _isGroup;
	protected int _hash;
	
	@Override
	public String getName() {
		return _name;
	}
	
	@Override
	public boolean isGroup() {
		return _isGroup;
	}
	
	public AbstractPrincipal(String name, boolean isGroup) {
		_log = LogFactory.getLog(this.getClass());
		_name = NormalizedPrincipalHelper.getNormalizedPrincipal(name);
		_isGroup = isGroup;
		// Lower-casing before hashing keeps names that differ only in case, which equals treats as
		// equal, on the same hash. Adding 1 for groups separates a user and a group with the same
		// name.
		_hash = (_isGroup ? 1 : 0) + _name.toLowerCase().hashCode();
	}
	
	@Override
	public int hashCode() {
		return _hash;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Other Principal implementations are never equal to this one, even with the same name and
		// flag.
		if (!(obj instanceof AbstractPrincipal)) {
			return false;
		}
		AbstractPrincipal other = (AbstractPrincipal) obj;
		if (_isGroup != other._isGroup) {
			return false;
		}
		return _name.equalsIgnoreCase(other._name);
	}
	
	/**
	 * @param other
	 * @return True if this matches 'other', a user/group in ACE.
	 * Note: Function is not commutative.
	 */
	@Override
	public boolean matches(Principal other) {
		// A group calling this on a user gets false unless the two are equal, since membership is
		// checked only toward a group.
		if (this.equals(other)) {
			return true;
		} else if (other.isGroup()) {
			return isMemberOfGroup(other);
		}
		return false;
	}
	
	
	protected abstract boolean isMemberOfGroup(Principal group);
}

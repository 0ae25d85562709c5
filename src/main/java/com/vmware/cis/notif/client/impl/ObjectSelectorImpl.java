/*
 * Mutable holder of the selected object ids. The no-argument constructor leaves them null until
 * setObjectIds, and the collection is kept and returned by reference.
 */
package com.vmware.cis.notif.client.impl;

import com.vmware.cis.notif.client.ObjectSelector;

import java.net.URI;
import java.util.Collection;

public class ObjectSelectorImpl implements ObjectSelector {

	public ObjectSelectorImpl() {
		
	}
	
	public ObjectSelectorImpl(Collection<URI> objectIds) {
		_objectIds = objectIds;
	}
	
	private Collection<URI> _objectIds;


	@Override
	public Collection<URI> getObjectIds() {
		return _objectIds;
	}
	
	public void setObjectIds(Collection<URI> ids) {
		_objectIds = ids;
	}

}

/*
 * Immutable holder of the authorization details attached to one item: its product, root element,
 * owning principal, provider and parent links. Every value is set once in the constructor and only
 * read afterwards.
 */
package com.vmware.vim.query.core;

public final class AuthFilterInfo {
	/**
	 * The deleted state is only carried as data here. Nothing in this class hides or rejects
	 * deleted entries.
	 */
	private final boolean _deleted;
	private final String _product;
	private final String _rootElemNamespace;
	private final String _rootElemLocalName;
	private final Principal _owner;
	private final String _providerUuid;
	private final String _parentId;
	/**
	 * A second parent id kept alongside _parentId. This class never chooses between the two.
	 */
	private final String _altParentId;
	
	/**
	 * Stores the arguments as given, with no null checks, so any getter may return null.
	 */
	public AuthFilterInfo(
			final boolean deleted,
			final String product, 
			final String rootElemNamespace,
			final String rootElemLocalName,
			final Principal owner,
			final String providerUuid,
			final String parentId,
			final String altParentId) {
		_deleted = deleted;
		_product = product;
		_rootElemNamespace = rootElemNamespace;
		_rootElemLocalName = rootElemLocalName;
		_owner = owner;
		_providerUuid = providerUuid;
		_parentId = parentId;
		_altParentId = altParentId;
	}
	
	public boolean isDeleted() {
		return _deleted;
	}
	
	public String getProduct() {
		return _product;
	}

	public String getRootElemNamespace() {
		return _rootElemNamespace;
	}

	public String getRootElemLocalName() {
		return _rootElemLocalName;
	}

	public Principal getOwner() {
		return _owner;
	}

	public String getProviderUuid() {
		return _providerUuid;
	}

	public String getParentId() {
		return _parentId;
	}

	public String getAltParentId() {
		return _altParentId;
	}
}

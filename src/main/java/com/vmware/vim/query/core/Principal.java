package com.vmware.vim.query.core;

/**
 * Abstracts a principal (may be a user or group) on which access control may be applied.
 */
public interface Principal {
	public String getName();
	public boolean isGroup();
	/**
	 * The order of the arguments can matter. AbstractPrincipal's version is not commutative.
	 */
	public boolean matches(Principal other);
	public void close();
	public boolean refresh();
}

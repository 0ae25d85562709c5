package com.vmware.vim.constants.vim;

/**
 * The network manager manages all the networks on an
 * {@link ENVIRONMENT_BROWSER}. It can be used to determine the mapping of the
 * underlying networks to specific hosts, and as the mechanism for adding new networks
 * to hosts.
 * 
 *
 */
public final class NETWORK_MANAGER {
	/**
	 * Name of the type represented by XML element {@code vim:NetworkManager}
	 */
	public final static String NS_TYPE_ = "vim25:NetworkManager";
	/**
	 * Only type names are defined. This class names no property paths.
	 */
	public final static String TYPE_ = "NetworkManager";
}

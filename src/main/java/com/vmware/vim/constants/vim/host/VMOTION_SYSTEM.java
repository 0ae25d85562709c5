package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * VMOTION_SYSTEM constants for the Vim.host.VMotionSystem specification.
 * <p>
 * The VMotionSystem managed object provides access to the vmotion network.
 */

public final class VMOTION_SYSTEM {

	/**
	 * Unlike the spec classes, every member here is static and the paths carry no prefix, so
	 * "ipConfig" and "value._length" are used as they stand. The nested objects are built once, at
	 * class initialization.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionSystem";
	/**
	 * The IP_CONFIG field and the IP_CONFIG type share a name. Java keeps field and type names
	 * apart, so "new IP_CONFIG" below still refers to the class.
	 */
	public final static String TYPE_ = "HostVMotionSystem";

	/**
	 * IP configuration for vmotion networking.
	 */
	public final static String IP_CONFIG = "ipConfig";
	/**
	 * IP configuration for vmotion networking.
	 */
	public final static IP_CONFIG IP_CONFIG_ = new IP_CONFIG("ipConfig");
	/**
	 * Network configuration for the vmotion service.
	 */
	public final static String NET_CONFIG = "netConfig";
	/**
	 * Network configuration for the vmotion service.
	 */
	public final static VMOTION_SYSTEM_NET_CONFIG NET_CONFIG_ = new VMOTION_SYSTEM_NET_CONFIG("netConfig");
	/**
	 * Custom value to an extensible managed object.
	 */
	public final static String VALUE = "value";
	/**
	 * Size of the list identified by {@link #VALUE}
	 */
	public final static String VALUE_LENGTH_ = "value._length";
	/**
	 * Size of the list identified by {@link #VALUE}
	 */
	public final static String VALUE_LENGTH_PC = "value.length";
	/**
	 * Custom value to an extensible managed object.
	 */
	public final static CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
	/**
	 * Description of a custom field.
	 */
	public final static String AVAILABLE_FIELD = "availableField";
	/**
	 * Size of the list identified by {@link #AVAILABLE_FIELD}
	 */
	public final static String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
	/**
	 * Size of the list identified by {@link #AVAILABLE_FIELD}
	 */
	public final static String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	/**
	 * Description of a custom field.
	 */
	public final static CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

}

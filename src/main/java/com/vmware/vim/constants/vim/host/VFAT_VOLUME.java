/*
 * Builds dotted paths for HostVfatVolume from a prefix. The type name sits in TYPE__, apart from
 * the instance field TYPE.
 */
package com.vmware.vim.constants.vim.host;

public final class VFAT_VOLUME {
	public static final String TYPE__ = ""
			+ "HostVfatVolume";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostVfatVolume";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>type</b> : attribute
	 */
	public final String TYPE;
	/**
	 * <b>name</b> : attribute
	 */
	public final String NAME;
	/**
	 * <b>capacity</b> : attribute
	 */
	public final String CAPACITY;
	public VFAT_VOLUME (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		// This is the path of the type attribute, for example "f.type" for prefix "f".
		TYPE = p + ".type";
		NAME = p + ".name";
		CAPACITY = p + ".capacity";
	}
}

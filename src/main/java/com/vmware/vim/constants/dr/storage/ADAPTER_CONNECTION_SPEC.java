/*
 * Builds property paths for a DrStorageAdapterConnectionSpec under a prefix. Unlike in the prompt
 * holder, username and password are leaf paths here. The address and opaque arrays lead into
 * KEY_VALUE holders from the vim constants package rather than into prompt holders.
 */
package com.vmware.vim.constants.dr.storage;

public final class ADAPTER_CONNECTION_SPEC {
	public static final String NS_TYPE_ = "dr0:DrStorageAdapterConnectionSpec";

	public static final String TYPE_ = "DrStorageAdapterConnectionSpec";

	public final String DYNAMIC_TYPE;

	public final String KEY;

	public final String ADDRESS;

	public final String ADDRESS_LENGTH_;

	public final String ADDRESS_LENGTH_PC;

	public final com.vmware.vim.constants.vim.KEY_VALUE ADDRESS_;

	public final String USERNAME;

	public final String PASSWORD;

	public final String OPAQUE;

	public final String OPAQUE_LENGTH_;

	public final String OPAQUE_LENGTH_PC;

	public final com.vmware.vim.constants.vim.KEY_VALUE OPAQUE_;

	public ADAPTER_CONNECTION_SPEC(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.KEY = path_ + ".key";
		this.ADDRESS = path_ + ".address";
		// With the prefix "connectionSpec", ADDRESS_LENGTH_ is "connectionSpec.address._length"
		// and ADDRESS_LENGTH_PC is "connectionSpec.address.length".
		this.ADDRESS_LENGTH_ = path_ + ".address._length";
		this.ADDRESS_LENGTH_PC = path_ + ".address.length";
		// The KEY_VALUE holder receives the address path itself, so its own suffixes attach
		// directly after ".address".
		this.ADDRESS_ = new com.vmware.vim.constants.vim.KEY_VALUE(path_ + ".address");
		this.USERNAME = path_ + ".username";
		this.PASSWORD = path_ + ".password";
		this.OPAQUE = path_ + ".opaque";
		this.OPAQUE_LENGTH_ = path_ + ".opaque._length";
		this.OPAQUE_LENGTH_PC = path_ + ".opaque.length";
		this.OPAQUE_ = new com.vmware.vim.constants.vim.KEY_VALUE(path_ + ".opaque");
	}
}

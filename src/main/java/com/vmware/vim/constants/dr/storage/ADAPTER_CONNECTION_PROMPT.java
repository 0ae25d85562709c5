/*
 * Builds dotted property-path strings for a DrStorageAdapterConnectionPrompt value, starting from
 * a prefix the caller supplies. The constructor adds a fixed suffix for each property. It also
 * passes the extended prefix to the nested prompt holders, so the paths chain down the tree: new
 * ADAPTER_CONNECTION_PROMPT("p").ADDRESS_.HINT_.TEXT is "p.address.hint.text".
 */
package com.vmware.vim.constants.dr.storage;

public final class ADAPTER_CONNECTION_PROMPT {
	/**
	 * NS_TYPE_ is TYPE_ with the "dr0:" namespace qualifier in front; both are static and do not
	 * depend on any path.
	 */
	public static final String NS_TYPE_ = "dr0:DrStorageAdapterConnectionPrompt";

	public static final String TYPE_ = "DrStorageAdapterConnectionPrompt";

	public final String DYNAMIC_TYPE;

	public final String NAME;

	public final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT NAME_;

	public final String ADDRESS;

	public final String ADDRESS_LENGTH_;

	public final String ADDRESS_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT ADDRESS_;

	public final String USERNAME;

	public final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_DATA_PROMPT USERNAME_;

	public final String PASSWORD;

	public final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_DATA_PROMPT PASSWORD_;

	public final String OPAQUE;

	public final String OPAQUE_LENGTH_;

	public final String OPAQUE_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_OPAQUE_PROMPT OPAQUE_;

	/**
	 * A null path_ is not rejected, because Java string concatenation writes it as the text
	 * "null", giving "null.name" and so on. Every field is final and is set once here.
	 */
	public ADAPTER_CONNECTION_PROMPT(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.NAME = path_ + ".name";
		this.NAME_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT(path_
				+ ".name");
		this.ADDRESS = path_ + ".address";
		// Each array property gets two length paths, one ending "._length" and one ending
		// ".length", both built on the ADDRESS prefix.
		this.ADDRESS_LENGTH_ = path_ + ".address._length";
		this.ADDRESS_LENGTH_PC = path_ + ".address.length";
		this.ADDRESS_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT(path_
				+ ".address");
		this.USERNAME = path_ + ".username";
		this.USERNAME_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_DATA_PROMPT(path_
				+ ".username");
		this.PASSWORD = path_ + ".password";
		this.PASSWORD_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_DATA_PROMPT(path_
				+ ".password");
		this.OPAQUE = path_ + ".opaque";
		this.OPAQUE_LENGTH_ = path_ + ".opaque._length";
		this.OPAQUE_LENGTH_PC = path_ + ".opaque.length";
		this.OPAQUE_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT_OPAQUE_PROMPT(path_
				+ ".opaque");
	}
}

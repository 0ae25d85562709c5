/*
 * Produces property paths for a DrStorageAdapterConnectionPromptKeyedDataPrompt beneath a prefix.
 * It carries the name and hint paths, each also wrapped in a LOCALIZABLE_STRING holder, plus a key
 * path.
 */
package com.vmware.vim.constants.dr.storage;

public final class ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT {
	public static final String NS_TYPE_ = "dr0:DrStorageAdapterConnectionPromptKeyedDataPrompt";

	public static final String TYPE_ = "DrStorageAdapterConnectionPromptKeyedDataPrompt";

	public final String DYNAMIC_TYPE;

	public final String NAME;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING NAME_;

	public final String HINT;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING HINT_;

	public final String KEY;

	public ADAPTER_CONNECTION_PROMPT_KEYED_DATA_PROMPT(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.NAME = path_ + ".name";
		this.NAME_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".name");
		this.HINT = path_ + ".hint";
		this.HINT_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".hint");
		// KEY is a leaf with no nested holder, so the prefix "p.address" yields only
		// "p.address.key".
		this.KEY = path_ + ".key";
	}
}

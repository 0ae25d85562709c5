/*
 * Holds property paths for a DrStorageAdapterConnectionPromptDataPrompt under a given prefix. NAME
 * and HINT are plain paths, while NAME_ and HINT_ are LOCALIZABLE_STRING holders for the same
 * paths that expose their key and text children.
 */
package com.vmware.vim.constants.dr.storage;

public final class ADAPTER_CONNECTION_PROMPT_DATA_PROMPT {
	public static final String NS_TYPE_ = "dr0:DrStorageAdapterConnectionPromptDataPrompt";

	public static final String TYPE_ = "DrStorageAdapterConnectionPromptDataPrompt";

	public final String DYNAMIC_TYPE;

	public final String NAME;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING NAME_;

	public final String HINT;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING HINT_;

	public ADAPTER_CONNECTION_PROMPT_DATA_PROMPT(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.NAME = path_ + ".name";
		// For example, when ADAPTER_CONNECTION_PROMPT passes "p.username", NAME_.KEY is
		// "p.username.name.key".
		this.NAME_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".name");
		this.HINT = path_ + ".hint";
		this.HINT_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".hint");
	}
}

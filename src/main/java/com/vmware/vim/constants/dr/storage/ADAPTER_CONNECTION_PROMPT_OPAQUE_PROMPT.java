/*
 * Yields property paths for a DrStorageAdapterConnectionPromptOpaquePrompt under a prefix. It
 * holds name and hint, each with a LOCALIZABLE_STRING holder for their key and text, plus the key
 * and optional leaf paths.
 */
package com.vmware.vim.constants.dr.storage;

public final class ADAPTER_CONNECTION_PROMPT_OPAQUE_PROMPT {
	public static final String NS_TYPE_ = "dr0:DrStorageAdapterConnectionPromptOpaquePrompt";

	public static final String TYPE_ = "DrStorageAdapterConnectionPromptOpaquePrompt";

	public final String DYNAMIC_TYPE;

	public final String NAME;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING NAME_;

	public final String HINT;

	public final com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING HINT_;

	public final String KEY;

	public final String OPTIONAL;

	public ADAPTER_CONNECTION_PROMPT_OPAQUE_PROMPT(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.NAME = path_ + ".name";
		this.NAME_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".name");
		this.HINT = path_ + ".hint";
		this.HINT_ = new com.vmware.vim.constants.dr.storage.LOCALIZABLE_STRING(path_ + ".hint");
		this.KEY = path_ + ".key";
		// OPTIONAL and KEY are plain strings; with the prefix "p.opaque" they are
		// "p.opaque.optional" and "p.opaque.key".
		this.OPTIONAL = path_ + ".optional";
	}
}

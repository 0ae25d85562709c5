/*
 * Builds four property paths by appending fixed suffixes to the caller's prefix, for example
 * "p.promptText" for the prefix "p".
 */
package com.vmware.vim.constants.dr.recovery;

public final class PROMPT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryPrompt";
	public static final String TYPE_ = "DrRecoveryPrompt";

	public final String DYNAMIC_TYPE;
	public final String DESCRIPTION;
	public final String UUID;
	public final String PROMPT_TEXT;

	public PROMPT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		DESCRIPTION = pathPrefix + ".description";
		UUID = pathPrefix + ".uuid";
		PROMPT_TEXT = pathPrefix + ".promptText";
	}

}

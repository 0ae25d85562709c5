/*
 * Produces dynamicType, key and text paths for a DrStorageLocalizableString under a prefix. The
 * prompt holders use it for names and hints; for example, the prefix "p.name" yields a TEXT of
 * "p.name.text".
 */
package com.vmware.vim.constants.dr.storage;

public final class LOCALIZABLE_STRING {
	public static final String NS_TYPE_ = "dr0:DrStorageLocalizableString";

	public static final String TYPE_ = "DrStorageLocalizableString";

	public final String DYNAMIC_TYPE;

	public final String KEY;

	public final String TEXT;

	public LOCALIZABLE_STRING(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.KEY = path_ + ".key";
		this.TEXT = path_ + ".text";
	}
}

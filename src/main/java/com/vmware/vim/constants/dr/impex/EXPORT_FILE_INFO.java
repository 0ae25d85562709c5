/*
 * Derives property paths for an export file record: the constructor appends key, creation time,
 * size and md5 suffixes to one prefix, while NS_TYPE_ and TYPE_ give the type name with and
 * without the dr0 namespace.
 */
package com.vmware.vim.constants.dr.impex;

public final class EXPORT_FILE_INFO {

	public static final String NS_TYPE_ = "dr0:DrImpexExportFileInfo";
	public static final String TYPE_ = "DrImpexExportFileInfo";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String KEY;
	public final java.lang.String TIME_CREATED;
	public final java.lang.String SIZE;
	public final java.lang.String MD5;

	/**
	 * The prefix is used as given; a null prefix yields paths starting with "null." through Java
	 * string concatenation.
	 */
	public EXPORT_FILE_INFO(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.TIME_CREATED = prefix + ".timeCreated";
		this.SIZE = prefix + ".size";
		this.MD5 = prefix + ".md5";
	}
}

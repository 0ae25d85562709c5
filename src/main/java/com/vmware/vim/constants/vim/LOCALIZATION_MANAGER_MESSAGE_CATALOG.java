package com.vmware.vim.constants.vim;

/**
 * A catalog describes messages with attributes in a given language.
 * 
 *
 */
public final class LOCALIZATION_MANAGER_MESSAGE_CATALOG {
	/**
	 * Name of the type represented by XML element
	 * {@code vim:LocalizationManagerMessageCatalog}
	 */
	public final static String NS_TYPE_ = "vim25:LocalizationManagerMessageCatalog";
	/**
	 * Unqualified type name, equal to NS_TYPE_ without "vim25:".
	 */
	public final static String TYPE_ = "LocalizationManagerMessageCatalog";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The module name. It should be used to represent URL source.
	 */
	public final String MODULE_NAME;
	/**
	 * The catalog name. It should be used to represent URL source.
	 */
	public final String CATALOG_NAME;
	/**
	 * The locale of the catalog. Format: [language-code]_[country-code].
	 */
	public final String LOCALE;
	/**
	 * URL path to the catalog file on server.
	 */
	public final String CATALOG_URI;
	/**
	 * Last modified time.
	 */
	public final String LAST_MODIFIED;
	/**
	 * MD5 checksum for validating the catalog file on client side.
	 */
	public final String MD5SUM;
	/**
	 * Catalog version.
	 */
	public final String VERSION;
	/**
	 * Each path is prefix + "." + property name. With prefix "catalog", MD5SUM becomes
	 * "catalog.md5sum" and CATALOG_URI becomes "catalog.catalogUri". Property names keep their own
	 * casing, so "md5sum" stays lower case while the constant is MD5SUM.
	 */
	public LOCALIZATION_MANAGER_MESSAGE_CATALOG(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		MODULE_NAME = prefix + ".moduleName";
		CATALOG_NAME = prefix + ".catalogName";
		LOCALE = prefix + ".locale";
		CATALOG_URI = prefix + ".catalogUri";
		LAST_MODIFIED = prefix + ".lastModified";
		MD5SUM = prefix + ".md5sum";
		VERSION = prefix + ".version";
	}
}

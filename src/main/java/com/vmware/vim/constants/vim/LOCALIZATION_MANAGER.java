package com.vmware.vim.constants.vim;

/**
 * Manager for supporting localization of messages via a message catalog service.
 * 
 *
 */
public final class LOCALIZATION_MANAGER {
	/**
	 * Name of the type represented by XML element {@code vim:LocalizationManager}
	 */
	public final static String NS_TYPE_ = "vim25:LocalizationManager";
	public final static String TYPE_ = "LocalizationManager";
	/**
	 * A catalog describes messages with attributes in a given language.
	 */
	public final static String CATALOG = "catalog";
	/**
	 * These are root paths with no prefix. CATALOG_ takes "catalog" as its prefix, so
	 * CATALOG_.LOCALE is "catalog.locale".
	 */
	public final static String CATALOG_LENGTH_ = "catalog._length";
	public final static String CATALOG_LENGTH_PC = "catalog.length";
	public final static LOCALIZATION_MANAGER_MESSAGE_CATALOG CATALOG_ = 
			new LOCALIZATION_MANAGER_MESSAGE_CATALOG("catalog");
}

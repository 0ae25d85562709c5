package com.vmware.vim.constants.vim.host;

/**
 * Static paths relative to the HostDatastoreBrowser object, so none carries a prefix. Only
 * supportedType has a nested path object; datastore has just its path and the two length
 * spellings.
 */
public final class DATASTORE_BROWSER {

	public static final String NS_TYPE_ = "vim25:HostDatastoreBrowser";

	public static final String TYPE_ = "HostDatastoreBrowser";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.datastore'.<br>
	 * The datastores this browser searches.
	 */
	public static final String DATASTORE = "datastore";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.datastore._length'.<br>
	 * (see datastore)
	 */
	public static final String DATASTORE_LENGTH_ = "datastore._length";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.datastore.length'.<br>
	 * (see datastore)
	 */
	public static final String DATASTORE_LENGTH_PC = "datastore.length";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.supportedType'.<br>
	 * The types of files this browser can search for.
	 */
	public static final String SUPPORTED_TYPE = "supportedType";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.supportedType._length'.<br>
	 * (see supportedType)
	 */
	public static final String SUPPORTED_TYPE_LENGTH_ = "supportedType._length";

	/**
	 * Vim field value(s) 'HostDatastoreBrowser.supportedType.length'.<br>
	 * (see supportedType)
	 */
	public static final String SUPPORTED_TYPE_LENGTH_PC = "supportedType.length";

	/**
	 * Vim field object(s) 'HostDatastoreBrowser.supportedType'.
	 * 
	 * @see #SUPPORTED_TYPE
	 */
	public static final DATASTORE_BROWSER_QUERY SUPPORTED_TYPE_ = new DATASTORE_BROWSER_QUERY(SUPPORTED_TYPE);

}

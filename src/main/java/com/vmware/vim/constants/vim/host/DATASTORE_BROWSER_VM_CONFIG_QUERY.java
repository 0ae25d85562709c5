package com.vmware.vim.constants.vim.host;

/**
 * Paths for VmConfigFileQuery. DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_QUERY uses the same filter and
 * details classes.
 */
public final class DATASTORE_BROWSER_VM_CONFIG_QUERY {

	public static final String NS_TYPE_ = "vim25:VmConfigFileQuery";

	public static final String TYPE_ = "VmConfigFileQuery";

	/**
	 * Vim field value(s) 'VmConfigFileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'VmConfigFileQuery.filter'.<br>
	 * Filter criteria
	 */
	public final String FILTER;

	/**
	 * Vim field object(s) 'VmConfigFileQuery.filter'.
	 * 
	 * @see #FILTER
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER FILTER_;

	/**
	 * Vim field value(s) 'VmConfigFileQuery.details'.<br>
	 * Detail options
	 */
	public final String DETAILS;

	/**
	 * Vim field object(s) 'VmConfigFileQuery.details'.
	 * 
	 * @see #DETAILS
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS DETAILS_;

	/**
	 * With parent "q", FILTER is "q.filter" and DETAILS is "q.details". The nested objects take
	 * those same strings as their prefix.
	 */
	public DATASTORE_BROWSER_VM_CONFIG_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		FILTER = parent + ".filter";
		FILTER_ = new DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER(parent + ".filter");
		DETAILS = parent + ".details";
		DETAILS_ = new DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS(parent + ".details");
	}

}

package com.vmware.vim.constants.vim.host;

/**
 * Paths for TemplateConfigFileQuery. The filter and details fields reuse the nested classes of
 * DATASTORE_BROWSER_VM_CONFIG_QUERY.
 */
public final class DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_QUERY {

	public static final String NS_TYPE_ = "vim25:TemplateConfigFileQuery";

	public static final String TYPE_ = "TemplateConfigFileQuery";

	/**
	 * Vim field value(s) 'TemplateConfigFileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'TemplateConfigFileQuery.filter'.<br>
	 * Filter criteria
	 */
	public final String FILTER;

	/**
	 * Vim field object(s) 'TemplateConfigFileQuery.filter'.
	 * 
	 * @see #FILTER
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER FILTER_;

	/**
	 * Vim field value(s) 'TemplateConfigFileQuery.details'.<br>
	 * Detail options
	 */
	public final String DETAILS;

	/**
	 * Vim field object(s) 'TemplateConfigFileQuery.details'.
	 * 
	 * @see #DETAILS
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS DETAILS_;

	/**
	 * Each nested object takes the same prefix as its string path. So FILTER_ paths start with
	 * parent + ".filter" and DETAILS_ paths with parent + ".details".
	 */
	public DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		FILTER = parent + ".filter";
		FILTER_ = new DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER(parent + ".filter");
		DETAILS = parent + ".details";
		DETAILS_ = new DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS(parent + ".details");
	}

}

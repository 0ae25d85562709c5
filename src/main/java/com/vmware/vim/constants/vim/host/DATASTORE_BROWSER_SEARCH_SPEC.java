package com.vmware.vim.constants.vim.host;

/**
 * Paths for HostDatastoreBrowserSearchSpec. The query and matchPattern fields are arrays with
 * length paths, while details is a single nested object.
 */
public final class DATASTORE_BROWSER_SEARCH_SPEC {

	public static final String NS_TYPE_ = "vim25:HostDatastoreBrowserSearchSpec";

	public static final String TYPE_ = "HostDatastoreBrowserSearchSpec";

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.query'.<br>
	 * The file types to filter for. To produce a search over all files, specify
	 * an object of type "FileQuery".
	 */
	public final String QUERY;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.query._length'.<br>
	 * (see query)
	 */
	public final String QUERY_LENGTH_;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.query.length'.<br>
	 * (see query)
	 */
	public final String QUERY_LENGTH_PC;

	/**
	 * Vim field object(s) 'HostDatastoreBrowserSearchSpec.query'.
	 * 
	 * @see #QUERY
	 */
	public final DATASTORE_BROWSER_QUERY QUERY_;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.details'.<br>
	 * Detail options.
	 */
	public final String DETAILS;

	/**
	 * Vim field object(s) 'HostDatastoreBrowserSearchSpec.details'.
	 * 
	 * @see #DETAILS
	 */
	public final DATASTORE_BROWSER_FILE_INFO_DETAILS DETAILS_;

	/**
	 * Vim field value(s)
	 * 'HostDatastoreBrowserSearchSpec.searchCaseInsensitive'.<br>
	 * Match directories and files search criteria case insensitively.
	 */
	public final String SEARCH_CASE_INSENSITIVE;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchSpec.matchPattern'.<br>
	 * Patterns the results are matched against.
	 */
	public final String MATCH_PATTERN;

	/**
	 * Vim field value(s)
	 * 'HostDatastoreBrowserSearchSpec.matchPattern._length'.<br>
	 * (see matchPattern)
	 */
	public final String MATCH_PATTERN_LENGTH_;

	/**
	 * Vim field value(s)
	 * 'HostDatastoreBrowserSearchSpec.matchPattern.length'.<br>
	 * (see matchPattern)
	 */
	public final String MATCH_PATTERN_LENGTH_PC;

	/**
	 * Vim field value(s)
	 * 'HostDatastoreBrowserSearchSpec.sortFoldersFirst'.<br>
	 * Sort folders first, then files.
	 */
	public final String SORT_FOLDERS_FIRST;

	public DATASTORE_BROWSER_SEARCH_SPEC(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		QUERY = parent + ".query";
		QUERY_LENGTH_ = parent + ".query._length";
		QUERY_LENGTH_PC = parent + ".query.length";
		// QUERY_ and QUERY share the ".query" prefix, so QUERY_.DYNAMIC_TYPE is parent +
		// ".query.dynamicType".
		QUERY_ = new DATASTORE_BROWSER_QUERY(parent + ".query");
		DETAILS = parent + ".details";
		// The details field has no length paths. With parent "s", DETAILS_.FILE_OWNER is
		// "s.details.fileOwner".
		DETAILS_ = new DATASTORE_BROWSER_FILE_INFO_DETAILS(parent + ".details");
		SEARCH_CASE_INSENSITIVE = parent + ".searchCaseInsensitive";
		MATCH_PATTERN = parent + ".matchPattern";
		// The matchPattern field gets no nested path object, only its own path and the "._length"
		// and ".length" spellings.
		MATCH_PATTERN_LENGTH_ = parent + ".matchPattern._length";
		MATCH_PATTERN_LENGTH_PC = parent + ".matchPattern.length";
		SORT_FOLDERS_FIRST = parent + ".sortFoldersFirst";
	}

}

package com.vmware.vim.constants.vim.event;

/**
 * Folder information typically used in events.
*/
public final class FOLDER_EVENT_ARGUMENT
{
	/**
	* The dynamic type of this object
	*/
	public final String DYNAMIC_TYPE;

	/**
	* folder name
	*/
	public final String NAME;

	/**
	* folder object
	*/
	public final String FOLDER;

	//type information for complex data types
	/** the managed object reference type of this data object */
	public static final String NS_TYPE_ = "vim25:FolderEventArgument";
	/** the managed object type name of this data object */
	public static final String TYPE_ = "FolderEventArgument";

	/**
	 * Appends each property name to root. Root "arg" gives NAME "arg.name" and FOLDER
	 * "arg.folder", and a null root gives "null.name" instead of an error.
	 */
	public FOLDER_EVENT_ARGUMENT(final String root)
	{
		this.DYNAMIC_TYPE = root + ".dynamicType";
		this.NAME = root + ".name";
		this.FOLDER = root + ".folder";
	}
}

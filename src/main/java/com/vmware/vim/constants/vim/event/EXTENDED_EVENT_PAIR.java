package com.vmware.vim.constants.vim.event;

/**
 * Type for the extended event property representing a key-value pair.
*/
public final class EXTENDED_EVENT_PAIR
{
	/**
	* The dynamic type of this object
	*/
	public final String DYNAMIC_TYPE;

	/**
	* key that identifies EventArgument type
	*/
	public final String KEY;

	/**
	* value of an event argument
	*/
	public final String VALUE;

	//type information for complex data types
	/** the managed object reference type of this data object */
	public static final String NS_TYPE_ = "vim25:ExtendedEventPair";
	/** the managed object type name of this data object */
	public static final String TYPE_ = "ExtendedEventPair";

	/**
	 * Appends each property name to root. Root "ev.data" gives KEY "ev.data.key" and VALUE
	 * "ev.data.value", and a null root gives "null.key" instead of an error.
	 */
	public EXTENDED_EVENT_PAIR(final String root)
	{
		this.DYNAMIC_TYPE = root + ".dynamicType";
		this.KEY = root + ".key";
		this.VALUE = root + ".value";
	}
}

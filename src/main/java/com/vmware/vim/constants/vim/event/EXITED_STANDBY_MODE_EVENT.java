package com.vmware.vim.constants.vim.event;

/**
 * This event records that a host successfully exited standby mode.
*/
public final class EXITED_STANDBY_MODE_EVENT
{
	/**
	* The dynamic type of this object
	*/
	public final String DYNAMIC_TYPE;

	/**
	* A descriptive key distinct for every event type.
	*/
	public final String KEY;

	/**
	* Identifier of this event.
	*/
	public final String CHAIN_ID;

	/**
	* Time of event creation.
	*/
	public final String CREATED_TIME;

	/**
	* The name of the user performed this operation when applicable.
	*/
	public final String USER_NAME;

	/**
	* The datacenter where this event occurred.
	*/
	public final String DATACENTER;

	/**
	* The datacenter where this event occurred.
	*/
	public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

	/**
	* The computeResource where this event occurred.
	*/
	public final String COMPUTE_RESOURCE;

	/**
	* The computeResource where this event occurred.
	*/
	public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

	/**
	* The host that generated this event.
	*/
	public final String HOST;

	/**
	* The host that generated this event.
	*/
	public final HOST_EVENT_ARGUMENT HOST_;

	/**
	* The vm affected by this event when applicable.
	*/
	public final String VM;

	/**
	* The vm affected by this event when applicable.
	*/
	public final VM_EVENT_ARGUMENT VM_;

	/**
	* The ds that is affected by this event when applicable.
	*/
	public final String DS;

	/**
	* The ds that is affected by this event when applicable.
	*/
	public final DATASTORE_EVENT_ARGUMENT DS_;

	/**
	* The network that is affected by this event.
	*/
	public final String NET;

	/**
	* The network that is affected by this event.
	*/
	public final NETWORK_EVENT_ARGUMENT NET_;

	/**
	* The distributed virtual switch that is affected by this event when
	* applicable.
	*/
	public final String DVS;

	/**
	* The distributed virtual switch that is affected by this event when
	* applicable.
	*/
	public final DVS_EVENT_ARGUMENT DVS_;

	/**
	* The complete formatted version of the message for this event, if
	* arguments were specified for this event.
	*/
	public final String FULL_FORMATTED_MESSAGE;

	/**
	* a tag to indicate if this event is a datacenter specific change
	*/
	public final String CHANGE_TAG;

	//type information for complex data types
	/** the managed object reference type of this data object */
	public static final String NS_TYPE_ = "vim25:ExitedStandbyModeEvent";
	/** the managed object type name of this data object */
	public static final String TYPE_ = "ExitedStandbyModeEvent";

	/**
	 * Builds every field's property path by appending its property name to root. For example, root
	 * "ev" gives KEY "ev.key" and CREATED_TIME "ev.createdTime". Each final field must be assigned
	 * here exactly once, so dropping a line stops compilation. A null root is not rejected: string
	 * concatenation turns it into paths such as "null.key".
	 */
	public EXITED_STANDBY_MODE_EVENT(final String root)
	{
		// An empty root gives paths with a leading dot, such as ".dynamicType".
		this.DYNAMIC_TYPE = root + ".dynamicType";
		this.KEY = root + ".key";
		this.CHAIN_ID = root + ".chainId";
		this.CREATED_TIME = root + ".createdTime";
		this.USER_NAME = root + ".userName";
		this.DATACENTER = root + ".datacenter";
		// The argument object gets the same prefix as DATACENTER, so its own paths extend
		// "ev.datacenter" and do not start again from root.
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(root + ".datacenter");
		this.COMPUTE_RESOURCE = root + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(root + ".computeResource");
		this.HOST = root + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(root + ".host");
		this.VM = root + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(root + ".vm");
		this.DS = root + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(root + ".ds");
		this.NET = root + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(root + ".net");
		this.DVS = root + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(root + ".dvs");
		this.FULL_FORMATTED_MESSAGE = root + ".fullFormattedMessage";
		this.CHANGE_TAG = root + ".changeTag";
	}
}

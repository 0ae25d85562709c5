/*
 * Holds property-path strings for a port-selection object, each built by appending a property name
 * to the constructor's prefix. Five of its properties also get two length paths that differ only
 * in their suffix, "._length" versus ".length". All fields are final and set once.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS
{
	public static final String NS_TYPE_ = "vim25" + ":" + "VMwareVspanPort";
	public static final String TYPE_ = "VMwareVspanPort";

	public final String DYNAMIC_TYPE;
	public final String PORT_KEY;
	public final String PORT_KEY_LENGTH_;
	public final String PORT_KEY_LENGTH_PC;
	public final String UPLINK_PORT_NAME;
	public final String UPLINK_PORT_NAME_LENGTH_;
	public final String UPLINK_PORT_NAME_LENGTH_PC;
	public final String WILDCARD_PORT_CONNECTEE_TYPE;
	public final String WILDCARD_PORT_CONNECTEE_TYPE_LENGTH_;
	public final String WILDCARD_PORT_CONNECTEE_TYPE_LENGTH_PC;
	public final String VLANS;
	public final String VLANS_LENGTH_;
	public final String VLANS_LENGTH_PC;
	public final String IP_ADDRESS;
	public final String IP_ADDRESS_LENGTH_;
	public final String IP_ADDRESS_LENGTH_PC;


	/**
	 * Path is not checked. A null prefix yields strings starting with "null", because Java string
	 * concatenation turns null into that text.
	 */
	public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.PORT_KEY = path + ".portKey";
		// With path "s.destinationPort", this gives "s.destinationPort.portKey._length", and the
		// next line gives "s.destinationPort.portKey.length".
		this.PORT_KEY_LENGTH_ = path + ".portKey._length";
		this.PORT_KEY_LENGTH_PC = path + ".portKey.length";
		this.UPLINK_PORT_NAME = path + ".uplinkPortName";
		this.UPLINK_PORT_NAME_LENGTH_ = path + ".uplinkPortName._length";
		this.UPLINK_PORT_NAME_LENGTH_PC = path + ".uplinkPortName.length";
		this.WILDCARD_PORT_CONNECTEE_TYPE = path + ".wildcardPortConnecteeType";
		this.WILDCARD_PORT_CONNECTEE_TYPE_LENGTH_ = path + ".wildcardPortConnecteeType._length";
		this.WILDCARD_PORT_CONNECTEE_TYPE_LENGTH_PC = path + ".wildcardPortConnecteeType.length";
		this.VLANS = path + ".vlans";
		this.VLANS_LENGTH_ = path + ".vlans._length";
		this.VLANS_LENGTH_PC = path + ".vlans.length";
		this.IP_ADDRESS = path + ".ipAddress";
		this.IP_ADDRESS_LENGTH_ = path + ".ipAddress._length";
		this.IP_ADDRESS_LENGTH_PC = path + ".ipAddress.length";
	};


};

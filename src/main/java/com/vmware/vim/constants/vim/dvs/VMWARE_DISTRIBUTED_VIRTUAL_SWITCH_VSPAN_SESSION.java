/*
 * Builds property-path strings for a mirroring-session object from a prefix the caller passes in.
 * Three of its properties are port-selection objects. For each of these, the constructor stores a
 * plain path string and also a nested VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS built on that
 * same path, so a caller can write DESTINATION_PORT_.PORT_KEY to reach a sub-property. All fields
 * are final and set only in the constructor, so an instance does not change after construction.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION
{
	public static final String NS_TYPE_ = "vim25" + ":" + "VMwareVspanSession";
	public static final String TYPE_ = "VMwareVspanSession";

	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String NAME;
	public final String DESCRIPTION;
	public final String ENABLED;
	public final String SOURCE_PORT_TRANSMITTED;
	/**
	 * This name differs from SOURCE_PORT_TRANSMITTED only by its trailing underscore. The plain
	 * field holds the path string, and the underscored one holds the nested path builder.
	 */
	public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS SOURCE_PORT_TRANSMITTED_;
	public final String SOURCE_PORT_RECEIVED;
	public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS SOURCE_PORT_RECEIVED_;
	public final String DESTINATION_PORT;
	public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS DESTINATION_PORT_;
	public final String ENCAPSULATION_VLAN_ID;
	public final String STRIP_ORIGINAL_VLAN;
	public final String MIRRORED_PACKET_LENGTH;
	public final String NORMAL_TRAFFIC_ALLOWED;
	public final String SESSION_TYPE;
	public final String SAMPLING_RATE;
	public final String ENCAP_TYPE;
	public final String ERSPAN_ID;
	public final String ERSPAN_COS;
	public final String ERSPAN_GRA_NANOSEC;
	public final String NETSTACK;


	public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.KEY = path + ".key";
		this.NAME = path + ".name";
		this.DESCRIPTION = path + ".description";
		this.ENABLED = path + ".enabled";
		this.SOURCE_PORT_TRANSMITTED = path + ".sourcePortTransmitted";
		// The nested builder gets the same prefix as the line above, so
		// SOURCE_PORT_TRANSMITTED_.VLANS equals SOURCE_PORT_TRANSMITTED + ".vlans". Constructing
		// one session therefore also constructs three port builders.
		this.SOURCE_PORT_TRANSMITTED_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS(path + ".sourcePortTransmitted");
		this.SOURCE_PORT_RECEIVED = path + ".sourcePortReceived";
		this.SOURCE_PORT_RECEIVED_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS(path + ".sourcePortReceived");
		this.DESTINATION_PORT = path + ".destinationPort";
		this.DESTINATION_PORT_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_PORTS(path + ".destinationPort");
		this.ENCAPSULATION_VLAN_ID = path + ".encapsulationVlanId";
		this.STRIP_ORIGINAL_VLAN = path + ".stripOriginalVlan";
		this.MIRRORED_PACKET_LENGTH = path + ".mirroredPacketLength";
		this.NORMAL_TRAFFIC_ALLOWED = path + ".normalTrafficAllowed";
		this.SESSION_TYPE = path + ".sessionType";
		this.SAMPLING_RATE = path + ".samplingRate";
		this.ENCAP_TYPE = path + ".encapType";
		this.ERSPAN_ID = path + ".erspanId";
		// The suffix is spelled with an uppercase "COS", which differs from the camel case of the
		// other property names. Any edit here must keep that exact casing for the path to stay the
		// same.
		this.ERSPAN_COS = path + ".erspanCOS";
		this.ERSPAN_GRA_NANOSEC = path + ".erspanGraNanosec";
		this.NETSTACK = path + ".netstack";
	};


};

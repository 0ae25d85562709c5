/*
 * Builds dotted property-path strings for a capability object. The constructor appends each
 * property name to the prefix the caller passes in and stores the result in a final field, so one
 * instance covers one place in a larger path tree. The two static fields hold the type name, bare
 * and with the vim25 namespace prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_FEATURE_CAPABILITY
{
	public static final String NS_TYPE_ = "vim25" + ":" + "VMwareDVSVspanCapability";
	public static final String TYPE_ = "VMwareDVSVspanCapability";

	public final String DYNAMIC_TYPE;
	public final String MIXED_DEST_SUPPORTED;
	public final String DVPORT_SUPPORTED;
	public final String REMOTE_SOURCE_SUPPORTED;
	public final String REMOTE_DEST_SUPPORTED;
	public final String ENCAP_REMOTE_SOURCE_SUPPORTED;
	public final String ERSPAN_PROTOCOL_SUPPORTED;
	public final String MIRROR_NETSTACK_SUPPORTED;


	/**
	 * With path "cap", MIXED_DEST_SUPPORTED becomes "cap.mixedDestSupported".
	 */
	public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_FEATURE_CAPABILITY(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.MIXED_DEST_SUPPORTED = path + ".mixedDestSupported";
		this.DVPORT_SUPPORTED = path + ".dvportSupported";
		this.REMOTE_SOURCE_SUPPORTED = path + ".remoteSourceSupported";
		this.REMOTE_DEST_SUPPORTED = path + ".remoteDestSupported";
		this.ENCAP_REMOTE_SOURCE_SUPPORTED = path + ".encapRemoteSourceSupported";
		this.ERSPAN_PROTOCOL_SUPPORTED = path + ".erspanProtocolSupported";
		this.MIRROR_NETSTACK_SUPPORTED = path + ".mirrorNetstackSupported";
	};


};

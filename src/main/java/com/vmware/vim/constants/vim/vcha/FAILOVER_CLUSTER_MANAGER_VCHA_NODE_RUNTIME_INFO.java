package com.vmware.vim.constants.vim.vcha;

/**
 * Property paths of a VchaNodeRuntimeInfo under a root. The cluster runtime info builds one of
 * these under its own nodeInfo path.
 */
@SuppressWarnings("unused")
public final class FAILOVER_CLUSTER_MANAGER_VCHA_NODE_RUNTIME_INFO {

	public static final String NS_TYPE_ = "vim25:VchaNodeRuntimeInfo";

	public static final String TYPE_ = "VchaNodeRuntimeInfo";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * The current state of the failover node.
	 */
	public final String NODE_STATE;

	/**
	 * The current role of the failover node. 
	 */
	public final String NODE_ROLE;

	/**
	 * ip address of the failover node.
	 */
	public final String NODE_IP;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public FAILOVER_CLUSTER_MANAGER_VCHA_NODE_RUNTIME_INFO(String root) {
	    // Root "r.nodeInfo" gives "r.nodeInfo.nodeState". An empty root leaves a leading dot, as
	    // in ".nodeState".
	    DYNAMIC_TYPE = root+".dynamicType";
	    NODE_STATE = root+".nodeState";
	    NODE_ROLE = root+".nodeRole";
	    NODE_IP = root+".nodeIp";
	}
}

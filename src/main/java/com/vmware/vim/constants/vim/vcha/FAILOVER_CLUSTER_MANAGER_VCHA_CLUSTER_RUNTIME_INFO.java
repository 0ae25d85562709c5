package com.vmware.vim.constants.vim.vcha;

/**
 * Property paths of a VchaClusterRuntimeInfo under a root that the caller supplies. Every field is
 * final and is set once in the constructor, so one instance serves one root. Build a new instance
 * for each other root.
 */
@SuppressWarnings("unused")
public final class FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_RUNTIME_INFO {

	/**
	 * This is TYPE_ with the vim25 namespace prefix added. The two must name the same type.
	 */
	public static final String NS_TYPE_ = "vim25:VchaClusterRuntimeInfo";

	public static final String TYPE_ = "VchaClusterRuntimeInfo";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * The current state of the failover cluster.
	 */
	public final String CLUSTER_STATE;

	public final String NODE_INFO;

	/**
	 * Length of 'nodeInfo'.
	 */
	public final String NODE_INFO_LENGTH_;

	/**
	 * Length of 'nodeInfo'.
	 */
	public final String NODE_INFO_LENGTH_PC;

	public final FAILOVER_CLUSTER_MANAGER_VCHA_NODE_RUNTIME_INFO NODE_INFO_;

	/**
	 * Mode of the cluster. This property specifies either enabled or disabled.
	 */
	public final String CLUSTER_MODE;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public FAILOVER_CLUSTER_MANAGER_VCHA_CLUSTER_RUNTIME_INFO(String root) {
	    // Each path is the root, a dot, and the property name. For example, root "r" gives
	    // "r.clusterState". A null root gives "null.clusterState" and does not throw.
	    DYNAMIC_TYPE = root+".dynamicType";
	    CLUSTER_STATE = root+".clusterState";
	    NODE_INFO = root+".nodeInfo";
	    NODE_INFO_LENGTH_ = root+".nodeInfo._length";
	    NODE_INFO_LENGTH_PC = root+".nodeInfo.length";
	    // The nested paths continue from the array path with no element index. For example,
	    // NODE_INFO_.NODE_IP is root + ".nodeInfo.nodeIp".
	    NODE_INFO_ = new FAILOVER_CLUSTER_MANAGER_VCHA_NODE_RUNTIME_INFO(root+".nodeInfo");
	    CLUSTER_MODE = root+".clusterMode";
	}
}

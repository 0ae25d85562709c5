package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerClusterStatus. Building one also builds the
 * member-info helper and the namespace element helper, which in turn builds its member helper.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_STATUS {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerClusterStatus";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerClusterStatus";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code agentState} property.
     */
    public final String AGENT_STATE;

    /**
     * Path to the {@code alarmCause} property.
     */
    public final String ALARM_CAUSE;

    /**
     * Path to the {@code clusterId} property.
     */
    public final String CLUSTER_ID;

    /**
     * Path to the {@code memberInfo} property.
     */
    public final String MEMBER_INFO;

    /**
     * Path to the {@code memberInfo} property.
     */
    public final DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_MEMBER_INFO MEMBER_INFO_;

    /**
     * Path to the {@code namespace} property.
     */
    public final String NAMESPACE;

    /**
     * Length of the {@code namespace} property.
     */
    public final String NAMESPACE_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code namespace} property.
     */
    public final String NAMESPACE_LENGTH_PC;

    /**
     * Path to placeholder for the elements of the {@code namespace} property.
     */
    public final DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE NAMESPACE_;

    /**
     * Paths are startingPath plus the property name, so "c" gives "c.clusterId" and
     * "c.agentState".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_STATUS(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        AGENT_STATE = startingPath + ".agentState";
        ALARM_CAUSE = startingPath + ".alarmCause";
        CLUSTER_ID = startingPath + ".clusterId";
        MEMBER_INFO = startingPath + ".memberInfo";
        String memberInfoPath_ = MEMBER_INFO;
        // memberInfo is a single nested object here, so it gets a helper but no length paths.
        MEMBER_INFO_ = new DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_MEMBER_INFO(memberInfoPath_);
        NAMESPACE = startingPath + ".namespace";
        NAMESPACE_LENGTH_ = NAMESPACE + "._length";
        NAMESPACE_LENGTH_PC = NAMESPACE + ".length";
        String namespacePath_ = NAMESPACE;
        // namespace is an array. Besides its two length paths, its element helper sits at the
        // unindexed path, so a member's host reads "c.namespace.member.host".
        NAMESPACE_ = new DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE(namespacePath_);
    }
}

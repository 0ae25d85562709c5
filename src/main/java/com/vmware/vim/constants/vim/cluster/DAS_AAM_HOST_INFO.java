/*
 * Builds dotted paths for a ClusterDasAamHostInfo from a prefix. The hostDasState array gets its
 * path, two length paths and a DAS_AAM_NODE_STATE helper built from the unindexed path, so
 * HOST_DAS_STATE_.HOST reads prefix + ".hostDasState.host". The primaryHosts array gets its path
 * and length strings but no helper object.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_AAM_HOST_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAamHostInfo";

    public static final String TYPE_ = "ClusterDasAamHostInfo";

    public final String DYNAMIC_TYPE;

    public final String HOST_DAS_STATE;

    public final String HOST_DAS_STATE_LENGTH_;

    public final String HOST_DAS_STATE_LENGTH_PC;

    public final DAS_AAM_NODE_STATE HOST_DAS_STATE_;

    public final String PRIMARY_HOSTS;

    public final String PRIMARY_HOSTS_LENGTH_;

    public final String PRIMARY_HOSTS_LENGTH_PC;

    public DAS_AAM_HOST_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.HOST_DAS_STATE = prefix + ".hostDasState";
        this.HOST_DAS_STATE_LENGTH_ = prefix + ".hostDasState._length";
        this.HOST_DAS_STATE_LENGTH_PC = prefix + ".hostDasState.length";
        this.HOST_DAS_STATE_ = new DAS_AAM_NODE_STATE(prefix + ".hostDasState");
        this.PRIMARY_HOSTS = prefix + ".primaryHosts";
        this.PRIMARY_HOSTS_LENGTH_ = prefix + ".primaryHosts._length";
        this.PRIMARY_HOSTS_LENGTH_PC = prefix + ".primaryHosts.length";
    }
}

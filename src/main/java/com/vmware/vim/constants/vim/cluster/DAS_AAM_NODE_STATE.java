/*
 * Holds the dotted paths for a ClusterDasAamNodeState, each the prefix plus one member name. It is
 * the element helper behind DAS_AAM_HOST_INFO.HOST_DAS_STATE_, so with prefix "h" its paths read
 * like "h.hostDasState.name".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_AAM_NODE_STATE
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAamNodeState";

    public static final String TYPE_ = "ClusterDasAamNodeState";

    public final String DYNAMIC_TYPE;

    public final String HOST;

    public final String NAME;

    public final String CONFIG_STATE;

    public final String RUNTIME_STATE;

    public DAS_AAM_NODE_STATE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.HOST = prefix + ".host";
        this.NAME = prefix + ".name";
        this.CONFIG_STATE = prefix + ".configState";
        this.RUNTIME_STATE = prefix + ".runtimeState";
    }
}

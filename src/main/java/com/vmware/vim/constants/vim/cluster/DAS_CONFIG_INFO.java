/*
 * Builds the dotted paths for a ClusterDasConfigInfo from a prefix. Scalar settings get one path
 * each. The admission control policy and the default VM settings also get helpers built from their
 * own paths, and the option array gets two length paths plus an OPTION_VALUE helper for its
 * elements. CONFIG_SPEC_EX builds this class from its ".dasConfig" path, so ENABLED there reads
 * prefix + ".dasConfig.enabled".
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class DAS_CONFIG_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterDasConfigInfo";

    public static final String TYPE_ = "ClusterDasConfigInfo";

    public final String DYNAMIC_TYPE;

    public final String ENABLED;

    public final String VM_MONITORING;

    public final String HOST_MONITORING;

    public final String VM_COMPONENT_PROTECTING;

    public final String FAILOVER_LEVEL;

    public final String ADMISSION_CONTROL_POLICY;

    public final DAS_ADMISSION_CONTROL_POLICY ADMISSION_CONTROL_POLICY_;

    public final String ADMISSION_CONTROL_ENABLED;

    public final String DEFAULT_VM_SETTINGS;

    public final DAS_VM_SETTINGS DEFAULT_VM_SETTINGS_;

    public final String OPTION;

    public final String OPTION_LENGTH_;

    public final String OPTION_LENGTH_PC;

    public final OPTION_VALUE OPTION_;

    /**
     * The heartbeatDatastore array has length paths but no element helper, so callers can address
     * the array and its length but nothing inside an entry.
     */
    public final String HEARTBEAT_DATASTORE;

    public final String HEARTBEAT_DATASTORE_LENGTH_;

    public final String HEARTBEAT_DATASTORE_LENGTH_PC;

    /**
     * The constant splits hBDatastore as H_BDATASTORE, but the string keeps the exact member name
     * "hBDatastoreCandidatePolicy"; when comparing paths, match the string, not the constant name.
     */
    public final String H_BDATASTORE_CANDIDATE_POLICY;

    public DAS_CONFIG_INFO(String prefix)
    {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.ENABLED = (prefix + ".enabled");
        this.VM_MONITORING = (prefix + ".vmMonitoring");
        this.HOST_MONITORING = (prefix + ".hostMonitoring");
        this.VM_COMPONENT_PROTECTING = (prefix + ".vmComponentProtecting");
        this.FAILOVER_LEVEL = (prefix + ".failoverLevel");
        this.ADMISSION_CONTROL_POLICY = (prefix + ".admissionControlPolicy");
        this.ADMISSION_CONTROL_POLICY_ = new DAS_ADMISSION_CONTROL_POLICY(prefix + ".admissionControlPolicy");
        this.ADMISSION_CONTROL_ENABLED = (prefix + ".admissionControlEnabled");
        this.DEFAULT_VM_SETTINGS = (prefix + ".defaultVmSettings");
        this.DEFAULT_VM_SETTINGS_ = new DAS_VM_SETTINGS(prefix + ".defaultVmSettings");
        this.OPTION = (prefix + ".option");
        this.OPTION_LENGTH_ = (prefix + ".option._length");
        this.OPTION_LENGTH_PC = (prefix + ".option.length");
        this.OPTION_ = new OPTION_VALUE(prefix + ".option");
        this.HEARTBEAT_DATASTORE = (prefix + ".heartbeatDatastore");
        this.HEARTBEAT_DATASTORE_LENGTH_ = (prefix + ".heartbeatDatastore._length");
        this.HEARTBEAT_DATASTORE_LENGTH_PC = (prefix + ".heartbeatDatastore.length");
        this.H_BDATASTORE_CANDIDATE_POLICY = (prefix + ".hBDatastoreCandidatePolicy");
    }
}

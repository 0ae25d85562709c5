/*
 * Builds dotted paths for a ClusterDasAdmissionResult from a prefix. The info and advancedInfo
 * members each get a path string plus a helper built from that same path, so
 * ADVANCED_INFO_.DAS_HOST_INFO reads prefix + ".advancedInfo.dasHostInfo". Building this object
 * therefore also builds the whole advanced-runtime helper tree.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADMISSION_RESULT
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAdmissionResult";

    public static final String TYPE_ = "ClusterDasAdmissionResult";

    public final String DYNAMIC_TYPE;

    public final String PASS;

    public final String INFO;

    public final DAS_ADMISSION_CONTROL_INFO INFO_;

    public final String ADVANCED_INFO;

    public final DAS_ADVANCED_RUNTIME_INFO ADVANCED_INFO_;

    public DAS_ADMISSION_RESULT(String prefix)
    {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.PASS = (prefix + ".pass");
        this.INFO = (prefix + ".info");
        this.INFO_ = new DAS_ADMISSION_CONTROL_INFO(prefix + ".info");
        this.ADVANCED_INFO = (prefix + ".advancedInfo");
        this.ADVANCED_INFO_ = new DAS_ADVANCED_RUNTIME_INFO(prefix + ".advancedInfo");
    }
}

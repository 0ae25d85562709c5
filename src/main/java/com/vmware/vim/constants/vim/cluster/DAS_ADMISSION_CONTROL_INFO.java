/*
 * Holds only the dynamicType path for a ClusterDasAdmissionControlInfo; inside
 * DAS_ADMISSION_RESULT it is built with the ".info" path, giving prefix + ".info.dynamicType".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADMISSION_CONTROL_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAdmissionControlInfo";

    public static final String TYPE_ = "ClusterDasAdmissionControlInfo";

    public final String DYNAMIC_TYPE;

    public DAS_ADMISSION_CONTROL_INFO(String prefix)
    {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
    }
}

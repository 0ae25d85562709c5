package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Each property is a String meant to hold a constant name from its matching enum, so values are
 * not type-checked. Convert with Enum.valueOf, which throws IllegalArgumentException for an
 * unknown or differently cased name, for example remoteAccessible, and NullPointerException for
 * null. All four properties are optional, so expect null.
 */
@data
@propertyOrder({ "complianceLevel", "incomplianceReason", "rebuildState", "policyApplicationState" })
@versionClass(version19.class)
@wsdlName("VsanObjectHealthStateV2")
public interface VsanObjectHealthStateV2 extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @return:
     *         VSAN object compliance level, one of the names in the VsanObjectHealthComplianceLevel enum.
     */
    @optional
    @versionClass(version19.class)
    public java.lang.String getComplianceLevel();

    /**
     * param newValue:
     *        VSAN object compliance level, one of the names in the VsanObjectHealthComplianceLevel enum.
     */
    @optional
    @versionClass(version19.class)
    public void setComplianceLevel(java.lang.String newValue);

    /**
     * @return:
     *         VSAN object incompliance reason, one of the names in the VsanObjectHealthIncomplianceReason enum.
     */
    @optional
    @versionClass(version19.class)
    public java.lang.String getIncomplianceReason();

    /**
     * param newValue:
     *        VSAN object incompliance reason, one of the names in the VsanObjectHealthIncomplianceReason enum.
     */
    @optional
    @versionClass(version19.class)
    public void setIncomplianceReason(java.lang.String newValue);

    /**
     * @return:
     *         VSAN object rebuild state, one of the names in the VsanObjectHealthRebuildState enum.
     */
    @optional
    @versionClass(version19.class)
    public java.lang.String getRebuildState();

    /**
     * param newValue:
     *        VSAN object rebuild state, one of the names in the VsanObjectHealthRebuildState enum.
     */
    @optional
    @versionClass(version19.class)
    public void setRebuildState(java.lang.String newValue);

    /**
     * @return:
     *         VSAN object policy application state, one of the names in the VsanObjectHealthPolicyApplicationState enum.
     */
    @optional
    @versionClass(version19.class)
    public java.lang.String getPolicyApplicationState();

    /**
     * param newValue:
     *        VSAN object policy application state, one of the names in the VsanObjectHealthPolicyApplicationState enum.
     */
    @optional
    @versionClass(version19.class)
    public void setPolicyApplicationState(java.lang.String newValue);

}

package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * health holds a state as a String, not as a VsanObjectHealthState value, while healthV2 splits
 * the state into four parts. numObjects is a primitive int and is always present; every other
 * property is optional. Property order is not version order.
 */
@data
@propertyOrder({ "numObjects", "health", "objUuids", "vsanClusterUuid", "dataProtectionHealth", "healthV2" })
@versionClass(version9.class)
@wsdlName("VsanObjectHealth")
public interface VsanObjectHealth extends  com.vmware.vim.binding.evdatix.DynamicData {

    // Naming is mixed: most constants are lowercase words run together, while remoteAccessible and
    // VsanObjectHealthState_Unknown keep capitals. Match names exactly, since Enum.valueOf is
    // case-sensitive.
    @versionClass(version9.class)
    @wsdlName("VsanObjectHealthVsanObjectHealthState")
    public enum VsanObjectHealthState {
        nonavailabilityrelatedreconfig,
        /**
         * The only constant here naming a fully healthy object.
         */
        healthy,
        nonavailabilityrelatedincompliancewithpausedrebuild,
        nonavailabilityrelatedincompliancewithpolicypendingfailed,
        reducedavailabilitywithactiverebuild,
        datamove,
        reducedavailabilitywithpolicypending,
        /**
         * Same spelling as the constant in VsanObjectHealthComplianceLevel.
         */
        remoteAccessible,
        nonavailabilityrelatedincompliancewithpolicypending,
        inaccessible,
        /**
         * Catch-all; unlike the other constants, its name carries the enum's own name as a prefix.
         */
        VsanObjectHealthState_Unknown,
        reducedavailabilitywithpolicypendingfailed,
        reducedavailabilitywithnorebuilddelaytimer,
        reducedavailabilitywithnorebuild,
        reducedavailabilitywithpausedrebuild,
        nonavailabilityrelatedincompliance,
    }

    /**
     * @return:
     *         Number of objects (or components) in particular health state
     */
    @versionClass(version9.class)
    public int getNumObjects();

    /**
     * param newValue:
     *        Number of objects (or components) in particular health state
     */
    @versionClass(version9.class)
    public void setNumObjects(int newValue);

    /**
     * @return:
     *         Object (or component) health state
     */
    @optional
    @versionClass(version9.class)
    public java.lang.String getHealth();

    /**
     * param newValue:
     *        Object (or component) health state
     */
    @optional
    @versionClass(version9.class)
    public void setHealth(java.lang.String newValue);

    /**
     * @return:
     *         Object (or component) UUIDs in a given health state
     */
    @map
    @optional
    @versionClass(version9.class)
    public java.lang.String[] getObjUuids();

    /**
     * param newValue:
     *        Object (or component) UUIDs in a given health state
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setObjUuids(java.lang.String[] newValue);

    /**
     * @return:
     *         UUID of the vSAN cluster the objects belong to
     */
    @optional
    @versionClass(version15.class)
    public java.lang.String getVsanClusterUuid();

    /**
     * param newValue:
     *        UUID of the vSAN cluster the objects belong to
     */
    @optional
    @versionClass(version15.class)
    public void setVsanClusterUuid(java.lang.String newValue);

    /**
     * @return:
     *         Data protection object health status
     */
    @optional
    @versionClass(version20.class)
    public java.lang.String getDataProtectionHealth();

    /**
     * param newValue:
     *        Data protection object health status
     */
    @optional
    @versionClass(version20.class)
    public void setDataProtectionHealth(java.lang.String newValue);

    /**
     * @return:
     *         The Object health V2 struct is a replacement of VsanObjectHealthState,
     *         which tracks more detailed information.
     */
    @optional
    @versionClass(version19.class)
    public com.vmware.vim.vsan.binding.vim.host.VsanObjectHealthStateV2 getHealthV2();

    /**
     * param newValue:
     *        The Object health V2 struct is a replacement of VsanObjectHealthState,
     *        which tracks more detailed information.
     */
    @optional
    @versionClass(version19.class)
    public void setHealthV2(com.vmware.vim.vsan.binding.vim.host.VsanObjectHealthStateV2 newValue);

}

package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The VsanExtendedConfig data object type to hold extended config of VSAN.
 *
 */
@versionClass(version7.class)
@wsdlName("VsanExtendedConfig")
@data
@propertyOrder({
    "objectRepairTimer",
    "disableSiteReadLocality",
    "enableCustomizedSwapObject",
    "largeScaleClusterSupport",
    "proactiveRebalanceInfo",
    "capacityReservationInfo",
    "objectScrubConfig",
})
public interface VsanExtendedConfig extends DynamicData {
    /**
     * Get the objectRepairTimer.
     *
     * @return the objectRepairTimer
     */
    @optional
    @versionClass(version7.class)
    Long getObjectRepairTimer();

    /**
     * Set the objectRepairTimer.
     *
     * @param objectRepairTimer the objectRepairTimer to set.
     */
    @optional
    @versionClass(version7.class)
    void setObjectRepairTimer(Long objectRepairTimer);

    /**
     * Check if the disableSiteReadLocality is enabled or disabled.
     *
     * @return if it is enabled or disabled.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    Boolean isDisableSiteReadLocality();

    /**
     * Check if the disableSiteReadLocality is enabled or disabled.
     *
     * @return if it is enabled or disabled.
     */
    @optional
    @versionClass(version7.class)
    Boolean getDisableSiteReadLocality();

    /**
     * Set the disableSiteReadLocality flag.
     *
     * @param disableSiteReadLocality Flag indicates whether to enable or disable it.
     */
    @optional
    @versionClass(version7.class)
    void setDisableSiteReadLocality(Boolean disableSiteReadLocality);

    /**
     * Check if the enableCustomizedSwapObject is enabled or disabled.
     *
     * @return if it is enabled or disabled.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    Boolean isEnableCustomizedSwapObject();

    /**
     * Check if the enableCustomizedSwapObject is enabled or disabled.
     *
     * @return if it is enabled or disabled.
     */
    @optional
    @versionClass(version7.class)
    Boolean getEnableCustomizedSwapObject();

    /**
     * Enable or disable customized swap object.
     *
     * @param enableCustomizedSwapObject Flag indicates if customized swap object is enabled or disabled.
     */
    @optional
    @versionClass(version7.class)
    void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject);

    /**
     * Check if large scale cluster support is enabled
     *
     * @return if the value is enabled or disabled
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    Boolean isLargeScaleClusterSupport();

    /**
     * Check if large scale cluster support is enabled
     *
     * @return if the value is enabled or disabled
     */
    @optional
    @versionClass(version7.class)
    Boolean getLargeScaleClusterSupport();

    /**
     * Set if large scale cluster support is enabled
     *
     * @param largeScaleClusterSupport value to be set
     */
    @optional
    @versionClass(version7.class)
    void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport);

    /**
     * Get the proactiveRebalanceInfo
     *
     * @return the proactive rebalance information
     */
    @optional
    @versionClass(version11.class)
    ProactiveRebalanceInfo getProactiveRebalanceInfo();

    /**
     * Set the proactiveRebalanceInfo
     *
     * @param proactiveRebalanceInfo the proactiveRebalanceInfo to set.
     */
    @optional
    @versionClass(version11.class)
    void setProactiveRebalanceInfo(ProactiveRebalanceInfo proactiveRebalanceInfo);

    /**
     * Get the capacityReservationInfo
     *
     * @return the CapacityReservation information
     */
    @optional
    @versionClass(version15.class)
    CapacityReservationInfo getCapacityReservationInfo();

    /**
     * Set the capacityReservationInfo
     *
     * @param capacityReservationInfo the CapacityReservation information
     */
    @optional
    @versionClass(version15.class)
    void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo);

    /**
     * VSAN extended config for object scrub configuration.
     *
     * @return the object scrub config
     */
    @optional
    @versionClass(version19.class)
    ObjectScrubConfig getObjectScrubConfig();

    /**
     * Set the objectScrubConfig
     *
     * @param objectScrubConfig the ObjectScrubConfig to set.
     */
    @optional
    @versionClass(version19.class)
    void setObjectScrubConfig(ObjectScrubConfig objectScrubConfig);
}

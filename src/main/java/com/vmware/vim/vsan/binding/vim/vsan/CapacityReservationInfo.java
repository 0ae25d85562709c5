/*
 * Holds two capacity-reservation thresholds, hostRebuildThreshold and vsanOpSpaceThreshold, as
 * optional Strings in the data type VsanCapacityReservationInfo.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanCapacityReservationInfo")
@data
@propertyOrder({
        "hostRebuildThreshold",
        "vsanOpSpaceThreshold",
})
public interface CapacityReservationInfo extends DynamicData {

    // The threshold is typed as a String rather than a number, so any parsing or range check
    // happens wherever the value is produced or read.
    @optional
    @versionClass(version15.class)
    java.lang.String getHostRebuildThreshold();

    @optional
    @versionClass(version15.class)
    void setHostRebuildThreshold(java.lang.String hostRebuildThreshold);


    @optional
    @versionClass(version15.class)
    java.lang.String getVsanOpSpaceThreshold();

    @optional
    @versionClass(version15.class)
    void setVsanOpSpaceThreshold(java.lang.String vsanOpSpaceThreshold);
}

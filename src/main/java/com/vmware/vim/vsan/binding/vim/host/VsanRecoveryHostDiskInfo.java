/*
 * Pairs a host UUID with a disk UUID for a component, as returned by getDiskAndHostForComp. Both
 * properties are optional, so either may be null even when the record itself is present.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryHostDiskInfo")
@data
@propertyOrder({
    "hostUuid",
    "diskUuid",
})
public interface VsanRecoveryHostDiskInfo extends DynamicData {
    @versionClass(version11.class)
    @optional
    String getHostUuid();

    @versionClass(version11.class)
    @optional
    void setHostUuid(final String hostUuid);

    @versionClass(version11.class)
    @optional
    String getDiskUuid();

    @versionClass(version11.class)
    @optional
    void setDiskUuid(final String diskUuid);
}

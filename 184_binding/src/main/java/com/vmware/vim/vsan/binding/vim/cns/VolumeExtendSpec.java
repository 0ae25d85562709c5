/*
 * Carries the request to grow a volume: the volume, given as a VolumeId, and its new capacity in
 * megabytes. Both properties are version11 and neither is marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * 扩容volume的信息
 * version11 additions
 * */
@data
@wsdlName("CnsVolumeExtendSpec")
@versionClass(version11.class)
@propertyOrder({ "volumeId", "capacityInMb" })
public interface VolumeExtendSpec extends DynamicData {

    /**
     * volume id
     * @see VolumeId
     * */
    @versionClass(version11.class)
    VolumeId getVolumeId();

    // Pairs with getVolumeId; keep the version annotation identical on both accessors.
    @versionClass(version11.class)
    void setVolumeId(VolumeId volumeId);

    /**
     * 扩容后的新的容量
     * */
    @versionClass(version11.class)
    long getCapacityInMb();

    // Takes a primitive long, so there is no null to mark an unset capacity.
    @versionClass(version11.class)
    void setCapacityInMb(long capacityInMb);

}

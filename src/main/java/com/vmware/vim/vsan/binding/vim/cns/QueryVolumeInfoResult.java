/*
 * Extends VolumeOperationResult with one optional VolumeInfo, so a volume info query returns its
 * data alongside the fields inherited from the parent result type.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * VolumeOperationResult的子类，包含volume info的查询结果
 *
 * version14 additions
 */
@internal
@data
@wsdlName("CnsQueryVolumeInfoResult")
@propertyOrder({ "volumeInfo" })
@versionClass(version14.class)
public interface QueryVolumeInfoResult extends VolumeOperationResult {
    /**
     * Contains the results of the query
     * @see VolumeInfo
     */
    @optional
    @versionClass(version14.class)
    VolumeInfo getVolumeInfo();

    // Setter for the version14 volumeInfo property; being @optional, a result may carry no
    // VolumeInfo.
    @optional
    @versionClass(version14.class)
    void setVolumeInfo(VolumeInfo volumeInfo);
}

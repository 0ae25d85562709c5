/*
 * Data object holding one host's mount precheck outcome as an array of MountPrecheckItem entries.
 * The annotations give its wire name and version, and the getter and setter below share the single
 * result property.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Mount precheck result of a host system containing an array of
 * MountPrecheckItems
 */
@versionClass(version13.class)
@wsdlName("VsanMountPrecheckResult")
@data
@propertyOrder("result")
public interface MountPrecheckResult extends DynamicData {
    @versionClass(version13.class)
    @list
    public MountPrecheckItem[] getResult();

    @versionClass(version13.class)
    @list
    void setResult(MountPrecheckItem[] vsanMountPrecheckResultResult);
}

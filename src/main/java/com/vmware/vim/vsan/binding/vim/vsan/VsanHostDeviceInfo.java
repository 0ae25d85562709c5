package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanBasicDeviceInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Vsan Host Device Info
 */
@versionClass(version12.class)
@wsdlName("VsanHostDeviceInfo")
@data
@propertyOrder({"hostname","devices",})
public interface VsanHostDeviceInfo extends DynamicData {
    /**
     * Hostname or IP address for device
     *
     */
    @versionClass(version12.class)
    public String getHostname();

    /**
     * Hostname or IP address for device
     *
     */
    @versionClass(version12.class)
    void setHostname(String vsanHostDeviceInfoHostname);

    /**
     * Information for each device
     *
     */
    @versionClass(version12.class)
    @list @optional
    public VsanBasicDeviceInfo[] getDevices();

    /**
     * Information for each device
     *
     */
    @versionClass(version12.class)
    @list @optional
    void setDevices(VsanBasicDeviceInfo[] vsanHostDeviceInfoDevices);
}

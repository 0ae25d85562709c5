package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@data
@propertyOrder({ "vnicInfo", "pnicTSOInfo", "LACPInfo" })
@versionClass(version18.class)
@wsdlName("VsanNetworkDiagnosticsHealthInfo")
public interface VsanNetworkDiagnosticsHealthInfo extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @return:
     *         Health data of the VMkernel adapters
     */
    @map
    @optional
    @versionClass(version18.class)
    public com.vmware.vim.binding.vim.host.VirtualNic[] getVnicInfo();

    /**
     * param newValue:
     *        Health data of the VMkernel adapters
     */
    @map
    @optional
    @versionClass(version18.class)
    public void setVnicInfo(com.vmware.vim.binding.vim.host.VirtualNic[] newValue);

    /**
     * @return:
     *         Info of pNICs TSO
     */
    @list
    @optional
    @versionClass(version18.class)
    public com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo[] getPnicTSOInfo();

    /**
     * param newValue:
     *        Info of pNICs TSO
     */
    @list
    @optional
    @versionClass(version18.class)
    public void setPnicTSOInfo(com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo[] newValue);

    /**
     * @return:
     *         Info of LACP on uplinks
     */
    @list
    @optional
    @versionClass(version18.class)
    public com.vmware.vim.vsan.binding.vim.host.LACPInfo[] getLACPInfo();

    /**
     * param newValue:
     *        Info of LACP on uplinks
     */
    @list
    @optional
    @versionClass(version18.class)
    public void setLACPInfo(com.vmware.vim.vsan.binding.vim.host.LACPInfo[] newValue);

}

package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSConfigSpec", propOrder = {
    "configVersion",
    "name",
    "numStandalonePorts",
    "maxPorts",
    "uplinkPortgroup",
    "defaultPortConfig",
    "extensionKey",
    "description",
    "vendorSpecificConfig",
    "switchIpAddress",
    "defaultProxySwitchMaxNumPorts",
    "infrastructureTrafficResourceConfig",
    "networkResourceControlVersion"
})
public class DVSConfigSpec
    extends DynamicData
{

    protected String configVersion;
    protected String name;
    protected Integer numStandalonePorts;
    protected Integer maxPorts;
    protected List<ManagedObjectReference> uplinkPortgroup;
    protected DVPortSetting defaultPortConfig;
    protected String extensionKey;
    protected String description;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificConfig;
    protected String switchIpAddress;
    protected Integer defaultProxySwitchMaxNumPorts;
    protected List<DvsHostInfrastructureTrafficResource> infrastructureTrafficResourceConfig;
    protected String networkResourceControlVersion;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String value) {
        this.configVersion = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Integer getNumStandalonePorts() {
        return numStandalonePorts;
    }

    public void setNumStandalonePorts(Integer value) {
        this.numStandalonePorts = value;
    }

    public Integer getMaxPorts() {
        return maxPorts;
    }

    public void setMaxPorts(Integer value) {
        this.maxPorts = value;
    }

    public List<ManagedObjectReference> getUplinkPortgroup() {
        if (uplinkPortgroup == null) {
            uplinkPortgroup = new ArrayList<ManagedObjectReference>();
        }
        return this.uplinkPortgroup;
    }

    public DVPortSetting getDefaultPortConfig() {
        return defaultPortConfig;
    }

    public void setDefaultPortConfig(DVPortSetting value) {
        this.defaultPortConfig = value;
    }

    public String getExtensionKey() {
        return extensionKey;
    }

    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificConfig() {
        if (vendorSpecificConfig == null) {
            vendorSpecificConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificConfig;
    }

    public String getSwitchIpAddress() {
        return switchIpAddress;
    }

    public void setSwitchIpAddress(String value) {
        this.switchIpAddress = value;
    }

    public Integer getDefaultProxySwitchMaxNumPorts() {
        return defaultProxySwitchMaxNumPorts;
    }

    public void setDefaultProxySwitchMaxNumPorts(Integer value) {
        this.defaultProxySwitchMaxNumPorts = value;
    }

    public List<DvsHostInfrastructureTrafficResource> getInfrastructureTrafficResourceConfig() {
        if (infrastructureTrafficResourceConfig == null) {
            infrastructureTrafficResourceConfig = new ArrayList<DvsHostInfrastructureTrafficResource>();
        }
        return this.infrastructureTrafficResourceConfig;
    }

    public String getNetworkResourceControlVersion() {
        return networkResourceControlVersion;
    }

    public void setNetworkResourceControlVersion(String value) {
        this.networkResourceControlVersion = value;
    }

}

package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortgroupConfigSpec", propOrder = {
    "configVersion",
    "name",
    "numPorts",
    "portNameFormat",
    "defaultPortConfig",
    "description",
    "type",
    "scope",
    "vendorSpecificConfig",
    "autoExpand",
    "vmVnicNetworkResourcePoolKey"
})
public class DVPortgroupConfigSpec
    extends DynamicData
{

    protected String configVersion;
    protected String name;
    protected Integer numPorts;
    protected String portNameFormat;
    protected DVPortSetting defaultPortConfig;
    protected String description;
    protected String type;
    protected List<ManagedObjectReference> scope;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificConfig;
    protected Boolean autoExpand;
    protected String vmVnicNetworkResourcePoolKey;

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

    public Integer getNumPorts() {
        return numPorts;
    }

    public void setNumPorts(Integer value) {
        this.numPorts = value;
    }

    public String getPortNameFormat() {
        return portNameFormat;
    }

    public void setPortNameFormat(String value) {
        this.portNameFormat = value;
    }

    public DVPortSetting getDefaultPortConfig() {
        return defaultPortConfig;
    }

    public void setDefaultPortConfig(DVPortSetting value) {
        this.defaultPortConfig = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<ManagedObjectReference> getScope() {
        if (scope == null) {
            scope = new ArrayList<ManagedObjectReference>();
        }
        return this.scope;
    }

    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificConfig() {
        if (vendorSpecificConfig == null) {
            vendorSpecificConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificConfig;
    }

    public Boolean isAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(Boolean value) {
        this.autoExpand = value;
    }

    public String getVmVnicNetworkResourcePoolKey() {
        return vmVnicNetworkResourcePoolKey;
    }

    public void setVmVnicNetworkResourcePoolKey(String value) {
        this.vmVnicNetworkResourcePoolKey = value;
    }

}

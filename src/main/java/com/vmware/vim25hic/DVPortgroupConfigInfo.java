package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortgroupConfigInfo", propOrder = {
    "key",
    "name",
    "numPorts",
    "distributedVirtualSwitch",
    "defaultPortConfig",
    "description",
    "type",
    "portNameFormat",
    "scope",
    "vendorSpecificConfig",
    "configVersion",
    "autoExpand",
    "vmVnicNetworkResourcePoolKey"
})
public class DVPortgroupConfigInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String name;
    protected int numPorts;
    protected ManagedObjectReference distributedVirtualSwitch;
    protected DVPortSetting defaultPortConfig;
    protected String description;
    @XmlElement(required = true)
    protected String type;
    protected String portNameFormat;
    protected List<ManagedObjectReference> scope;
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificConfig;
    protected String configVersion;
    protected Boolean autoExpand;
    protected String vmVnicNetworkResourcePoolKey;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getNumPorts() {
        return numPorts;
    }

    public void setNumPorts(int value) {
        this.numPorts = value;
    }

    public ManagedObjectReference getDistributedVirtualSwitch() {
        return distributedVirtualSwitch;
    }

    public void setDistributedVirtualSwitch(ManagedObjectReference value) {
        this.distributedVirtualSwitch = value;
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

    public String getPortNameFormat() {
        return portNameFormat;
    }

    public void setPortNameFormat(String value) {
        this.portNameFormat = value;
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

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String value) {
        this.configVersion = value;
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

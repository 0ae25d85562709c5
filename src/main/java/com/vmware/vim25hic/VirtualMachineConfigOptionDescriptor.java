package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineConfigOptionDescriptor", propOrder = {
    "key",
    "description",
    "host",
    "createSupported",
    "defaultConfigOption",
    "runSupported",
    "upgradeSupported"
})
public class VirtualMachineConfigOptionDescriptor
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected String description;
    protected List<ManagedObjectReference> host;
    protected Boolean createSupported;
    protected Boolean defaultConfigOption;
    protected Boolean runSupported;
    protected Boolean upgradeSupported;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

    public Boolean isCreateSupported() {
        return createSupported;
    }

    public void setCreateSupported(Boolean value) {
        this.createSupported = value;
    }

    public Boolean isDefaultConfigOption() {
        return defaultConfigOption;
    }

    public void setDefaultConfigOption(Boolean value) {
        this.defaultConfigOption = value;
    }

    public Boolean isRunSupported() {
        return runSupported;
    }

    public void setRunSupported(Boolean value) {
        this.runSupported = value;
    }

    public Boolean isUpgradeSupported() {
        return upgradeSupported;
    }

    public void setUpgradeSupported(Boolean value) {
        this.upgradeSupported = value;
    }

}

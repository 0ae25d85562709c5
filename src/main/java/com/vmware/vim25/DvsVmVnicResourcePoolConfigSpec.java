package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsVmVnicResourcePoolConfigSpec", propOrder = {
    "operation",
    "key",
    "configVersion",
    "name",
    "description"
})
public class DvsVmVnicResourcePoolConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String operation;
    protected String key;
    protected String configVersion;
    protected String name;
    protected String description;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}

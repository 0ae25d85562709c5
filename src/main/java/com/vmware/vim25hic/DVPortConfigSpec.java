package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortConfigSpec", propOrder = {
    "operation",
    "key",
    "name",
    "scope",
    "description",
    "setting",
    "configVersion"
})
public class DVPortConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String operation;
    protected String key;
    protected String name;
    protected List<ManagedObjectReference> scope;
    protected String description;
    protected DVPortSetting setting;
    protected String configVersion;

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

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<ManagedObjectReference> getScope() {
        if (scope == null) {
            scope = new ArrayList<ManagedObjectReference>();
        }
        return this.scope;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public DVPortSetting getSetting() {
        return setting;
    }

    public void setSetting(DVPortSetting value) {
        this.setting = value;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String value) {
        this.configVersion = value;
    }

}

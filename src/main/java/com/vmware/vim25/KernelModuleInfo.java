package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KernelModuleInfo", propOrder = {
    "id",
    "name",
    "version",
    "filename",
    "optionString",
    "loaded",
    "enabled",
    "useCount"
})
public class KernelModuleInfo
    extends DynamicData
{

    protected int id;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String filename;
    @XmlElement(required = true)
    protected String optionString;
    protected boolean loaded;
    protected boolean enabled;
    protected int useCount;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String value) {
        this.filename = value;
    }

    public String getOptionString() {
        return optionString;
    }

    public void setOptionString(String value) {
        this.optionString = value;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean value) {
        this.loaded = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int value) {
        this.useCount = value;
    }

}

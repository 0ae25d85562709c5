package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceOption", propOrder = {
    "type",
    "controllerType",
    "backingOption",
    "defaultBackingOptionIndex",
    "licensingLimit",
    "deprecated",
    "plugAndPlay",
    "hotRemoveSupported",
    "numaSupported"
})
public class VirtualDeviceOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected String type;
    protected String controllerType;
    protected List<VirtualDeviceBackingOption> backingOption;
    protected Integer defaultBackingOptionIndex;
    protected List<String> licensingLimit;
    protected boolean deprecated;
    protected boolean plugAndPlay;
    protected Boolean hotRemoveSupported;
    protected Boolean numaSupported;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getControllerType() {
        return controllerType;
    }

    public void setControllerType(String value) {
        this.controllerType = value;
    }

    public List<VirtualDeviceBackingOption> getBackingOption() {
        if (backingOption == null) {
            backingOption = new ArrayList<VirtualDeviceBackingOption>();
        }
        return this.backingOption;
    }

    public Integer getDefaultBackingOptionIndex() {
        return defaultBackingOptionIndex;
    }

    public void setDefaultBackingOptionIndex(Integer value) {
        this.defaultBackingOptionIndex = value;
    }

    public List<String> getLicensingLimit() {
        if (licensingLimit == null) {
            licensingLimit = new ArrayList<String>();
        }
        return this.licensingLimit;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public void setDeprecated(boolean value) {
        this.deprecated = value;
    }

    public boolean isPlugAndPlay() {
        return plugAndPlay;
    }

    public void setPlugAndPlay(boolean value) {
        this.plugAndPlay = value;
    }

    public Boolean isHotRemoveSupported() {
        return hotRemoveSupported;
    }

    public void setHotRemoveSupported(Boolean value) {
        this.hotRemoveSupported = value;
    }

    public Boolean isNumaSupported() {
        return numaSupported;
    }

    public void setNumaSupported(Boolean value) {
        this.numaSupported = value;
    }

}

package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputeResourceConfigInfo", propOrder = {
    "vmSwapPlacement",
    "spbmEnabled",
    "defaultHardwareVersionKey"
})
public class ComputeResourceConfigInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vmSwapPlacement;
    protected Boolean spbmEnabled;
    protected String defaultHardwareVersionKey;

    public String getVmSwapPlacement() {
        return vmSwapPlacement;
    }

    public void setVmSwapPlacement(String value) {
        this.vmSwapPlacement = value;
    }

    public Boolean isSpbmEnabled() {
        return spbmEnabled;
    }

    public void setSpbmEnabled(Boolean value) {
        this.spbmEnabled = value;
    }

    public String getDefaultHardwareVersionKey() {
        return defaultHardwareVersionKey;
    }

    public void setDefaultHardwareVersionKey(String value) {
        this.defaultHardwareVersionKey = value;
    }

}

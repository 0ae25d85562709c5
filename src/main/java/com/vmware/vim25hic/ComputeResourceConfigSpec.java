package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputeResourceConfigSpec", propOrder = {
    "vmSwapPlacement",
    "spbmEnabled",
    "defaultHardwareVersionKey",
    "maximumHardwareVersionKey",
    "enableConfigManager"
})
public class ComputeResourceConfigSpec
    extends DynamicData
{

    protected String vmSwapPlacement;
    protected Boolean spbmEnabled;
    protected String defaultHardwareVersionKey;
    protected String maximumHardwareVersionKey;
    protected Boolean enableConfigManager;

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

    public String getMaximumHardwareVersionKey() {
        return maximumHardwareVersionKey;
    }

    public void setMaximumHardwareVersionKey(String value) {
        this.maximumHardwareVersionKey = value;
    }

    public Boolean isEnableConfigManager() {
        return enableConfigManager;
    }

    public void setEnableConfigManager(Boolean value) {
        this.enableConfigManager = value;
    }

}

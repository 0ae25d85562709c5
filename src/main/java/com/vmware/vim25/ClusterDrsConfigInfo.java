package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDrsConfigInfo", propOrder = {
    "enabled",
    "enableVmBehaviorOverrides",
    "defaultVmBehavior",
    "vmotionRate",
    "scaleDescendantsShares",
    "option"
})
public class ClusterDrsConfigInfo
    extends DynamicData
{

    protected Boolean enabled;
    protected Boolean enableVmBehaviorOverrides;
    protected DrsBehavior defaultVmBehavior;
    protected Integer vmotionRate;
    protected String scaleDescendantsShares;
    protected List<OptionValue> option;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isEnableVmBehaviorOverrides() {
        return enableVmBehaviorOverrides;
    }

    public void setEnableVmBehaviorOverrides(Boolean value) {
        this.enableVmBehaviorOverrides = value;
    }

    public DrsBehavior getDefaultVmBehavior() {
        return defaultVmBehavior;
    }

    public void setDefaultVmBehavior(DrsBehavior value) {
        this.defaultVmBehavior = value;
    }

    public Integer getVmotionRate() {
        return vmotionRate;
    }

    public void setVmotionRate(Integer value) {
        this.vmotionRate = value;
    }

    public String getScaleDescendantsShares() {
        return scaleDescendantsShares;
    }

    public void setScaleDescendantsShares(String value) {
        this.scaleDescendantsShares = value;
    }

    public List<OptionValue> getOption() {
        if (option == null) {
            option = new ArrayList<OptionValue>();
        }
        return this.option;
    }

}

package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfCounterInfoInt", propOrder = {
    "enabledByDefault",
    "enabled"
})
public class PerfCounterInfoInt
    extends PerfCounterInfo
{

    protected boolean enabledByDefault;
    protected boolean enabled;

    public boolean isEnabledByDefault() {
        return enabledByDefault;
    }

    public void setEnabledByDefault(boolean value) {
        this.enabledByDefault = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}

package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPciPassthruConfig", propOrder = {
    "id",
    "passthruEnabled",
    "applyNow",
    "hardwareLabel"
})
public class HostPciPassthruConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    protected boolean passthruEnabled;
    protected Boolean applyNow;
    protected String hardwareLabel;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public boolean isPassthruEnabled() {
        return passthruEnabled;
    }

    public void setPassthruEnabled(boolean value) {
        this.passthruEnabled = value;
    }

    public Boolean isApplyNow() {
        return applyNow;
    }

    public void setApplyNow(Boolean value) {
        this.applyNow = value;
    }

    public String getHardwareLabel() {
        return hardwareLabel;
    }

    public void setHardwareLabel(String value) {
        this.hardwareLabel = value;
    }

}

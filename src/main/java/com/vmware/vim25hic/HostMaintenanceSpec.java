package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostMaintenanceSpec", propOrder = {
    "vsanMode",
    "purpose"
})
public class HostMaintenanceSpec
    extends DynamicData
{

    protected VsanHostDecommissionMode vsanMode;
    protected String purpose;

    public VsanHostDecommissionMode getVsanMode() {
        return vsanMode;
    }

    public void setVsanMode(VsanHostDecommissionMode value) {
        this.vsanMode = value;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String value) {
        this.purpose = value;
    }

}

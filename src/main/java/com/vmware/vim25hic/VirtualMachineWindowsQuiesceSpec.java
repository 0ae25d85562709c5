package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineWindowsQuiesceSpec", propOrder = {
    "vssBackupType",
    "vssBootableSystemState",
    "vssPartialFileSupport",
    "vssBackupContext"
})
public class VirtualMachineWindowsQuiesceSpec
    extends VirtualMachineGuestQuiesceSpec
{

    protected Integer vssBackupType;
    protected Boolean vssBootableSystemState;
    protected Boolean vssPartialFileSupport;
    protected String vssBackupContext;

    public Integer getVssBackupType() {
        return vssBackupType;
    }

    public void setVssBackupType(Integer value) {
        this.vssBackupType = value;
    }

    public Boolean isVssBootableSystemState() {
        return vssBootableSystemState;
    }

    public void setVssBootableSystemState(Boolean value) {
        this.vssBootableSystemState = value;
    }

    public Boolean isVssPartialFileSupport() {
        return vssPartialFileSupport;
    }

    public void setVssPartialFileSupport(Boolean value) {
        this.vssPartialFileSupport = value;
    }

    public String getVssBackupContext() {
        return vssBackupContext;
    }

    public void setVssBackupContext(String value) {
        this.vssBackupContext = value;
    }

}

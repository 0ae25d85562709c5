package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileInfo", propOrder = {
    "vmPathName",
    "snapshotDirectory",
    "suspendDirectory",
    "logDirectory"
})
public class VirtualMachineFileInfo
    extends DynamicData
{

    protected String vmPathName;
    protected String snapshotDirectory;
    protected String suspendDirectory;
    protected String logDirectory;

    public String getVmPathName() {
        return vmPathName;
    }

    public void setVmPathName(String value) {
        this.vmPathName = value;
    }

    public String getSnapshotDirectory() {
        return snapshotDirectory;
    }

    public void setSnapshotDirectory(String value) {
        this.snapshotDirectory = value;
    }

    public String getSuspendDirectory() {
        return suspendDirectory;
    }

    public void setSuspendDirectory(String value) {
        this.suspendDirectory = value;
    }

    public String getLogDirectory() {
        return logDirectory;
    }

    public void setLogDirectory(String value) {
        this.logDirectory = value;
    }

}

package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayout", propOrder = {
    "configFile",
    "logFile",
    "disk",
    "snapshot",
    "swapFile"
})
public class VirtualMachineFileLayout
    extends DynamicData
{

    protected List<String> configFile;
    protected List<String> logFile;
    protected List<VirtualMachineFileLayoutDiskLayout> disk;
    protected List<VirtualMachineFileLayoutSnapshotLayout> snapshot;
    protected String swapFile;

    public List<String> getConfigFile() {
        if (configFile == null) {
            configFile = new ArrayList<String>();
        }
        return this.configFile;
    }

    public List<String> getLogFile() {
        if (logFile == null) {
            logFile = new ArrayList<String>();
        }
        return this.logFile;
    }

    public List<VirtualMachineFileLayoutDiskLayout> getDisk() {
        if (disk == null) {
            disk = new ArrayList<VirtualMachineFileLayoutDiskLayout>();
        }
        return this.disk;
    }

    public List<VirtualMachineFileLayoutSnapshotLayout> getSnapshot() {
        if (snapshot == null) {
            snapshot = new ArrayList<VirtualMachineFileLayoutSnapshotLayout>();
        }
        return this.snapshot;
    }

    public String getSwapFile() {
        return swapFile;
    }

    public void setSwapFile(String value) {
        this.swapFile = value;
    }

}

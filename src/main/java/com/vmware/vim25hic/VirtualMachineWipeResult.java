package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineWipeResult", propOrder = {
    "diskId",
    "shrinkableDiskSpace"
})
public class VirtualMachineWipeResult
    extends DynamicData
{

    protected int diskId;
    protected long shrinkableDiskSpace;

    public int getDiskId() {
        return diskId;
    }

    public void setDiskId(int value) {
        this.diskId = value;
    }

    public long getShrinkableDiskSpace() {
        return shrinkableDiskSpace;
    }

    public void setShrinkableDiskSpace(long value) {
        this.shrinkableDiskSpace = value;
    }

}

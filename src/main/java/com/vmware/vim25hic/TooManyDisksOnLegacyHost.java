package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TooManyDisksOnLegacyHost", propOrder = {
    "diskCount",
    "timeoutDanger"
})
public class TooManyDisksOnLegacyHost
    extends MigrationFault
{

    protected int diskCount;
    protected boolean timeoutDanger;

    public int getDiskCount() {
        return diskCount;
    }

    public void setDiskCount(int value) {
        this.diskCount = value;
    }

    public boolean isTimeoutDanger() {
        return timeoutDanger;
    }

    public void setTimeoutDanger(boolean value) {
        this.timeoutDanger = value;
    }

}

package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadOnlyDisksWithLegacyDestination", propOrder = {
    "roDiskCount",
    "timeoutDanger"
})
public class ReadOnlyDisksWithLegacyDestination
    extends MigrationFault
{

    protected int roDiskCount;
    protected boolean timeoutDanger;

    public int getRoDiskCount() {
        return roDiskCount;
    }

    public void setRoDiskCount(int value) {
        this.roDiskCount = value;
    }

    public boolean isTimeoutDanger() {
        return timeoutDanger;
    }

    public void setTimeoutDanger(boolean value) {
        this.timeoutDanger = value;
    }

}

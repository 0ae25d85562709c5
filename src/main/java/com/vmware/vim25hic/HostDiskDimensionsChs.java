package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskDimensionsChs", propOrder = {
    "cylinder",
    "head",
    "sector"
})
public class HostDiskDimensionsChs
    extends DynamicData
{

    protected long cylinder;
    protected int head;
    protected int sector;

    public long getCylinder() {
        return cylinder;
    }

    public void setCylinder(long value) {
        this.cylinder = value;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int value) {
        this.head = value;
    }

    public int getSector() {
        return sector;
    }

    public void setSector(int value) {
        this.sector = value;
    }

}

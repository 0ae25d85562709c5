package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatabaseSizeEstimate", propOrder = {
    "size"
})
public class DatabaseSizeEstimate
    extends DynamicData
{

    protected long size;

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

}

package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsIpPortRange", propOrder = {
    "startPortNumber",
    "endPortNumber"
})
public class DvsIpPortRange
    extends DvsIpPort
{

    protected int startPortNumber;
    protected int endPortNumber;

    public int getStartPortNumber() {
        return startPortNumber;
    }

    public void setStartPortNumber(int value) {
        this.startPortNumber = value;
    }

    public int getEndPortNumber() {
        return endPortNumber;
    }

    public void setEndPortNumber(int value) {
        this.endPortNumber = value;
    }

}

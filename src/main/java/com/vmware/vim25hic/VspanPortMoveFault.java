package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VspanPortMoveFault", propOrder = {
    "srcPortgroupName",
    "destPortgroupName",
    "portKey"
})
public class VspanPortMoveFault
    extends DvsFault
{

    @XmlElement(required = true)
    protected String srcPortgroupName;
    @XmlElement(required = true)
    protected String destPortgroupName;
    @XmlElement(required = true)
    protected String portKey;

    public String getSrcPortgroupName() {
        return srcPortgroupName;
    }

    public void setSrcPortgroupName(String value) {
        this.srcPortgroupName = value;
    }

    public String getDestPortgroupName() {
        return destPortgroupName;
    }

    public void setDestPortgroupName(String value) {
        this.destPortgroupName = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

}

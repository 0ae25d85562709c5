package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterIoFilterInfo", propOrder = {
    "opType"
})
public class ClusterIoFilterInfo
    extends IoFilterInfo
{

    @XmlElement(required = true)
    protected String opType;

    public String getOpType() {
        return opType;
    }

    public void setOpType(String value) {
        this.opType = value;
    }

}

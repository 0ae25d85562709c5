package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsApplyOperationFaultFaultOnObject", propOrder = {
    "objectId",
    "type",
    "fault"
})
public class DvsApplyOperationFaultFaultOnObject
    extends DynamicData
{

    @XmlElement(required = true)
    protected String objectId;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected Object fault;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String value) {
        this.objectId = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}

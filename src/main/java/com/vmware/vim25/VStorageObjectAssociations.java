package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectAssociations", propOrder = {
    "id",
    "fault"
})
public class VStorageObjectAssociations
    extends DynamicData
{

    @XmlElement(required = true)
    protected ID id;
    protected Object fault;

    public ID getId() {
        return id;
    }

    public void setId(ID value) {
        this.id = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}

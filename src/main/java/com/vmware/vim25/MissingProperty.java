package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingProperty", propOrder = {
    "path",
    "fault"
})
public class MissingProperty
    extends DynamicData
{

    @XmlElement(required = true)
    protected String path;
    @XmlElement(required = true)
    protected LocalizedMethodFault fault;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public LocalizedMethodFault getFault() {
        return fault;
    }

    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}

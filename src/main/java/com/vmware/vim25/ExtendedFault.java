package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedFault", propOrder = {
    "faultTypeId",
    "data"
})
public class ExtendedFault
    extends VimFault
{

    @XmlElement(required = true)
    protected String faultTypeId;
    protected List<KeyValue> data;

    public String getFaultTypeId() {
        return faultTypeId;
    }

    public void setFaultTypeId(String value) {
        this.faultTypeId = value;
    }

    public List<KeyValue> getData() {
        if (data == null) {
            data = new ArrayList<KeyValue>();
        }
        return this.data;
    }

}

package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiStatus", propOrder = {
    "reason"
})
public class IscsiStatus
    extends DynamicData
{

    protected Object reason;

    public Object getReason() {
        return reason;
    }

    public void setReason(Object value) {
        this.reason = value;
    }

}

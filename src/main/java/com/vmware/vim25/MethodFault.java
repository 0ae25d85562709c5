package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodFault", propOrder = {
    "faultCause",
    "faultMessage"
})
public class MethodFault
{

    protected LocalizedMethodFault faultCause;
    protected List<LocalizableMessage> faultMessage;

    public LocalizedMethodFault getFaultCause() {
        return faultCause;
    }

    public void setFaultCause(LocalizedMethodFault value) {
        this.faultCause = value;
    }

    public List<LocalizableMessage> getFaultMessage() {
        if (faultMessage == null) {
            faultMessage = new ArrayList<LocalizableMessage>();
        }
        return this.faultMessage;
    }

}

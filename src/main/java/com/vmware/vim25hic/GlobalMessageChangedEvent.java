package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalMessageChangedEvent", propOrder = {
    "message",
    "prevMessage"
})
public class GlobalMessageChangedEvent
    extends SessionEvent
{

    @XmlElement(required = true)
    protected String message;
    protected String prevMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getPrevMessage() {
        return prevMessage;
    }

    public void setPrevMessage(String value) {
        this.prevMessage = value;
    }

}

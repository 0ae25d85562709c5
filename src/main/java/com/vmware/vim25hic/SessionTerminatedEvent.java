package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionTerminatedEvent", propOrder = {
    "sessionId",
    "terminatedUsername"
})
public class SessionTerminatedEvent
    extends SessionEvent
{

    @XmlElement(required = true)
    protected String sessionId;
    @XmlElement(required = true)
    protected String terminatedUsername;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getTerminatedUsername() {
        return terminatedUsername;
    }

    public void setTerminatedUsername(String value) {
        this.terminatedUsername = value;
    }

}

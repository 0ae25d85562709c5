package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserLoginSessionEvent", propOrder = {
    "ipAddress",
    "userAgent",
    "locale",
    "sessionId"
})
public class UserLoginSessionEvent
    extends SessionEvent
{

    @XmlElement(required = true)
    protected String ipAddress;
    protected String userAgent;
    @XmlElement(required = true)
    protected String locale;
    @XmlElement(required = true)
    protected String sessionId;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String value) {
        this.userAgent = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

}

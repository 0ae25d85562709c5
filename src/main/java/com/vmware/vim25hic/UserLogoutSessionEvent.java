package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserLogoutSessionEvent", propOrder = {
    "ipAddress",
    "userAgent",
    "callCount",
    "sessionId",
    "loginTime"
})
public class UserLogoutSessionEvent
    extends SessionEvent
{

    protected String ipAddress;
    protected String userAgent;
    protected Long callCount;
    protected String sessionId;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar loginTime;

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

    public Long getCallCount() {
        return callCount;
    }

    public void setCallCount(Long value) {
        this.callCount = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public XMLGregorianCalendar getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(XMLGregorianCalendar value) {
        this.loginTime = value;
    }

}

package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSession", propOrder = {
    "key",
    "userName",
    "fullName",
    "loginTime",
    "lastActiveTime",
    "locale",
    "messageLocale",
    "extensionSession",
    "ipAddress",
    "userAgent",
    "callCount"
})
public class UserSession
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String userName;
    @XmlElement(required = true)
    protected String fullName;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar loginTime;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastActiveTime;
    @XmlElement(required = true)
    protected String locale;
    @XmlElement(required = true)
    protected String messageLocale;
    protected Boolean extensionSession;
    protected String ipAddress;
    protected String userAgent;
    protected Long callCount;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public XMLGregorianCalendar getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(XMLGregorianCalendar value) {
        this.loginTime = value;
    }

    public XMLGregorianCalendar getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(XMLGregorianCalendar value) {
        this.lastActiveTime = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getMessageLocale() {
        return messageLocale;
    }

    public void setMessageLocale(String value) {
        this.messageLocale = value;
    }

    public Boolean isExtensionSession() {
        return extensionSession;
    }

    public void setExtensionSession(Boolean value) {
        this.extensionSession = value;
    }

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

}

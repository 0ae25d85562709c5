package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionManagerLocalTicket", propOrder = {
    "userName",
    "passwordFilePath"
})
public class SessionManagerLocalTicket
    extends DynamicData
{

    @XmlElement(required = true)
    protected String userName;
    @XmlElement(required = true)
    protected String passwordFilePath;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPasswordFilePath() {
        return passwordFilePath;
    }

    public void setPasswordFilePath(String value) {
        this.passwordFilePath = value;
    }

}

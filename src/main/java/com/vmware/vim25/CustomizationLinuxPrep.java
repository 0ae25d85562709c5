package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationLinuxPrep", propOrder = {
    "hostName",
    "domain",
    "timeZone",
    "hwClockUTC",
    "scriptText"
})
public class CustomizationLinuxPrep
    extends CustomizationIdentitySettings
{

    @XmlElement(required = true)
    protected CustomizationName hostName;
    @XmlElement(required = true)
    protected String domain;
    protected String timeZone;
    protected Boolean hwClockUTC;
    protected String scriptText;

    public CustomizationName getHostName() {
        return hostName;
    }

    public void setHostName(CustomizationName value) {
        this.hostName = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public Boolean isHwClockUTC() {
        return hwClockUTC;
    }

    public void setHwClockUTC(Boolean value) {
        this.hwClockUTC = value;
    }

    public String getScriptText() {
        return scriptText;
    }

    public void setScriptText(String value) {
        this.scriptText = value;
    }

}

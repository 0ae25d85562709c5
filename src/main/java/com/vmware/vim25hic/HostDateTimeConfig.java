package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDateTimeConfig", propOrder = {
    "timeZone",
    "ntpConfig",
    "protocol",
    "enabled",
    "disableEvents",
    "disableFallback",
    "resetToFactoryDefaults"
})
public class HostDateTimeConfig
    extends DynamicData
{

    protected String timeZone;
    protected HostNtpConfig ntpConfig;
    protected String protocol;
    protected Boolean enabled;
    protected Boolean disableEvents;
    protected Boolean disableFallback;
    protected Boolean resetToFactoryDefaults;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public HostNtpConfig getNtpConfig() {
        return ntpConfig;
    }

    public void setNtpConfig(HostNtpConfig value) {
        this.ntpConfig = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isDisableEvents() {
        return disableEvents;
    }

    public void setDisableEvents(Boolean value) {
        this.disableEvents = value;
    }

    public Boolean isDisableFallback() {
        return disableFallback;
    }

    public void setDisableFallback(Boolean value) {
        this.disableFallback = value;
    }

    public Boolean isResetToFactoryDefaults() {
        return resetToFactoryDefaults;
    }

    public void setResetToFactoryDefaults(Boolean value) {
        this.resetToFactoryDefaults = value;
    }

}

package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmSpec", propOrder = {
    "name",
    "systemName",
    "description",
    "enabled",
    "actionFrequency",
    "alarmMetadata"
})
public class AlarmSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected String systemName;
    @XmlElement(required = true)
    protected String description;
    protected boolean enabled;
    protected Integer actionFrequency;
    protected String alarmMetadata;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String value) {
        this.systemName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public Integer getActionFrequency() {
        return actionFrequency;
    }

    public void setActionFrequency(Integer value) {
        this.actionFrequency = value;
    }

    public String getAlarmMetadata() {
        return alarmMetadata;
    }

    public void setAlarmMetadata(String value) {
        this.alarmMetadata = value;
    }

}

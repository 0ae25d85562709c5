package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIntegrityReport", propOrder = {
    "tpmEvents",
    "tpmLogReliable"
})
public class HostIntegrityReport
    extends DynamicData
{

    protected List<HostTpmEventLogEntry> tpmEvents;
    protected Boolean tpmLogReliable;

    public List<HostTpmEventLogEntry> getTpmEvents() {
        if (tpmEvents == null) {
            tpmEvents = new ArrayList<HostTpmEventLogEntry>();
        }
        return this.tpmEvents;
    }

    public Boolean isTpmLogReliable() {
        return tpmLogReliable;
    }

    public void setTpmLogReliable(Boolean value) {
        this.tpmLogReliable = value;
    }

}

package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmAttestationReport", propOrder = {
    "tpmPcrValues",
    "tpmEvents",
    "tpmLogReliable"
})
public class HostTpmAttestationReport
    extends DynamicData
{

    protected List<HostTpmDigestInfo> tpmPcrValues;
    protected List<HostTpmEventLogEntry> tpmEvents;
    protected boolean tpmLogReliable;

    public List<HostTpmDigestInfo> getTpmPcrValues() {
        if (tpmPcrValues == null) {
            tpmPcrValues = new ArrayList<HostTpmDigestInfo>();
        }
        return this.tpmPcrValues;
    }

    public List<HostTpmEventLogEntry> getTpmEvents() {
        if (tpmEvents == null) {
            tpmEvents = new ArrayList<HostTpmEventLogEntry>();
        }
        return this.tpmEvents;
    }

    public boolean isTpmLogReliable() {
        return tpmLogReliable;
    }

    public void setTpmLogReliable(boolean value) {
        this.tpmLogReliable = value;
    }

}

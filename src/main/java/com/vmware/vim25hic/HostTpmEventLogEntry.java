/*
 * Pairs an integer pcrIndex with required event details for the XML type HostTpmEventLogEntry.
 * Elements are written pcrIndex first, then eventDetails.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmEventLogEntry", propOrder = {
    "pcrIndex",
    "eventDetails"
})
public class HostTpmEventLogEntry
    extends DynamicData
    implements Serializable
{

    // Primitive int, so it is always written and reads 0 when unset.
    protected int pcrIndex;
    // Declared as the base HostTpmEventDetails, so it can hold a subclass such as
    // HostTpmCommandEventDetails or HostTpmBootSecurityOptionEventDetails; the setter does not
    // reject null.
    @XmlElement(required = true)
    protected HostTpmEventDetails eventDetails;

    public int getPcrIndex() {
        return pcrIndex;
    }

    public void setPcrIndex(int value) {
        this.pcrIndex = value;
    }

    public HostTpmEventDetails getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(HostTpmEventDetails value) {
        this.eventDetails = value;
    }

}

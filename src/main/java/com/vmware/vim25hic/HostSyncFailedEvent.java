/*
 * Extends HostEvent with one required LocalizedMethodFault, reason, bound through field access to
 * the XML type HostSyncFailedEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSyncFailedEvent", propOrder = {
    "reason"
})
public class HostSyncFailedEvent
    extends HostEvent
    implements Serializable
{

    // Required in the schema, yet setReason accepts null without any check.
    @XmlElement(required = true)
    protected LocalizedMethodFault reason;

    public LocalizedMethodFault getReason() {
        return reason;
    }

    public void setReason(LocalizedMethodFault value) {
        this.reason = value;
    }

}

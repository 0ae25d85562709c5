/*
 * Pairs a required string key with an optional LocalizedMethodFault for the XML type
 * HostStorageSystemScsiLunResult, with elements written key first, then fault, as propOrder sets.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostStorageSystemScsiLunResult", propOrder = {
    "key",
    "fault"
})
public class HostStorageSystemScsiLunResult
    extends DynamicData
    implements Serializable
{

    // Marked required for the schema, but setKey accepts null without any check.
    @XmlElement(required = true)
    protected String key;
    // Not required, so null is allowed and JAXB leaves the fault element out when it is null.
    protected LocalizedMethodFault fault;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public LocalizedMethodFault getFault() {
        return fault;
    }

    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}

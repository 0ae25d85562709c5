/*
 * Holds a list of KeyAnyValue pairs for the XML type HostTelemetryInfo, filled by JAXB through
 * field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTelemetryInfo", propOrder = {
    "data"
})
public class HostTelemetryInfo
    extends DynamicData
    implements Serializable
{

    protected List<KeyAnyValue> data;

    // Creates an empty list on first call and returns the live list; with no setter, entries are
    // changed through it.
    public List<KeyAnyValue> getData() {
        if (data == null) {
            data = new ArrayList<KeyAnyValue>();
        }
        return this.data;
    }

}

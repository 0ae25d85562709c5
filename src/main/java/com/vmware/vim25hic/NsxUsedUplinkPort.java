/*
 * Wraps a single lazily created list of port-name strings, bound to XML by field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NsxUsedUplinkPort", propOrder = {
    "portNames"
})
public class NsxUsedUplinkPort
    extends DynamicData
    implements Serializable
{

    protected List<String> portNames;

    // The first call replaces null with an empty list and returns it live; there is no setter, so
    // names are added to this list.
    public List<String> getPortNames() {
        if (portNames == null) {
            portNames = new ArrayList<String>();
        }
        return this.portNames;
    }

}

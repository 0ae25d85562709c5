/*
 * Event on a dvs naming the port whose vendor-specific state changed, as a single portKey string
 * element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsPortVendorSpecificStateChangeEvent", propOrder = {
    "portKey"
})
public class DvsPortVendorSpecificStateChangeEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, but null until setPortKey or unmarshalling assigns it.
    @XmlElement(required = true)
    protected String portKey;

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

}

/*
 * Event on a dvs recording which port was disconnected and, optionally, from what; propOrder
 * writes portKey before connectee.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsPortDisconnectedEvent", propOrder = {
    "portKey",
    "connectee"
})
public class DvsPortDisconnectedEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, unlike connectee, but still null until set.
    @XmlElement(required = true)
    protected String portKey;
    // Has no required flag, so it may be absent in XML and then stays null after unmarshalling.
    protected DistributedVirtualSwitchPortConnectee connectee;

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

    public DistributedVirtualSwitchPortConnectee getConnectee() {
        return connectee;
    }

    public void setConnectee(DistributedVirtualSwitchPortConnectee value) {
        this.connectee = value;
    }

}

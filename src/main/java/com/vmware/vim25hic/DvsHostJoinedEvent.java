/*
 * Event on a dvs that names the host which joined it, carried as a HostEventArgument element after
 * the inherited DvsEvent data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHostJoinedEvent", propOrder = {
    "hostJoined"
})
public class DvsHostJoinedEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, but null until setHostJoined or unmarshalling assigns it.
    @XmlElement(required = true)
    protected HostEventArgument hostJoined;

    public HostEventArgument getHostJoined() {
        return hostJoined;
    }

    public void setHostJoined(HostEventArgument value) {
        this.hostJoined = value;
    }

}

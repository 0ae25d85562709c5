/*
 * Event on a dvs that names the host which left it, carried as a HostEventArgument element after
 * the inherited DvsEvent data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHostLeftEvent", propOrder = {
    "hostLeft"
})
public class DvsHostLeftEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, but null until setHostLeft or unmarshalling assigns it.
    @XmlElement(required = true)
    protected HostEventArgument hostLeft;

    public HostEventArgument getHostLeft() {
        return hostLeft;
    }

    public void setHostLeft(HostEventArgument value) {
        this.hostLeft = value;
    }

}

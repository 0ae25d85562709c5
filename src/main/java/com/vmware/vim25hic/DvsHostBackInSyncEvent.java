/*
 * Event on a dvs that names the host which came back in sync, carried as a HostEventArgument
 * element after the inherited DvsEvent data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHostBackInSyncEvent", propOrder = {
    "hostBackInSync"
})
public class DvsHostBackInSyncEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, but the field is null until the setter or unmarshalling
    // assigns it.
    @XmlElement(required = true)
    protected HostEventArgument hostBackInSync;

    public HostEventArgument getHostBackInSync() {
        return hostBackInSync;
    }

    public void setHostBackInSync(HostEventArgument value) {
        this.hostBackInSync = value;
    }

}

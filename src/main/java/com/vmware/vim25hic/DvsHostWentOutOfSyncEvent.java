/*
 * Event on a dvs that names an out-of-sync host through a DvsOutOfSyncHostArgument element written
 * after the inherited DvsEvent data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsHostWentOutOfSyncEvent", propOrder = {
    "hostOutOfSync"
})
public class DvsHostWentOutOfSyncEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema mapping, but null until setHostOutOfSync or unmarshalling assigns it;
    // the setter does not check for null.
    @XmlElement(required = true)
    protected DvsOutOfSyncHostArgument hostOutOfSync;

    public DvsOutOfSyncHostArgument getHostOutOfSync() {
        return hostOutOfSync;
    }

    public void setHostOutOfSync(DvsOutOfSyncHostArgument value) {
        this.hostOutOfSync = value;
    }

}

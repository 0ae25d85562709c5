/*
 * Carries one optional flag, syncState, for the XML type HostSystemReconnectSpec.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemReconnectSpec", propOrder = {
    "syncState"
})
public class HostSystemReconnectSpec
    extends DynamicData
    implements Serializable
{

    // Boxed Boolean, so isSyncState returns null when unset and JAXB leaves the element out;
    // unboxing it without a check throws.
    protected Boolean syncState;

    public Boolean isSyncState() {
        return syncState;
    }

    public void setSyncState(Boolean value) {
        this.syncState = value;
    }

}

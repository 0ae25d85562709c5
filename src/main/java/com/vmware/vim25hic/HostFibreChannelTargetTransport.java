/*
 * Carries the port and node world wide names of a Fibre Channel target as two long fields mapped
 * by JAXB, and registers one subclass for binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFibreChannelTargetTransport", propOrder = {
    "portWorldWideName",
    "nodeWorldWideName"
})
@XmlSeeAlso({
    // Listing the subclass here lets JAXB bind it wherever this type is in the context.
    HostFibreChannelOverEthernetTargetTransport.class
})
public class HostFibreChannelTargetTransport
    extends HostTargetTransport
    implements Serializable
{

    // A primitive long, so an absent element leaves 0 rather than null, and an unset value cannot
    // be told apart from zero.
    protected long portWorldWideName;
    protected long nodeWorldWideName;

    public long getPortWorldWideName() {
        return portWorldWideName;
    }

    public void setPortWorldWideName(long value) {
        this.portWorldWideName = value;
    }

    public long getNodeWorldWideName() {
        return nodeWorldWideName;
    }

    public void setNodeWorldWideName(long value) {
        this.nodeWorldWideName = value;
    }

}

/*
 * Extends EntityEventArgument with a single network reference, appended after the inherited
 * elements in XML; JAXB reads and writes the field directly, bypassing the accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkEventArgument", propOrder = {
    "network"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NetworkEventArgument
	extends EntityEventArgument
	implements Serializable
{

    // Required by the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference network;

    public ManagedObjectReference getNetwork() {
        return network;
    }

    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

}

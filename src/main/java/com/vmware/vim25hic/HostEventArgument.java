/*
 * Adds one host reference on top of what EntityEventArgument supplies, and JAXB reads and writes
 * it directly because access is set to FIELD.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostEventArgument", propOrder = {
    "host"
})
public class HostEventArgument
    extends EntityEventArgument
    implements Serializable
{

    // Marked required in the schema mapping, yet setHost stores whatever it is given, null
    // included.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  Thrown when the number of CPUs of the virtual machine is more
 *  than the number of logical CPUs on the host.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotEnoughLogicalCpus", propOrder = {
    "host"
})
public class NotEnoughLogicalCpus
    extends NotEnoughCpus
    implements Serializable
{

    // Not required, so this may be null. It is written after the CPU counts inherited from
    // NotEnoughCpus, because JAXB emits superclass properties first.
    protected ManagedObjectReference host;

    /**
     * 
     *                     This is the host that does not have enough CPUs.
     *                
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
     *  Sets the value of the host property.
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

package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientHostCapacityFault", propOrder = {
    "host"
})
@XmlSeeAlso({
    // These fault subtypes are registered with JAXB, so a fault of that xsi:type can be read
    // wherever this type is declared.
    InsufficientHostCpuCapacityFault.class,
    InsufficientHostMemoryCapacityFault.class,
    InsufficientPerCpuCapacity.class
})
public class InsufficientHostCapacityFault
    extends InsufficientResourcesFault
    implements Serializable
{

    // This field is not marked required, so it may be null. A null value means the fault names no
    // host, so check it before use.
    protected ManagedObjectReference host;

    /**
     * Gets the value of the host property.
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
     * Sets the value of the host property.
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

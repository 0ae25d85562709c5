package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds these fields directly, and propOrder fixes their order in the XML. Renaming a field
 * means updating propOrder as well, or the JAXB context fails to build.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterInitialPlacementAction", propOrder = {
        "targetHost",
        "pool"
})
public class ClusterInitialPlacementAction
        extends ClusterAction
        implements Serializable
{

    // The schema marks this as required, but JAXB does not reject a null here unless a schema is
    // set for validation.
    @XmlElement(required = true)
    protected ManagedObjectReference targetHost;
    // Optional; a null pool is left out of the XML.
    protected ManagedObjectReference pool;

    /**
     * Gets the value of the targetHost property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTargetHost() {
        return targetHost;
    }

    /**
     * Sets the value of the targetHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTargetHost(ManagedObjectReference value) {
        this.targetHost = value;
    }

    /**
     * Gets the value of the pool property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPool() {
        return pool;
    }

    /**
     * Sets the value of the pool property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

}

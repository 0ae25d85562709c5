package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of datastore creation/mount results.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreSystemDatastoreResult", propOrder = {"key", "fault"})
public class HostDatastoreSystemDatastoreResult
    extends DynamicData
    implements Serializable
{

    // key is the only required element; fault may be absent.
    @XmlElement(required = true)
    protected ManagedObjectReference key;
    // When fault is null its element is omitted on output. A result with no fault element
    // therefore carries no recorded failure.
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the key property.
     * 
     * @return 
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    /**
     * Fault which occurred during datastore creation or mount.
     * 
     * @return 
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Takes a list of VMs rather than one, written after _this.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HbrQueryReplicationCapabilitiesRequestType", propOrder = {
    "_this",
    "vms"
})
public class HbrQueryReplicationCapabilitiesRequestType
    implements Serializable
{

    // Named _this because this is reserved; the accessors use getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The element is marked required, yet an empty vms list writes no vms elements at all.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> vms;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the vms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getVms() {
        // Created on first access; there is no setter, so fill the list through getVms.
        if (vms == null) {
            vms = new ArrayList<ManagedObjectReference>();
        }
        return this.vms;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements follow propOrder: the two required references come first, then the two optional host
 * lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyLifecycleCompatibilityRequestType", propOrder = {
    "_this",
    "computeResource",
    "inventoryHosts",
    "nonInventoryHosts"
})
public class VerifyLifecycleCompatibilityRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference computeResource;
    // An optional list. A null field and an empty list both produce no elements, so the receiver
    // sees no inventory hosts either way.
    protected List<ManagedObjectReference> inventoryHosts;
    // Holds HostConnectSpec entries rather than references, unlike inventoryHosts.
    protected List<HostConnectSpec> nonInventoryHosts;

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
     * Gets the value of the computeResource property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getComputeResource() {
        return computeResource;
    }

    /**
     * Sets the value of the computeResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setComputeResource(ManagedObjectReference value) {
        this.computeResource = value;
    }

    /**
     * Gets the value of the inventoryHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inventoryHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInventoryHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getInventoryHosts() {
        // The list is created on first access, so this getter never returns null and callers add
        // to it directly. This is why there is no setter.
        if (inventoryHosts == null) {
            inventoryHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.inventoryHosts;
    }

    /**
     * Gets the value of the nonInventoryHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nonInventoryHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNonInventoryHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostConnectSpec }
     * 
     * 
     */
    public List<HostConnectSpec> getNonInventoryHosts() {
        // Uses the same lazy creation as getInventoryHosts. The returned list is the field itself,
        // not a copy.
        if (nonInventoryHosts == null) {
            nonInventoryHosts = new ArrayList<HostConnectSpec>();
        }
        return this.nonInventoryHosts;
    }

}

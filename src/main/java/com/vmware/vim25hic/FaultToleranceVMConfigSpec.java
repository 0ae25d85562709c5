package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FaultToleranceVMConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FaultToleranceVMConfigSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmConfig" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *         &lt;element name="disks" type="{urn:lanvolor}FaultToleranceDiskSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceVMConfigSpec", propOrder = {
    "vmConfig",
    "disks"
})
public class FaultToleranceVMConfigSpec
    extends DynamicData
    implements Serializable
{

    // Optional; while null, the element is left out on marshal.
    protected ManagedObjectReference vmConfig;
    // Optional and repeatable. A null field and an empty list both marshal to no disks elements,
    // so the two states look the same to a receiver.
    protected List<FaultToleranceDiskSpec> disks;

    /**
     * Gets the value of the vmConfig property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVmConfig() {
        return vmConfig;
    }

    /**
     * Sets the value of the vmConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVmConfig(ManagedObjectReference value) {
        this.vmConfig = value;
    }

    /**
     * Gets the value of the disks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FaultToleranceDiskSpec }
     * 
     * 
     */
    public List<FaultToleranceDiskSpec> getDisks() {
        // Lazy creation keeps getDisks from returning null. The list returned is the one stored,
        // so edits to it change this spec directly, and there is no setter to swap it.
        if (disks == null) {
            disks = new ArrayList<FaultToleranceDiskSpec>();
        }
        return this.disks;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FeatureRequirementsNotMet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FeatureRequirementsNotMet"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VirtualHardwareCompatibilityIssue"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="featureRequirement" type="{urn:lanvolor}VirtualMachineFeatureRequirement" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="vm" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureRequirementsNotMet", propOrder = {
    "featureRequirement",
    "vm",
    "host"
})
public class FeatureRequirementsNotMet
    extends VirtualHardwareCompatibilityIssue
    implements Serializable
{

    // Optional and repeatable; null until getFeatureRequirement is first called or unmarshalling
    // fills it. A null field and an empty list both marshal to no featureRequirement elements.
    protected List<VirtualMachineFeatureRequirement> featureRequirement;
    // Both vm and host are optional, so either or both may be null on any instance. Callers must
    // check each before use.
    protected ManagedObjectReference vm;
    // propOrder writes featureRequirement first, then vm, then host. This order must keep matching
    // the schema sequence whatever order the fields are declared in.
    protected ManagedObjectReference host;

    /**
     * Gets the value of the featureRequirement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the featureRequirement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeatureRequirement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineFeatureRequirement }
     * 
     * 
     */
    public List<VirtualMachineFeatureRequirement> getFeatureRequirement() {
        // Lazy creation keeps the getter from returning null. Because no setter exists, changes go
        // through the live list it returns.
        if (featureRequirement == null) {
            featureRequirement = new ArrayList<VirtualMachineFeatureRequirement>();
        }
        return this.featureRequirement;
    }

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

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

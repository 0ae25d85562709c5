package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleIncomingVmsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScheduleIncomingVmsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="specs" type="{urn:vim25}VirtualMachineConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="candidateHosts" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="candidateDatastores" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="resourcePool" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="reservationTime" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleIncomingVmsRequestType", propOrder = {
    "_this",
    "specs",
    "candidateHosts",
    "candidateDatastores",
    "resourcePool",
    "reservationTime"
})
public class ScheduleIncomingVmsRequestType {

    // Only _this is required. Every other element here is optional, and propOrder fixes their
    // order on the wire regardless of field order.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The three lists stay null until their getter is first called. A null list and an empty one
    // both marshal to no elements at all.
    protected List<VirtualMachineConfigSpec> specs;
    protected List<ManagedObjectReference> candidateHosts;
    protected List<ManagedObjectReference> candidateDatastores;
    protected ManagedObjectReference resourcePool;
    // This is an Integer rather than an int so that absence can be expressed: null leaves
    // reservationTime out, while 0 is sent as an explicit value.
    protected Integer reservationTime;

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
     * Gets the value of the specs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the specs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpecs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineConfigSpec }
     * 
     * 
     */
    public List<VirtualMachineConfigSpec> getSpecs() {
        // The list is created on first access, so this getter never returns null, and callers fill
        // it with add because there is no setter. The returned list is the stored one, so changes
        // to it change the request.
        if (specs == null) {
            specs = new ArrayList<VirtualMachineConfigSpec>();
        }
        return this.specs;
    }

    /**
     * Gets the value of the candidateHosts property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the candidateHosts property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCandidateHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getCandidateHosts() {
        // Lazy creation works as for specs. An empty list sends no candidateHosts elements.
        if (candidateHosts == null) {
            candidateHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.candidateHosts;
    }

    /**
     * Gets the value of the candidateDatastores property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the candidateDatastores property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCandidateDatastores().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getCandidateDatastores() {
        // Lazy creation works as for specs. Elements go out in list order, and duplicates are not
        // removed.
        if (candidateDatastores == null) {
            candidateDatastores = new ArrayList<ManagedObjectReference>();
        }
        return this.candidateDatastores;
    }

    /**
     * Gets the value of the resourcePool property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    /**
     * Sets the value of the resourcePool property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

    /**
     * Gets the value of the reservationTime property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReservationTime() {
        return reservationTime;
    }

    /**
     * Sets the value of the reservationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReservationTime(Integer value) {
        this.reservationTime = value;
    }

}

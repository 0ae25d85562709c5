package com.vmware.vim25hic;

import java.io.Serializable;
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
 * &lt;complexType name="ScheduleIncomingVmsRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="specs" type="{urn:lanvolor}VirtualMachineConfigSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="candidateHosts" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="candidateDatastores" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="resourcePool" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *         &lt;element name="reservationTime" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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
public class ScheduleIncomingVmsRequestType implements Serializable {

    // Request for scheduling incoming VMs. Elements are written in propOrder order, and JAXB
    // requires every mapped field to be listed there. A new field must go into propOrder at its
    // schema position, or creating the context fails. Access is by field, so this field maps to
    // the element _this. Because "this" is a reserved word, the accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The three lists stay null until their getter is called or unmarshalling adds an item. A null
    // list and an empty list both produce no elements, which the schema allows (minOccurs 0).
    protected List<VirtualMachineConfigSpec> specs;
    protected List<ManagedObjectReference> candidateHosts;
    protected List<ManagedObjectReference> candidateDatastores;
    // Optional. When null, the element is left out.
    protected ManagedObjectReference resourcePool;
    // Integer rather than int, so an unset value can be told apart from zero. Null omits the
    // element, while 0 writes <reservationTime>0</reservationTime>.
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
        // The list is created on first use, so this never returns null and later calls return the
        // same list. To replace the contents, clear the list and add to it, since there is no
        // setter.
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
        // The same live list on every call. Adding a host here changes this request directly.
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
        // The same live list on every call. Adding a datastore here changes this request directly.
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
        // Null when the element was absent or never set. Unboxing it into an int then throws
        // NullPointerException.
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

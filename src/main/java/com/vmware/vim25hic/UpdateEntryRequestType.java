package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateEntryRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateEntryRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="newEntryState" type="{urn:vim25}HostOperationCleanupManagerOperationEntry"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateEntryRequestType", propOrder = {
    "_this",
    "newEntryState"
})
public class UpdateEntryRequestType implements Serializable {

    // The object the call is made on. The schema requires it, but the setter accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The full replacement entry, which the schema requires. The setter stores the reference it is
    // given, so changes the caller makes to that object afterwards show up in what is sent.
    @XmlElement(required = true)
    protected HostOperationCleanupManagerOperationEntry newEntryState;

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
     * Gets the value of the newEntryState property.
     * 
     * @return
     *     possible object is
     *     {@link HostOperationCleanupManagerOperationEntry }
     *     
     */
    public HostOperationCleanupManagerOperationEntry getNewEntryState() {
        return newEntryState;
    }

    /**
     * Sets the value of the newEntryState property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostOperationCleanupManagerOperationEntry }
     *     
     */
    public void setNewEntryState(HostOperationCleanupManagerOperationEntry value) {
        this.newEntryState = value;
    }

}

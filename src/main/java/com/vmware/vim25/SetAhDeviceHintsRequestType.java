package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetAhDeviceHintsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetAhDeviceHintsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="hint" type="{urn:vim25}VirtualMachineAssignableHardwareDeviceHint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetAhDeviceHintsRequestType", propOrder = {
    "_this",
    "hint"
})
public class SetAhDeviceHintsRequestType {

    // Only _this is required; hint may be absent entirely.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // hint has no setter. The list is reached only through getHint, which creates it on first use.
    protected List<VirtualMachineAssignableHardwareDeviceHint> hint;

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
     * Gets the value of the hint property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hint property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getHint().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineAssignableHardwareDeviceHint }
     * 
     * 
     */
    public List<VirtualMachineAssignableHardwareDeviceHint> getHint() {
        // This getter never returns null. The returned list is the stored one, so elements added
        // to it are sent with the request in insertion order. An empty list sends no hint
        // elements.
        if (hint == null) {
            hint = new ArrayList<VirtualMachineAssignableHardwareDeviceHint>();
        }
        return this.hint;
    }

}

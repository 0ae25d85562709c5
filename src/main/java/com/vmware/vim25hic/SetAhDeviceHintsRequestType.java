package com.vmware.vim25hic;

import java.io.Serializable;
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
 * &lt;complexType name="SetAhDeviceHintsRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="hint" type="{urn:lanvolor}VirtualMachineAssignableHardwareDeviceHint" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetAhDeviceHintsRequestType", propOrder = {
    "_this",
    "hint"
})
public class SetAhDeviceHintsRequestType implements Serializable {

    // Required by the schema and written before the hints. Nothing here stops it being null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The name is singular but the field holds a list. Each entry becomes its own hint element, in
    // list order. Null and empty both send no hints.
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
        if (hint == null) {
            hint = new ArrayList<VirtualMachineAssignableHardwareDeviceHint>();
        }
        // The same live list on every call. There is no setter, so hints are changed through this
        // list.
        return this.hint;
    }

}

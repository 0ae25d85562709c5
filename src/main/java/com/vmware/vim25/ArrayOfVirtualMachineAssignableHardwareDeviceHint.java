package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfVirtualMachineAssignableHardwareDeviceHint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVirtualMachineAssignableHardwareDeviceHint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VirtualMachineAssignableHardwareDeviceHint" type="{urn:vim25}VirtualMachineAssignableHardwareDeviceHint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineAssignableHardwareDeviceHint", propOrder = {
    "virtualMachineAssignableHardwareDeviceHint"
})
public class ArrayOfVirtualMachineAssignableHardwareDeviceHint {

    // The override keeps the upper-case schema element name. Removing it would make JAXB read and
    // write an element named after the lower-case field instead.
    @XmlElement(name = "VirtualMachineAssignableHardwareDeviceHint")
    protected List<VirtualMachineAssignableHardwareDeviceHint> virtualMachineAssignableHardwareDeviceHint;

    /**
     * Gets the value of the virtualMachineAssignableHardwareDeviceHint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualMachineAssignableHardwareDeviceHint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualMachineAssignableHardwareDeviceHint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineAssignableHardwareDeviceHint }
     * 
     * 
     */
    public List<VirtualMachineAssignableHardwareDeviceHint> getVirtualMachineAssignableHardwareDeviceHint() {
        // The getter never hands out null; a new empty list is stored on first call. No elements
        // are written for an empty list, the same as for one never touched.
        if (virtualMachineAssignableHardwareDeviceHint == null) {
            virtualMachineAssignableHardwareDeviceHint = new ArrayList<VirtualMachineAssignableHardwareDeviceHint>();
        }
        return this.virtualMachineAssignableHardwareDeviceHint;
    }

}

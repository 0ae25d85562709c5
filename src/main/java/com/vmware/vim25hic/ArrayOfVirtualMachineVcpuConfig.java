package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			List of supported number of Virtual CPUs per Virtual Machine
 * 			and their corresponding configurable properties.
 * 		
 * 
 * <p>Java class for ArrayOfVirtualMachineVcpuConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVirtualMachineVcpuConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VirtualMachineVcpuConfig" type="{urn:vim25}VirtualMachineVcpuConfig" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualMachineVcpuConfig", propOrder = {
    "virtualMachineVcpuConfig"
})
public class ArrayOfVirtualMachineVcpuConfig
    implements Serializable
{

    // The element name is fixed by this annotation, so renaming the field leaves the XML
    // unchanged. The propOrder entry uses the field name, though, and must be renamed with it.
    @XmlElement(name = "VirtualMachineVcpuConfig")
    protected List<VirtualMachineVcpuConfig> virtualMachineVcpuConfig;

    /**
     * Gets the value of the virtualMachineVcpuConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualMachineVcpuConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualMachineVcpuConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineVcpuConfig }
     * 
     * 
     */
    public List<VirtualMachineVcpuConfig> getVirtualMachineVcpuConfig() {
        // The list is created on first access, so this getter never returns null. An empty list
        // means zero entries, which the schema allows, and no elements are written for it.
        if (virtualMachineVcpuConfig == null) {
            virtualMachineVcpuConfig = new ArrayList<VirtualMachineVcpuConfig>();
        }
        return this.virtualMachineVcpuConfig;
    }

}

package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualMachineUUID complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VirtualMachineUUID">
 *   &lt;complexContent>
 *     &lt;extension base="{http://policy.data.vasa.vim.vmware.com/xsd}VirtualMachineId">
 *       &lt;sequence>
 *         &lt;element name="vmInstanceUUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineUUID", propOrder = {
        "vmInstanceUUID"
})
public class VirtualMachineUUID
        extends VirtualMachineId {

    // The single required value, written as vmInstanceUUID with upper-case UUID as in
    // VirtualDiskKey, not as vmInstanceUuid in ReconfiguredVirtualMachineInfo. required affects
    // only schema output, so a null value is left out on marshal.
    @XmlElement(required = true)
    protected String vmInstanceUUID;

    /**
     * Gets the value of the vmInstanceUUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    /**
     * Sets the value of the vmInstanceUUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmInstanceUUID(String value) {
        this.vmInstanceUUID = value;
    }

}

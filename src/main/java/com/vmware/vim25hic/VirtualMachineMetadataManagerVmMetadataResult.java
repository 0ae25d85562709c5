package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineMetadataManagerVmMetadataResult">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="vmMetadata" type="{urn:hic}VirtualMachineMetadataManagerVmMetadata"/>
 *         <element name="error" type="{urn:hic}LocalizedMethodFault" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMetadataManagerVmMetadataResult", propOrder = {
    "vmMetadata",
    "error"
})
public class VirtualMachineMetadataManagerVmMetadataResult
    extends DynamicData
    implements Serializable
{

    // vmMetadata is required and error is optional, and the schema allows both at once. Check
    // error explicitly rather than treating a set vmMetadata as success.
    @XmlElement(required = true)
    protected VirtualMachineMetadataManagerVmMetadata vmMetadata;
    // Null when the result carries no error element.
    protected LocalizedMethodFault error;

    /**
     * Gets the value of the vmMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineMetadataManagerVmMetadata }
     *     
     */
    public VirtualMachineMetadataManagerVmMetadata getVmMetadata() {
        return vmMetadata;
    }

    /**
     * Sets the value of the vmMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineMetadataManagerVmMetadata }
     *     
     */
    public void setVmMetadata(VirtualMachineMetadataManagerVmMetadata value) {
        this.vmMetadata = value;
    }

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setError(LocalizedMethodFault value) {
        // Stores the reference as is; null removes the error element from the output.
        this.error = value;
    }

}

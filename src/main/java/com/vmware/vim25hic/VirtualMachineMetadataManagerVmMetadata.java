package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineMetadataManagerVmMetadata">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="metadata" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMetadataManagerVmMetadata", propOrder = {
    "vmId",
    "metadata"
})
public class VirtualMachineMetadataManagerVmMetadata
    extends DynamicData
    implements Serializable
{

    // required = true marks vmId as mandatory in the XML mapping, but setVmId still accepts null
    // and nothing here checks it. Keep vmId before metadata in propOrder.
    @XmlElement(required = true)
    protected String vmId;
    // Optional: null means no metadata element, which is distinct from an empty string.
    protected String metadata;

    /**
     * Gets the value of the vmId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetadata(String value) {
        this.metadata = value;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachinePciSharedGpuPassthroughInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineTargetInfo">
 *       <sequence>
 *         <element name="vgpu" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachinePciSharedGpuPassthroughInfo", propOrder = {
    "vgpu"
})
public class VirtualMachinePciSharedGpuPassthroughInfo
    extends VirtualMachineTargetInfo
    implements Serializable
{

    // Required in the mapping but null by default, and setVgpu accepts null or an empty string
    // without any check.
    @XmlElement(required = true)
    protected String vgpu;

    /**
     * Gets the value of the vgpu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVgpu() {
        return vgpu;
    }

    /**
     * Sets the value of the vgpu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVgpu(String value) {
        this.vgpu = value;
    }

}

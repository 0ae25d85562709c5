package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineGuestQuiesceSpec">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineGuestQuiesceSpec", propOrder = {
    "timeout"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so an element typed as
    // VirtualMachineWindowsQuiesceSpec is read and written as that subclass, not this base type.
    VirtualMachineWindowsQuiesceSpec.class
})
public class VirtualMachineGuestQuiesceSpec
    extends DynamicData
    implements Serializable
{

    // Nullable Integer: null means the timeout element is left out entirely, which is not the same
    // as a timeout of 0.
    protected Integer timeout;

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

}

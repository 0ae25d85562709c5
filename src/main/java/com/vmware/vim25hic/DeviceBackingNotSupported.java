package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceBackingNotSupported complex type</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>{@code
 * <complexType name="DeviceBackingNotSupported">
 *   <complexContent>
 *     <extension base="{urn:lanvolor}DeviceNotSupported">
 *       <sequence>
 *         <element name="backing" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceBackingNotSupported", propOrder = {
    "backing"
})
@XmlSeeAlso({
    // Registers these subclasses with the JAXB context whenever this type is bound, so xsi:type
    // values naming them unmarshal into the right class. Dropping one leaves that subtype unknown
    // unless it is registered some other way.
    VirtualDiskBlocksNotFullyProvisioned.class,
    UnusedVirtualDiskBlocksNotScrubbed.class,
    DVPortNotSupported.class
})
public class DeviceBackingNotSupported
    extends DeviceNotSupported
    implements Serializable
{

    // Required by the schema and serialized after the inherited DeviceNotSupported content, as an
    // extension appends its sequence. Nothing here rejects null.
    @XmlElement(required = true)
    protected String backing;

    /**
     * Gets the value of the backing property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBacking() {
        return backing;
    }

    /**
     * Sets the value of the backing property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBacking(String value) {
        this.backing = value;
    }

}

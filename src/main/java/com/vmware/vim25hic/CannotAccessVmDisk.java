package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAccessVmDisk complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotAccessVmDisk"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}CannotAccessVmDevice"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fault" type="{urn:lanvolor}LocalizedMethodFault"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessVmDisk", propOrder = {
    "fault"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context. An element whose xsi:type names it is read as
    // RDMPointsToInaccessibleDisk rather than as this class.
    RDMPointsToInaccessibleDisk.class
})
public class CannotAccessVmDisk
    extends CannotAccessVmDevice
    implements Serializable
{

    // Required in the schema; it carries the underlying fault as a LocalizedMethodFault. setFault
    // does not reject null. JAXB binds this field directly.
    @XmlElement(required = true)
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}

package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmEvent">
 *       &lt;sequence>
 *         &lt;element name="fault" type="{urn:lanvolor}LocalizedMethodFault"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationEvent", propOrder = {
    "fault"
})
@XmlSeeAlso({
    // Listing the subclasses makes a JAXBContext built from this class know them too, so an
    // xsi:type naming one of them unmarshals to that subclass instead of to MigrationEvent.
    MigrationErrorEvent.class,
    MigrationHostWarningEvent.class,
    MigrationHostErrorEvent.class,
    MigrationResourceWarningEvent.class,
    MigrationWarningEvent.class,
    MigrationResourceErrorEvent.class
})
public class MigrationEvent
    extends VmEvent
    implements Serializable
{

    // The schema requires this fault. It is written after the inherited VmEvent content and may
    // still be null in memory.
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

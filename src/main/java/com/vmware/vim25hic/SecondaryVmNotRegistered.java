package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecondaryVmNotRegistered complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecondaryVmNotRegistered"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmFaultToleranceIssue"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="instanceUuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecondaryVmNotRegistered", propOrder = {
    "instanceUuid"
})
public class SecondaryVmNotRegistered
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Same content as SecondaryVmAlreadyRegistered, but a separate XML type. The two faults are
    // told apart by type name rather than by content. instanceUuid is required by the schema but
    // may still be null here.
    @XmlElement(required = true)
    protected String instanceUuid;

    /**
     * Gets the value of the instanceUuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInstanceUuid() {
        return instanceUuid;
    }

    /**
     * Sets the value of the instanceUuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}

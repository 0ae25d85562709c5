package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecondaryVmAlreadyRegistered complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecondaryVmAlreadyRegistered"&gt;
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
@XmlType(name = "SecondaryVmAlreadyRegistered", propOrder = {
    "instanceUuid"
})
public class SecondaryVmAlreadyRegistered
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Adds only instanceUuid to the inherited fault data. It is written after the base type's
    // elements. Required by the schema, yet nothing here stops it being null, whether built in
    // code or read from a message that lacks it.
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

package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Failed to disable Secondary VM because it was already disabled.
 * 
 * 
 * <p>
 * Java class for SecondaryVmAlreadyDisabled complex type.
 * 
 * <pre>
 * &lt;complexType name="SecondaryVmAlreadyDisabled">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}VmFaultToleranceIssue">
 *       &lt;sequence>
 *         &lt;element name="instanceUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecondaryVmAlreadyDisabled", propOrder = { "instanceUuid" })
public class SecondaryVmAlreadyDisabled
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Required here, unlike in SecondaryVmAlreadyRegistered and SecondaryVmNotRegistered, where
    // instanceUuid is optional. The value is held as a plain string. No UUID format check is made,
    // and the setter accepts null.
    @XmlElement(required = true)
    protected String instanceUuid;

    /**
     * The instanceUuid of the Secondary VM that was already disabled.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstanceUuid() {
        return instanceUuid;
    }

    /**
     * Sets the value of the instanceUuid property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}

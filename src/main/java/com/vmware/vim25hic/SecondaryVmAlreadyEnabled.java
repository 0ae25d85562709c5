package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Failed to enable Secondary VM because it was already enabled.
 * 
 * 
 * <p>
 * Java class for SecondaryVmAlreadyEnabled complex type.
 * 
 * <pre>
 * &lt;complexType name="SecondaryVmAlreadyEnabled">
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
@XmlType(name = "SecondaryVmAlreadyEnabled", propOrder = { "instanceUuid" })
public class SecondaryVmAlreadyEnabled
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Required by the schema, unlike the optional instanceUuid of SecondaryVmAlreadyRegistered and
    // SecondaryVmNotRegistered. It is kept as a plain string with no format check, and
    // setInstanceUuid does not reject null.
    @XmlElement(required = true)
    protected String instanceUuid;

    /**
     * The instanceUuid of the Secondary VM that was already enabled.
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

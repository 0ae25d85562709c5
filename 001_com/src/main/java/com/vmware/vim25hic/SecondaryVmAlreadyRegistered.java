package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Failed to complete FT operation because a VM with the same instanceUuid
 * already exists. secondary must be unregistered and all its files deleted.
 * 
 * 
 * <p>
 * Java class for SecondaryVmAlreadyRegistered complex type.
 * 
 * <pre>
 * &lt;complexType name="SecondaryVmAlreadyRegistered">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}VmFaultToleranceIssue">
 *       &lt;sequence>
 *         &lt;element name="instanceUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecondaryVmAlreadyRegistered", propOrder = { "instanceUuid" })
public class SecondaryVmAlreadyRegistered
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Optional (minOccurs 0), so it has no required flag and is null after unmarshalling when the
    // element is absent. Code reading this fault must handle a null UUID. A null value is not
    // written on output.
    protected String instanceUuid;

    /**
     * Gets the value of the instanceUuid property.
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

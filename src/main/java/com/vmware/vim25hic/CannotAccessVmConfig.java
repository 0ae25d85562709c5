package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAccessVmConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotAccessVmConfig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}CannotAccessVmComponent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="reason" type="{urn:lanvolor}LocalizedMethodFault"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessVmConfig", propOrder = {
    "reason"
})
public class CannotAccessVmConfig
    extends CannotAccessVmComponent
    implements Serializable
{

    // Required in the schema. It holds the underlying fault as a LocalizedMethodFault. setReason
    // accepts null and nothing in this class rejects it. FIELD access means JAXB writes the field
    // without calling the setter.
    @XmlElement(required = true)
    protected LocalizedMethodFault reason;

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setReason(LocalizedMethodFault value) {
        this.reason = value;
    }

}

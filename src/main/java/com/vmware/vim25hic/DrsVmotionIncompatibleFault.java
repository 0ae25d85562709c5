package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * If vMotion is unable to migrate a VM, because the destination host has
 * incompatibilities that prevent VM migration, this exception is thrown. For
 * example, there are different CPU or hardware in the computers that may cause
 * the migration to break.
 * 
 * <p>Java class for DrsVmotionIncompatibleFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsVmotionIncompatibleFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VirtualHardwareCompatibilityIssue">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsVmotionIncompatibleFault", propOrder = {
    "host"
})
public class DrsVmotionIncompatibleFault
    extends VirtualHardwareCompatibilityIssue
    implements Serializable
{

    // host is the destination that cannot take the VM. It is the only element this type adds,
    // written after the inherited compatibility elements. The schema requires it, but setHost does
    // not reject null.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    /**
     * Host that is not vMotion-compatible with the source host.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
